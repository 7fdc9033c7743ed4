// Stand-in for the VPN SDK's config: the builder's three switches.
package com.anchorfree.hydrasdk;

import e.b.d.l0;

public class HydraSDKConfig {
    public boolean d, f, g;

    public HydraSDKConfig(l0 builder) {
        d = builder.d;
        f = builder.f;
        g = builder.g;
    }

    public static l0 newBuilder() {
        return new l0();
    }
}
