// Stand-in for the ad SDK's client singleton (shrunk name): f reads flags at their defaults.
package e.h.b.a.f.a;

public class rh2 {
    public static final rh2 j = new rh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(i_2<T> flag) {
            return flag.b;
        }
    }
}
