/*
 * Status callback stub that pairs a Boolean value with the task source to complete; both are fixed
 * at construction.
 */
package app.location.callbacks;

public final class StatusCallbackHolder extends api.StatusCallbackStubBase {
    public final tasks.TaskSource callback;
    public final Object value;

    public StatusCallbackHolder(Boolean value, tasks.TaskSource taskSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.value = value;
        this.callback = taskSource;
    }
}
