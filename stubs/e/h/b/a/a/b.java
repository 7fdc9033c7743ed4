// Stand-in for the ad SDK's ad listener (shrunk name): a() is "ad closed".
package e.h.b.a.a;

public abstract class b {
    public void a() {
    }
}
