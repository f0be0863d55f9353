// In-app update stand-in: the module that hands the application context to the update manager
// (kind 9 is the update module, the only kind).
package g;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context, int kind, int flags) {
        this.context = context;
    }
}
