package app.location.callbacks;

/**
 * Base of the holders that keep a task source with the value it is to receive.
 */
public abstract class ResultHolderBase {
}
