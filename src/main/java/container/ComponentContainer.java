/*
 * Registry keyed by Qualified. Adding again under an equal key replaces the earlier component, add
 * returns the container for chaining, and get returns null for a key never added.
 */
package container;

import java.util.HashMap;
import java.util.Map;

import components.Qualified;

/**
 * Holds the components registered under their qualified types and hands them to the factories
 * that ask for them.
 */
public final class ComponentContainer {
    private final Map<Qualified, Object> components = new HashMap<>();

    public ComponentContainer add(Qualified qualified, Object component) {
        components.put(qualified, component);
        return this;
    }

    public Object get(Qualified qualified) {
        return components.get(qualified);
    }
}
