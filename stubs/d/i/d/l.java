// Stand-in for the support library's share-intent builder (shrunk name): a SEND intent and its parts.
package d.i.d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public class l {
    public final Activity a;
    public final Intent b = new Intent(Intent.ACTION_SEND);
    public CharSequence c;
    public ArrayList<String> d, e, f;
    public ArrayList<Uri> g;

    public l(Activity activity) {
        a = activity;
    }

    public void a(String key, ArrayList<String> list) {
        String[] old = b.getStringArrayExtra(key);
        ArrayList<String> all = new ArrayList<>(old == null ? new ArrayList<>() : Arrays.asList(old));
        all.addAll(list);
        b.putExtra(key, all.toArray(new String[0]));
    }
}
