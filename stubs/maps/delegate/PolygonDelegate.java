// Map stand-in: the polygon delegate (served by maps.MapController, reached through
// maps.delegate.ShapeDelegateClient).
package maps.delegate;

import android.os.IInterface;

/**
 * Declares no methods, unlike the Maps library's polygon delegate, which carries the polygon's own
 * calls.
 */
public interface PolygonDelegate extends IInterface {
}
