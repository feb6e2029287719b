/*
 * Stand-in for the PDF view's link handler (renamed package "link"): told of each tapped link.
 */
package link;

import gesture.LinkTap;

public interface LinkHandler {
    void onLinkTap(LinkTap event);
}
