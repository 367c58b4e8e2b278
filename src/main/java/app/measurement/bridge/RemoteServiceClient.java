/*
 * Couples a RemoteService with one worker thread and a Context that initialize supplies later.
 * Tasks go in through submit. They can use assertOnWorkerThread and assertInitialized to check
 * that they run on that thread after initialize, and getAppInfo then reads the Context. worker and
 * context are volatile because one thread writes them and other threads read them.
 */
package app.measurement.bridge;

import android.content.Context;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.RemoteService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Client of the remote measurement service; its work runs on one worker thread of its own.
 */
public final class RemoteServiceClient {
    public final RemoteService service;
    /**
     * The factory stores the thread it makes in worker. That happens on the first submit, so
     * worker is null before it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> this.worker = new Thread(runnable, "measurement-worker"));
    private volatile Thread worker;
    private volatile Context context;

    public RemoteServiceClient(RemoteService service) {
        this.service = service;
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public void assertOnWorkerThread() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Not on the measurement worker thread");
        }
    }

    public void assertInitialized() {
        if (this.context == null) {
            throw new IllegalStateException("Measurement client is not initialized");
        }
    }

    /**
     * This app's info, from the Context given at initialization; the flag changes nothing in it.
     */
    public AppInfo getAppInfo(boolean flag) {
        return new AppInfo(this.context.getPackageName());
    }

    public Future<?> submit(Runnable task) {
        return this.executor.submit(task);
    }
}
