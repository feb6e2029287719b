/*
 * Stand-in for Firebase's component description (renamed package "components"): its name, the
 * interfaces it provides, what it depends on, how and of which type it is made, its factory and
 * the events it publishes.
 */
package components;

import java.util.Set;

public class RegisteredComponent {
    // Makes the component's instance from the container it is asked in.
    public interface Factory {
        Object create(Object container);
    }

    public final String name;
    public final Set<?> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final Factory factory;
    public final Set<?> publishedEvents;

    public RegisteredComponent(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation,
            int type, Factory factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
