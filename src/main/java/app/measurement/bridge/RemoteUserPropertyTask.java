/*
 * Runnable that asks client.service for the properties of appInfo that match name, origin and
 * flag. It copies them into a Bundle and hands that to callback on whatever thread runs it. It
 * calls neither the client's worker check nor its initialization check.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.binder.RemoteCallback;

import java.util.Map;

/**
 * Hands the callback the app's user properties that the remote service matches, as a Bundle of
 * name to value: empty when none match or the call fails.
 */
public final class RemoteUserPropertyTask implements Runnable {
    public final RemoteServiceClient client;
    public final String name;
    public final String origin;
    public final AppInfo appInfo;
    public final boolean flag;
    public final RemoteCallback callback;

    public RemoteUserPropertyTask(RemoteServiceClient client, String name, String origin, AppInfo appInfo, boolean flag, RemoteCallback callback) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.appInfo = appInfo;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle result = new Bundle();
        try {
            for (Map.Entry<String, String> property : this.client.service.getUserProperties(this.appInfo, this.name, this.origin, this.flag).entrySet()) {
                result.putString(property.getKey(), property.getValue());
            }
        } catch (RemoteException e) {
            // Only getUserProperties throws this, and it does so before anything is copied. Other
            // exceptions escape run, and the callback is then never called.
            result.clear();
        }
        this.callback.onResult(result);
    }
}
