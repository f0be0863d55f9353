// Map stand-in: the polygon delegate (served by maps.MapController, reached through m4.d_2).
package m4;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
