// Stand-in for the ad SDK's settings service (shrunk name), a remote interface: accepts each call; no network.
package e.h.b.a.f.a;

import android.os.RemoteException;

public class vi2 {
    public void U4(ra creator) throws RemoteException {
    }

    public void P0() throws RemoteException {
    }

    public void M7(String appId, e.h.b.a.d.b<?> listener) throws RemoteException {
    }

    public void R3(tk2 configuration) throws RemoteException {
    }
}
