/*
 * Turns a Status into completion of a TaskSource: the value on success, otherwise an exception
 * that wraps the status.
 */
package util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Completes a task from a service's status.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * A successful status gives the task value; a failed one an error, resolvable when the status
     * carries the intent that resolves it.
     */
    public static <T> void setResultOrError(Status status, T value, tasks.TaskSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(value);
        } else if (status.pendingIntent != null) {
            source.setError(new ResolvableApiException(status));
        } else {
            source.setError(new ApiException(status));
        }
    }
}
