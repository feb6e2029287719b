/*
 * Stand-in for Play services' Task as an OnCompleteListener receives it (renamed package "tasks").
 */
package tasks;

public class LocationRequest2 extends Task<Object> {
}
