/*
 * Stand-in for Retrofit itself (renamed package ui): the client a converter factory is asked from.
 * Only its type is used so far.
 */
package ui;

public class TaskRunnable {
}
