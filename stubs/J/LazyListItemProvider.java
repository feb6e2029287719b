/*
 * Stand-in for Compose's lazy list item provider (renamed package "J"): the key of each item and its
 * content, which knows each item's content type.
 */
package J;

public interface LazyListItemProvider {
    interface Content {
        Object getContentType(int index);
    }

    Object getKey(int index);

    Content getContent();
}
