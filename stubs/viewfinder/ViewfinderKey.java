/*
 * Stand-in for a renamed viewfinder listener key (package "viewfinder").
 */
package viewfinder;

public final class ViewfinderKey {
}
