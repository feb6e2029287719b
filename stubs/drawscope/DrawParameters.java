// Stand-in for Compose's draw scope parameters (renamed package) kept by the drawing helpers.
package drawscope;

public class DrawParameters {
}
