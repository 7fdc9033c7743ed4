// Stand-in for the ad SDK's the request configuration parcel (shrunk name): holds nothing.
package e.h.b.a.f.a;

public class tk2 {
    public tk2(e.h.b.a.a.m configuration) {
    }
}
