// Stand-in for Google Play services' ApiException: a failed call, carrying its Status.
package com.google.android.gms.common.api;

/**
 * Lacks the library's getStatusCode getter.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
