/*
 * Pairs an event name with its parameter Bundle, which is stored as passed rather than copied.
 */
package app.measurement.bridge;

import android.os.Bundle;

/**
 * One event: its name and parameters.
 */
public final class EventPayload {
    public final String name;
    public final Bundle params;

    public EventPayload(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
