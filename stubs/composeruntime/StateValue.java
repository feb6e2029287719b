/*
 * Stand-in for Compose runtime's State (renamed package composeruntime): a value that can be read.
 */
package composeruntime;

public interface StateValue {
    Object getValue();
}
