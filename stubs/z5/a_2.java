// In-app update stand-in: what the store answers about an update. a availability (1 none,
// 2 available), b install status (0 unknown, 4 installed, 11 downloaded), i whether the flow
// was started for it; a(options) is the intent that starts the flow, null when none is available.
package z5;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public boolean i;
    private final PendingIntent updateIntent;

    public a_2(int availability, int installStatus, PendingIntent updateIntent) {
        this.a = availability;
        this.b = installStatus;
        this.updateIntent = updateIntent;
    }

    public PendingIntent a(m_2 options) {
        return (options.a == 0 || options.a == 1) ? updateIntent : null;
    }
}
