/*
 * Checks, under Robolectric, how long logEventAndWait blocks. An app exception event sent from
 * another thread releases it early, while any other event leaves it to time out. Each outcome is
 * judged both by the measured wait and by the message logged under the FirebaseCrashlytics tag.
 */
package app.analytics;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import eventlog.AnalyticsEventLogger;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsAnalyticsListenerTest {

    @Test
    public void appExceptionEventFromAnotherThreadEndsTheWaitEarly() throws Exception {
        CrashlyticsAnalyticsListener listener =
                new CrashlyticsAnalyticsListener(new AnalyticsEventLogger(), TimeUnit.MILLISECONDS);
        long waited = waitWhileSending(listener, "_ae");
        assertTrue("waited " + waited + " ms", waited < 400);
        assertTrue(logged(Log.DEBUG, "App exception callback received from Analytics listener."));
    }

    @Test
    public void otherEventsDoNotEndTheWaitAndTheTimeoutIsLogged() throws Exception {
        CrashlyticsAnalyticsListener listener =
                new CrashlyticsAnalyticsListener(new AnalyticsEventLogger(), TimeUnit.MILLISECONDS);
        long waited = waitWhileSending(listener, "_other");
        // With a millisecond TimeUnit, the full timeout is expected to take at least 500 ms.
        assertTrue("waited " + waited + " ms", waited >= 500);
        assertTrue(logged(Log.WARN,
                "Timeout exceeded while awaiting app exception callback from Analytics listener."));
    }

    /** Sends eventType from another thread once the listener waits; returns how long it waited. */
    private static long waitWhileSending(CrashlyticsAnalyticsListener listener, String eventType)
            throws InterruptedException {
        Thread sender = new Thread(() -> {
            // Waits until logEventAndWait has created the latch, so the event arrives while the
            // listener is waiting rather than before.
            while (listener.latch == null) {
                Thread.yield();
            }
            listener.onEvent(eventType, new Bundle());
        });
        sender.start();
        long start = System.nanoTime();
        listener.logEventAndWait(new Bundle());
        long waited = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // Joining ensures onEvent has returned before the caller checks the logs.
        sender.join();
        return waited;
    }

    private static boolean logged(int type, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            // A log entry matches only when both the level and the exact message text agree.
            if (item.type == type && message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
