/*
 * The event's parameters arrive as one Bundle, and the call returns nothing.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Sends the app exception event to Analytics and waits for Analytics to report it back.
 */
public interface AnalyticsHandler {
    void logEventAndWait(Bundle params);
}
