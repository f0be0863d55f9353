/*
 * Callback contract through which analytics events are delivered, each with a type string and a
 * Bundle of parameters.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String eventType, Bundle eventParams);
}
