// In-app update stand-in: holds the app-wide AppUpdateComponent, built once (under this class's lock).
package app.update;

public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;

    private AppUpdateComponentHolder() {
    }
}
