/*
 * Stand-in for Compose text's link annotation (renamed package app.links) that a text layout's
 * parent data carries. The tree only holds it, so no member is written.
 */
package app.links;

public interface LinkInfo {
}
