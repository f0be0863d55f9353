/*
 * Both fields are final, so a built call never changes; TaskApiCallBuilder fills them in and
 * creates it.
 */
package api;

/**
 * A call a client runs for a task: what it does once connected and its method key.
 */
public final class TaskApiCall {
    public final RemoteServiceCall remoteCall;
    public final int methodKey;

    public TaskApiCall(RemoteServiceCall remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }
}
