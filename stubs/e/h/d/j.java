// Stand-in for the shrunk Gson facade: g(obj) hands on to the served Gson.
package e.h.d;

import com.google.gson.Gson;

public class j {
    public String g(Object src) {
        return new Gson().toJson(src);
    }
}
