// In-app update stand-in: the AppUpdateOptions of an update flow; updateType is the update type
// (0 flexible, 1 immediate).
package app.update;

/**
 * Lacks Play Core's allowAssetPackDeletion option.
 */
public final class AppUpdateOptions {
    public final int updateType;

    private AppUpdateOptions(int type) {
        this.updateType = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
