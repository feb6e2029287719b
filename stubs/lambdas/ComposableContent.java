/*
 * Stand-in for the type of a composable content lambda as compiled code hands it on (renamed package
 * lambdas). Only named as a type by the tree.
 */
package lambdas;

public interface ComposableContent {
}
