/*
 * Carries one event and its service as a Runnable; running it hands the event to the service's
 * event dispatcher on whichever thread executes it.
 */
package app.measurement.bridge;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventPayload event;

    public EventDispatchTask(AppMeasurementDynamiteService service, EventPayload event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        service.b.getEventDispatcher().dispatch(event);
    }
}
