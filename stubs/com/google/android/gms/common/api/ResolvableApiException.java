// Stand-in for Google Play services' ResolvableApiException: a failure the user can resolve; its
// status's intent opens the screen that does it (for location settings, the system's).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    /** Starts the resolution; its outcome reaches activity's onActivityResult under requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // With no pending intent this throws; Play services' Status skips the start.
        activity.startIntentSenderForResult(status.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
