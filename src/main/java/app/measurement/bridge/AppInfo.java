/*
 * Carries the package name, from RemoteServiceClient.getAppInfo, that user-property lookups match
 * against.
 */
package app.measurement.bridge;

/**
 * The app that a remote request is made for.
 */
public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
