/*
 * Stand-in for a media library's UI message handler type (renamed package "app.media.ui"); the
 * tree calls no member through this type.
 */
package app.media.ui;

public interface MessageHandler {
}
