/*
 * Single-method sink for untyped values, called once per value.
 */
package callbacks;

/**
 * Receives one value at a time: the observer and task adapters resume their handler with each
 * value they are given.
 */
public interface ResumeTarget {
    void resume(Object value);
}
