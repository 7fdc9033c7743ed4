// Stand-in for the ad SDK's object wrapper (shrunk name).
package e.h.b.a.d;

public class b<T> {
    public final T a;

    public b(T object) {
        a = object;
    }
}
