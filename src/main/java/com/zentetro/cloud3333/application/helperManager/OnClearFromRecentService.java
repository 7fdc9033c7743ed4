/*
 * A started service that cannot be bound and acts only when the user removes the app's task from
 * recents: it shuts down the VPN ticker, which stops the VPN, and then stops itself.
 */
package com.zentetro.cloud3333.application.helperManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import vpn.core.app.lib.service.ServiceTicker;

/** Turns the VPN off when the app is swiped from recents. */
public class OnClearFromRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        ServiceTicker.instance.shutdown();
        stopSelf();
    }
}
