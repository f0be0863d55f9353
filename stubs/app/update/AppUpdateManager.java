// In-app update stand-in (no app store here): the AppUpdateManager. It answers "no update available"
// unless a test's own setState call says otherwise; completeUpdate installs a downloaded update.
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import tasks.TaskSource;

public final class AppUpdateManager {
    public final Context context;
    private int availability = 1;
    private int installStatus = 0;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The current update info, as an already finished task. */
    public synchronized tasks.PendingTask<AppUpdateInfo> getAppUpdateInfo() {
        PendingIntent updateIntent = null;
        if (availability == 2) {
            Intent storePage = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName()));
            updateIntent = PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE);
        }
        TaskSource<AppUpdateInfo> source = new TaskSource<>();
        source.setResult(new AppUpdateInfo(availability, installStatus, updateIntent));
        return source.task;
    }

    /** Tests only: what the store answers from now on (availability 1 none, 2 available;
     *  install status 0 unknown, 11 downloaded). */
    public synchronized void setState(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    /** Installs a downloaded update (status 11): it becomes installed (4) and no update is left. */
    public synchronized void completeUpdate() {
        if (installStatus == 11) {
            installStatus = 4;
            availability = 1;
        }
    }
}
