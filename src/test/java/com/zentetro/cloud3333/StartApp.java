/*
 * Starts the app under Robolectric: resolves the package's launcher intent to its activity class,
 * drives that activity through its setup lifecycle, then prints that class's name, two view texts
 * and each drawer menu title.
 */
package com.zentetro.cloud3333;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The README's start command: opens the app as the launcher does and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager gives null when no activity is declared as the launcher, and the
        // next line then fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A launcher component that is not an Activity makes asSubclass throw ClassCastException,
        // which fails the test.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible in order, so the layout is
        // inflated before the view lookups below.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        // Each cast assumes the id is a TextView or a subclass of it in the launcher's layout; an
        // id that is absent there gives null and a NullPointerException.
        System.out.println("Connect button: " + ((TextView) activity.findViewById(R.id.connect_base)).getText());
        System.out.println("Location: " + ((TextView) activity.findViewById(R.id.location_info)).getText());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Only top-level drawer items are counted, so entries inside a submenu are not printed,
        // while items hidden with setVisible(false) still are.
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer: " + drawer.getItem(i).getTitle());
        }
    }
}
