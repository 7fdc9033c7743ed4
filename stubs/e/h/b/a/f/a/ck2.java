// Stand-in for the ad SDK's the init listener (shrunk name): holds nothing.
package e.h.b.a.f.a;

public class ck2 {
    public ck2(ak2 manager, android.content.Context context) {
    }
}
