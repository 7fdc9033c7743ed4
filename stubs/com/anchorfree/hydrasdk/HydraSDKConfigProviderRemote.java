// Stand-in for the VPN SDK's config provider: reads back the config that the app stored.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;
import com.google.gson.Gson;

import e.b.d.k0;

public class HydraSDKConfigProviderRemote {
    public static final k0 c = new k0("SDKConfigProvider");

    public static Uri a(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".sdk.config");
    }

    public static void d(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    public static a b(Context context) {
        e.b.d.i1.b store = e.b.d.i1.b.b(context);
        String client = store.c("sdk:config:extra:client");
        String sdk = store.c("sdk:config:extra:sdk");
        String notification = store.c("sdk:config:extra:notification");
        if (client == null || sdk == null || notification == null) return null;
        byte[] bytes = Base64.decode(notification, Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        NotificationConfig config = parcel.readParcelable(NotificationConfig.class.getClassLoader());
        parcel.recycle();
        Gson gson = new Gson();
        return new a(gson.fromJson(client, ClientInfo.class), config, gson.fromJson(sdk, HydraSDKConfig.class));
    }

    public static class a {
        public final ClientInfo a;
        public final NotificationConfig b;
        public final HydraSDKConfig c;

        a(ClientInfo client, NotificationConfig notification, HydraSDKConfig sdk) {
            a = client;
            b = notification;
            c = sdk;
        }
    }
}
