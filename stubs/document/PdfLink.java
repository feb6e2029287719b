/*
 * Stand-in for a PDF document's link annotation (renamed package "document"): either an external
 * URI or a page of the same document (null where absent).
 */
package document;

public final class PdfLink {
    private final String uri;
    private final Integer destPageIndex;

    public PdfLink(String uri, Integer destPageIndex) {
        this.uri = uri;
        this.destPageIndex = destPageIndex;
    }

    public String getUri() {
        return uri;
    }

    public Integer getDestPageIndex() {
        return destPageIndex;
    }
}
