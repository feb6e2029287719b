package scan.batch;

/** The card a tracked barcode is shown with; TrackingListener looks brushes up by card and barcode. */
public class CardData {
}
