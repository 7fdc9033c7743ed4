// Stand-in for the ad SDK's adapter creator (shrunk name): holds nothing.
package e.h.b.a.f.a;

public class ra {
}
