/*
 * A factory gets the whole container, so it can look up the components it depends on by their
 * Qualified keys.
 */
package components;

import container.ComponentContainer;

/**
 * Builds one component from the others that the container holds.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
