/*
 * Stand-in for the image pipeline's pooled byte buffer output stream (renamed package "memory"):
 * an output stream that keeps what is written to it in memory.
 */
package memory;

import java.io.ByteArrayOutputStream;

public class OverlayBinding extends ByteArrayOutputStream {
}
