/*
 * Stand-in for a renamed React Native devsupport type (package "app.react"): the kind of error the
 * red box shows. Nothing in the tree reads its parts.
 */
package app.react;

public class ReactContextHolder {
}
