// Stand-in for the ad SDK's settings service (shrunk name): accepts each call; no network.
package e.h.b.a.f.a;

public class vi2 {
    public void U4(ra creator) {
    }

    public void P0() {
    }

    public void M7(String appId, e.h.b.a.d.b<?> listener) {
    }

    public void R3(tk2 configuration) {
    }
}
