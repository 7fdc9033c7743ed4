// Stand-in for the VPN SDK's transport names (shrunk name).
package e.b.d.a1.n;

public enum k {
    HYDRA_TCP
}
