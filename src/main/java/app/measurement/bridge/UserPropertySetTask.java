/*
 * Packages a user-property request as a Runnable that, when run, calls the client's worker-thread
 * and initialization assertions, reads app info, then submits a remote task carrying the name,
 * origin, flag and callback.
 */
package app.measurement.bridge;

import app.client.binder.RemoteCallback;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UserPropertySetTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final RemoteCallback callback;
    public final String name;
    public final String origin;
    public final boolean flag;

    public UserPropertySetTask(AppMeasurementDynamiteService service, RemoteCallback callback, String name, String origin, boolean flag) {
        this.service = service;
        this.callback = callback;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
    }

    @Override
    public final void run() {
        RemoteServiceClient client = service.b.getRemoteServiceClient();
        // Both assertions run before getAppInfo, so the app info is read only after the thread and
        // initialization checks.
        client.assertOnWorkerThread();
        client.assertInitialized();
        AppInfo appInfo = client.getAppInfo(false);
        // The request itself runs through the client with the app info gathered here
        client.submit(new RemoteUserPropertyTask(client, this.name, this.origin, appInfo, this.flag, this.callback));
    }
}
