/*
 * Set both public fields before calling build(); a field left unset goes through as a null
 * remoteCall or a methodKey of 0.
 */
package api;

/**
 * Builder of a task call: remoteCall is what runs once the client is connected, methodKey the method key.
 */
public final class TaskApiCallBuilder {
    public api.RemoteServiceCall remoteCall;
    public int methodKey;

    public api.TaskApiCall build() {
        return new api.TaskApiCall(remoteCall, methodKey);
    }
}
