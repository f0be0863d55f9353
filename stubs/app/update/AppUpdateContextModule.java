// In-app update stand-in: the module that hands the application context to the AppUpdateManager
// (kind 9 is the update module, the only kind).
package app.update;

import android.content.Context;

public final class AppUpdateContextModule {
    public final Context context;

    public AppUpdateContextModule(Context context, int kind, int flags) {
        this.context = context;
    }
}
