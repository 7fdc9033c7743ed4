// Stand-in for the VPN SDK's listener of the tunnel's state.
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.vpnservice.VPNState;

public interface VpnStateListener {
    void vpnStateChanged(VPNState state);
}
