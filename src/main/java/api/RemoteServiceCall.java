/*
 * The body of a task call, run against the connected client together with the task source it must
 * complete.
 */
package api;

/**
 * A call made once a client is connected; it completes the task source it is given.
 */
public interface RemoteServiceCall {
    void onConnected(serviceclient.ServiceClient client, Object taskSource);
}
