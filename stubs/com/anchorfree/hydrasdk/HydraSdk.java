// Stand-in for the VPN SDK: init keeps the config; the tunnel and its servers are not rebuilt,
// so starting and stopping set the state here and tell the listeners.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.callbacks.VpnStateListener;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import e.b.d.a1.n.k;
import e.b.d.k0;
import e.b.d.n0;

public class HydraSdk {
    public static int h = 4;
    public static k0 u;
    public static j k;
    public static volatile VPNState state = VPNState.IDLE;
    public static volatile String country;
    private static ClientInfo client;
    private static final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();

    public static void j(Context context, ClientInfo info, NotificationConfig notification, HydraSDKConfig config) {
        client = info;
        if (u == null) u = new k0("VpnSdk");
        u.b = h;
    }

    public static void e() {
        if (client == null) throw new IllegalStateException("VPN SDK is not initialised");
    }

    /** Adds a listener and tells it the current state. */
    public static void c(VpnStateListener listener) {
        listeners.add(listener);
        listener.vpnStateChanged(state);
    }

    public static synchronized void startVPN(String toCountry) {
        e();
        country = toCountry;
        setState(VPNState.CONNECTED);
    }

    public static synchronized void stopVPN() {
        setState(VPNState.IDLE);
    }

    private static void setState(VPNState newState) {
        state = newState;
        for (VpnStateListener listener : listeners) listener.vpnStateChanged(newState);
    }

    public static class j extends ContentObserver {
        public j(Handler handler) {
            super(handler);
        }
    }

    public static class j_2 {
        private static final j_2 instance = new j_2();

        public static j_2 d() {
            return instance;
        }

        public void e(k newTransport, n0 callback) {
            callback.a.complete();
        }
    }
}
