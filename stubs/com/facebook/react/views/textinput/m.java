/*
 * Stand-in for an obfuscated class of a renamed media library filed under
 * com.facebook.react.views.textinput (m): the track id generator an extractor's readers share.
 */
package com.facebook.react.views.textinput;

public class m {
}
