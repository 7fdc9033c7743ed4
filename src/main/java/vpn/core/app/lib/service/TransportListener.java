/*
 * Callback for the SDK's attempt to set the transport. Success is logged at debug level and
 * failure at error level with the exception; nothing else changes.
 */
package vpn.core.app.lib.service;

import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;

/** The SDK's answer to setting the transport. */
public class TransportListener implements CompletableCallback {
    public TransportListener(ServiceTicker ticker) {
    }

    @Override
    public void complete() {
        Log.d("TransportListener", "transport set");
    }

    @Override
    public void error(Exception e) {
        Log.e("TransportListener", "transport not set", e);
    }
}
