// Stand-in for the ad SDK's request configuration (shrunk name): -1 means not set.
package e.h.b.a.a;

public class m {
    public int a = -1;
    public int b = -1;
}
