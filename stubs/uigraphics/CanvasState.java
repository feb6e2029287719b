// Stand-in for Compose's canvas drawing state (renamed package) kept by the drawing helpers.
package uigraphics;

public class CanvasState {
}
