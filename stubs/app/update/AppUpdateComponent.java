// In-app update stand-in: the AppUpdateComponent; managerProvider provides its AppUpdateManager.
package app.update;

public final class AppUpdateComponent {
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateManagerProvider managerProvider) {
        this.managerProvider = managerProvider;
    }
}
