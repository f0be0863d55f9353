package functions;

/**
 * Marks an object that only adapts a function to another interface, so that two adapters of the
 * same function can be compared.
 */
public interface FunctionAdapter {
}
