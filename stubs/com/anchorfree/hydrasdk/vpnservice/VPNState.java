// Stand-in for the VPN SDK's tunnel states.
package com.anchorfree.hydrasdk.vpnservice;

public enum VPNState {
    IDLE, CONNECTED
}
