/*
 * Stand-in for javax.inject's Provider under a renamed package ("inject"): makes an instance.
 */
package inject;

public interface InstanceProvider {
    Object get();
}
