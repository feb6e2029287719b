/*
 * Stand-in for the dependency-injection factory type (renamed package factory): get() makes or
 * hands out the instance.
 */
package factory;

public interface InstanceFactory {
    Object get();
}
