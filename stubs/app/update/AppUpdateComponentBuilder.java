// In-app update stand-in: builder of the AppUpdateComponent; contextModule is its context module,
// build() builds it.
package app.update;

public final class AppUpdateComponentBuilder {
    public AppUpdateContextModule contextModule;

    public AppUpdateComponentBuilder(Object parent) {
    }

    public AppUpdateComponent build() {
        return new AppUpdateComponent(new AppUpdateManagerProvider(contextModule));
    }
}
