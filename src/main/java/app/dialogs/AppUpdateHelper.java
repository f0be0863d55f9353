package app.dialogs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * requestCode is always 1. The static z5.b_2.a is built once under the class lock and shared by
 * later instances.
 */
public final class AppUpdateHelper {

    public final z5.e_2 manager;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int requestCode = 1;
    public final String tag;

    public AppUpdateHelper(androidx.appcompat.app.AppCompatActivity activity) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        y6.c_2 container;
        synchronized (z5.b_2.class) {
            if (z5.b_2.a == null) {
                z3.w_2 builder = new z3.w_2((Object) null);
                Context appContext = activity.getApplicationContext();
                // The shared instance gets the application context whenever one exists, and the
                // activity otherwise.
                Context baseContext = appContext == null ? activity : appContext;
                builder.q = new g.a_2(baseContext, 9, 0);
                z5.b_2.a = builder.x();
            }
            container = z5.b_2.a;
        }
        z5.e_2 manager2 = (z5.e_2) ((a6.c_2) container.v).a();
        Intrinsics.checkNotNullExpressionValue(manager2, "create(activity)");
        this.manager = manager2;

        this.tag = AppUpdateHelper.class.getSimpleName();
    }
}
