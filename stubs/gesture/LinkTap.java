/*
 * Stand-in for the PDF view's link tap event (renamed package "gesture"): the link that was tapped.
 */
package gesture;

public final class LinkTap {
    private final Object link;

    public LinkTap(Object link) {
        this.link = link;
    }

    public Object getLink() {
        return link;
    }
}
