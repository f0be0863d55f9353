// Stand-in for the Analytics connector that the crash reporter logs its app exception event ("_ae")
// to: no Analytics service runs here, so each event is written to the Android log only.
package eventlog;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsEventLogger {
    public static final String TAG = "AnalyticsEventLogger";

    public void logEvent(Bundle params) {
        Log.i(TAG, "Logged event _ae with params " + params);
    }
}
