// Stand-in for the VPN SDK's callback adapter (shrunk name): hands the answer on to a callback.
package e.b.d;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;

public class n0 {
    public final CompletableCallback a;

    public n0(CompletableCallback callback) {
        a = callback;
    }
}
