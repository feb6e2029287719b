/*
 * Stand-in for Yoga's YogaConfig: the layout settings nodes are made with. The native Yoga engine
 * is not available, so it carries no settings.
 */
package com.facebook.yoga;

public class YogaConfig {
}
