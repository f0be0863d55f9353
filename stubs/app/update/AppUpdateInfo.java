// In-app update stand-in: the AppUpdateInfo answer: updateAvailability() (1 none, 2 available),
// installStatus() (0, 4 installed, 11 downloaded), updateFlowStarted, getUpdateFlowIntent(options)
// the flow's intent or null.
package app.update;

import android.app.PendingIntent;

/**
 * Has no version code, staleness or isUpdateTypeAllowed, which Play Core's AppUpdateInfo offers.
 */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    public boolean updateFlowStarted;
    private final PendingIntent updateIntent;

    public AppUpdateInfo(int availability, int installStatus, PendingIntent updateIntent) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public PendingIntent getUpdateFlowIntent(AppUpdateOptions options) {
        return (options.updateType == 0 || options.updateType == 1) ? updateIntent : null;
    }
}
