// In-app update stand-in: the answer about an update: a availability (1 none, 2 available), b install
// status (0, 4 installed, 11 downloaded), i flow started, a(options) the flow's intent or null.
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
