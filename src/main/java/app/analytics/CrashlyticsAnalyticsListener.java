/*
 * Links sending an analytics event with hearing it come back. logEventAndWait logs an event
 * through the AnalyticsEventLogger and blocks the calling thread, while onEvent, called on the
 * listener path, counts down the shared latch when an "_ae" event arrives. The public latch field
 * is the only state the two paths share: logEventAndWait sets a fresh latch before sending and
 * clears it after the wait. Calls to logEventAndWait are serialized on lock, so only one wait is
 * in progress at a time.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import eventlog.AnalyticsEventLogger;
import logging.Logger;

/**
 * logEventAndWait() sends an app exception event to Analytics and then waits up to 500 units of the
 * given time unit on a latch that onEvent() releases when the matching "_ae" event comes back.
 */
public final class CrashlyticsAnalyticsListener implements AnalyticsListener, AnalyticsHandler {

    /**
     * Monitor that serializes whole send-and-wait sequences; onEvent does not take it.
     */
    public final Object lock = new Object();
    public final AnalyticsEventLogger analytics;
    public final TimeUnit timeUnit;
    public CountDownLatch latch;

    public CrashlyticsAnalyticsListener(
            AnalyticsEventLogger analytics, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeUnit = timeUnit;
    }

    @Override
    public void logEventAndWait(Bundle params) {
        synchronized (lock) {
            Logger.instance.log(
                    "Logging event _ae to Firebase Analytics with params " + params);
            // Created before logEvent so that a callback arriving during the send itself already
            // finds a latch to count down.
            latch = new CountDownLatch(1);

            analytics.logEvent(params);

            Logger.instance.log("Awaiting app exception callback from Analytics...");

            try {
                if (latch.await(500, timeUnit)) {
                    Logger.instance.log("App exception callback received from Analytics listener.");
                } else
                    Logger.instance.logWarning( "Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            } catch (InterruptedException e) {
                Log.e(
                        "FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Cleared so that "_ae" events arriving outside a wait are ignored by onEvent.
            latch = null;
        }
    }

    @Override
    public void onEvent(String eventType, Bundle eventParams) {
        // Reads the field once into a local, so the null check and countDown act on the same latch
        // even if the waiting thread clears the field in between.
        CountDownLatch latch = this.latch;
        if (latch == null) return;
        if ("_ae".equals(eventType)) {
            latch.countDown();
        }
    }
}
