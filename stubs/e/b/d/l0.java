// Stand-in for the VPN SDK's config builder (shrunk name).
package e.b.d;

public class l0 {
    public boolean d, f, g;
}
