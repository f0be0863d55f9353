/*
 * Binds an AppUpdateManager to one AppCompatActivity. The manager comes from a process-wide
 * AppUpdateComponent, which the first constructor call builds. SnackbarUpdateAction later reads
 * the helper's manager, activity and requestCode when it handles update events.
 */
package app.dialogs;

import android.content.Context;

import app.update.AppUpdateComponent;
import app.update.AppUpdateComponentBuilder;
import app.update.AppUpdateComponentHolder;
import app.update.AppUpdateContextModule;
import app.update.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * requestCode is always 1. The static AppUpdateComponentHolder.component is built once under the class lock and shared by
 * later instances.
 */
public final class AppUpdateHelper {

    public final AppUpdateManager manager;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int requestCode = 1;
    public final String tag;

    public AppUpdateHelper(androidx.appcompat.app.AppCompatActivity activity) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        AppUpdateComponent container;
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                AppUpdateComponentBuilder builder = new AppUpdateComponentBuilder(null);
                Context appContext = activity.getApplicationContext();
                // getApplicationContext() may return null, so the activity itself is the fallback
                // Context handed to the module.
                Context baseContext = appContext == null ? activity : appContext;
                builder.contextModule = new AppUpdateContextModule(baseContext, 9, 0);
                AppUpdateComponentHolder.component = builder.build();
            }
            container = AppUpdateComponentHolder.component;
        }
        // The provider is read outside the lock and cast to AppUpdateManager. The null check that
        // follows throws rather than storing a null manager.
        AppUpdateManager manager = (AppUpdateManager) container.managerProvider.get();
        Intrinsics.checkNotNullExpressionValue(manager, "create(activity)");
        this.manager = manager;

        // Holds the simple class name, "AppUpdateHelper".
        this.tag = AppUpdateHelper.class.getSimpleName();
    }
}
