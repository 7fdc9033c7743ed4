// Stand-in for the VPN SDK's callback of a call that completes or fails.
package com.anchorfree.hydrasdk.callbacks;

public interface CompletableCallback {
    void complete();

    void error(Exception e);
}
