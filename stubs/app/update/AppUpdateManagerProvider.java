// In-app update stand-in: provides the component's one AppUpdateManager, made on first use.
package app.update;

public final class AppUpdateManagerProvider {
    public final AppUpdateContextModule module;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(AppUpdateContextModule module) {
        this.module = module;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
