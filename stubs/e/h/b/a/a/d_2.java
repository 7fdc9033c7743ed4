// Stand-in for the ad SDK's ad request (shrunk name): the adapters' network extras.
package e.h.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Class<?>, Bundle> a;

    d_2(Map<Class<?>, Bundle> extras) {
        a = extras;
    }

    public static class a {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a a(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }

        public d_2 b() {
            return new d_2(new HashMap<>(extras));
        }
    }
}
