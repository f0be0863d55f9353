/*
 * Holds a task source plus one value. The kind field records which constructor ran: 1 for a
 * Boolean value, 0 for a LocationCallbackStub. Readers must cast value according to kind.
 */
package app.location.callbacks;

public final class StatusResultHolder extends ResultHolderBase {
    public final int kind;
    public final tasks.TaskSource callback;
    public final Object value;

    public StatusResultHolder(Boolean value, tasks.TaskSource taskSource) {
        this.kind = 1;
        this.value = value;
        this.callback = taskSource;
    }

    public StatusResultHolder(tasks.TaskSource taskSource, LocationCallbackStub callbackStub) {
        this.kind = 0;
        this.callback = taskSource;
        this.value = callbackStub;
    }
}
