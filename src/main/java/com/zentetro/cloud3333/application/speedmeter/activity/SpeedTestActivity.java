/*
 * Measures download speed. The start button shows a waiting text and runs measure on a new thread.
 * measure downloads the whole body from the configured address, turns bytes and elapsed time into
 * Mbit/s, stores the text under the current time in ms, and posts the result or the error back to
 * the screen. SpeedTestResult reads the same RESULTS store.
 */
package com.zentetro.cloud3333.application.speedmeter.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.cloud3333.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/** Downloads from the speed-test address and shows and keeps the speed. */
public class SpeedTestActivity extends AppCompatActivity {
    /** Kept results: the speed text, keyed by the time in ms. */
    public static final String RESULTS = "speed_results";
    private TextView speed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_test_view);
        speed = findViewById(R.id.speed);
        findViewById(R.id.start).setOnClickListener(v -> {
            speed.setText("Testing…");
            // The download runs off the main thread, because Android refuses network access there.
            new Thread(this::measure).start();
        });
    }

    private void measure() {
        // A speed_test_url preference takes precedence over the speed_test_url string resource.
        String address = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("speed_test_url", getString(R.string.speed_test_url));
        try {
            long start = System.nanoTime();
            long bytes = 0;
            URLConnection connection = new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes += n;
            }
            double seconds = (System.nanoTime() - start) / 1e9;
            // Bits over seconds over a million: 200000 bytes in 0.5 s give 1600000 / 0.5 / 1e6 =
            // "3.20 Mbit/s".
            String result = String.format(Locale.US, "%.2f Mbit/s", bytes * 8 / seconds / 1e6);
            // The key is the wall clock in ms, which SpeedTestResult parses back as a Long; a run
            // that fails stores nothing.
            getSharedPreferences(RESULTS, MODE_PRIVATE).edit().putString(String.valueOf(System.currentTimeMillis()), result).commit();
            runOnUiThread(() -> speed.setText(result));
        } catch (IOException e) {
            runOnUiThread(() -> speed.setText("Speed test failed: " + e.getMessage()));
        }
    }
}
