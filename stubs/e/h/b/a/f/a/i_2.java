// Stand-in for the ad SDK's feature flag (shrunk name): a default value.
package e.h.b.a.f.a;

public class i_2<T> {
    public final T b;

    public i_2(T defaultValue) {
        b = defaultValue;
    }
}
