/*
 * RemoteUserPropertyTask.run ends by passing its Bundle of matched properties here.
 */
package app.client.binder;

import android.os.Bundle;

/**
 * Receives the result of a remote request.
 */
public interface RemoteCallback {
    void onResult(Bundle result);
}
