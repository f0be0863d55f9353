package y3;

/**
 * Builder of a task call: e is what runs once the client is connected, d the method key.
 */
public final class o_2 {
    public api.RemoteServiceCall e;
    public int d;

    public api.TaskApiCall a() {
        return new api.TaskApiCall(e, d);
    }
}
