/*
 * Robolectric tests of the bridge tasks against the in-process AppMeasurementDynamiteService. They
 * cover event dispatch and UserPropertySetTask's property lookup with its thread and
 * initialization checks. Each test gets a fresh service and a future that the task's callback
 * completes.
 */
package app.measurement.bridge;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    private final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
    private final Context context = RuntimeEnvironment.getApplication();
    private final CompletableFuture<Bundle> result = new CompletableFuture<>();

    @Test
    public void eventDispatchTaskHandsItsEventToTheService() {
        EventPayload event = new EventPayload("string_played", new Bundle());
        new EventDispatchTask(this.service, event).run();
        assertEquals(List.of(event), this.service.b.remote.events);
    }

    @Test
    public void userPropertySetTaskOnTheWorkerGetsTheMatchingProperties() throws Exception {
        this.service.initialize(this.context);
        String app = this.context.getPackageName();
        // With prefix "string_", origin "app" and no internal names, only the first two match.
        // string_gauge has origin "auto", and "_string_first" fails the prefix test because it
        // starts with "_".
        this.service.b.remote.setUserProperty(app, "string_count", "app", "6");
        this.service.b.remote.setUserProperty(app, "string_tuning", "app", "standard");
        this.service.b.remote.setUserProperty(app, "string_gauge", "auto", "light");
        this.service.b.remote.setUserProperty(app, "_string_first", "app", "1");
        this.service.b.getRemoteServiceClient().submit(new UserPropertySetTask(this.service, this.result::complete, "string_", "app", false));
        // Fails with a timeout if the callback never fires within ten seconds.
        Bundle properties = this.result.get(10, TimeUnit.SECONDS);
        assertEquals(Set.of("string_count", "string_tuning"), properties.keySet());
        assertEquals("6", properties.getString("string_count"));
    }

    @Test
    public void userPropertySetTaskOffTheWorkerOrBeforeInitializationSendsNoRequest() throws Exception {
        RemoteServiceClient client = this.service.b.getRemoteServiceClient();
        UserPropertySetTask task = new UserPropertySetTask(this.service, this.result::complete, "", "app", false);
        // Submitted before initialize, the task runs on the worker yet must fail, and Future.get
        // wraps its IllegalStateException in ExecutionException.
        ExecutionException beforeInit = assertThrows(ExecutionException.class, () -> client.submit(task).get());
        assertTrue(beforeInit.getCause() instanceof IllegalStateException);
        this.service.initialize(this.context);
        assertThrows(IllegalStateException.class, task::run);
        // The executor runs tasks in order, so waiting on an empty task means anything queued
        // earlier has finished before result is checked.
        client.submit(() -> { }).get();
        assertFalse(this.result.isDone());
    }
}
