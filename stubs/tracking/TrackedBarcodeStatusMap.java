// Stands in for the message type that the field access interfaces (fieldaccess.*) read and write
// (renamed library package not in the first commit). Nothing calls into it.
package tracking;

public class TrackedBarcodeStatusMap {
}
