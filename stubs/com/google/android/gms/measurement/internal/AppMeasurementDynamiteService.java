// Stands in for Google Play services' measurement runtime and its remote service, kept in process.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.RemoteException;

import app.measurement.bridge.AppInfo;
import app.measurement.bridge.EventPayload;
import app.measurement.bridge.RemoteServiceClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AppMeasurementDynamiteService {
    public final MeasurementRuntime b = new MeasurementRuntime();

    public void initialize(Context context) {
        this.b.client.initialize(context);
    }

    public interface EventDispatcher {
        void dispatch(EventPayload event);
    }

    public static final class MeasurementRuntime {
        public final RemoteService remote = new RemoteService();
        private final RemoteServiceClient client = new RemoteServiceClient(this.remote);

        public EventDispatcher getEventDispatcher() {
            return this.remote.events::add;
        }

        public RemoteServiceClient getRemoteServiceClient() {
            return this.client;
        }
    }

    /** The remote service: events logged, and user properties as package, name, origin, value. */
    public static final class RemoteService {
        public final List<EventPayload> events = Collections.synchronizedList(new ArrayList<>());
        private final List<String[]> userProperties = new ArrayList<>();

        public synchronized void setUserProperty(String packageName, String name, String origin, String value) {
            this.userProperties.add(new String[] {packageName, name, origin, value});
        }

        /** The app's properties by name prefix and origin; "_" names only when internal ones are asked. */
        public synchronized Map<String, String> getUserProperties(AppInfo app, String namePrefix, String origin, boolean includeInternal) throws RemoteException {
            Map<String, String> matches = new TreeMap<>();
            for (String[] property : this.userProperties) {
                if (property[0].equals(app.packageName) && property[1].startsWith(namePrefix) && property[2].equals(origin)
                        && (includeInternal || !property[1].startsWith("_"))) {
                    matches.put(property[1], property[3]);
                }
            }
            return matches;
        }
    }
}
