// Stand-in for the ad SDK's the init status when init is unavailable (shrunk name): holds nothing.
package e.h.b.a.f.a;

public class dk2 {
    public dk2(ak2 manager) {
    }
}
