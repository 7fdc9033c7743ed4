// Stand-in for the ad SDK's banner view: a plain empty View that keeps the last request; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.h.b.a.a.d_2;

public class AdView extends View {
    public d_2 b;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        b = request;
    }
}
