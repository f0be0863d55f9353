/*
 * Forwards every broadcast it receives to the network observer and ignores the intent's contents,
 * so the observer works out and posts the connection state itself. The receiver does no filtering
 * of its own, so the actions it is registered for decide when the observer refreshes.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialogs.NetworkStateObserver;

/**
 * Before Nougat, connectivity broadcasts reach the observer through this receiver, which makes it
 * post the current state again. kind 4 is the only kind.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkStateObserver observer;

    public ConnectivityReceiver(int kind, NetworkStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.observer.updateNetworkConnection();
    }
}
