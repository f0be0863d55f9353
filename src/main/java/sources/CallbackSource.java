package sources;

/**
 * Something a task callback can be made for and keep as its target.
 */
public interface CallbackSource {
}
