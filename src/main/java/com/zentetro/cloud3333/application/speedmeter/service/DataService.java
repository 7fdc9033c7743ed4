/*
 * A background service that reads the device-wide received and sent byte counters once a second on
 * the main looper. It adds their growth since the last tick to today's entry in the USAGE
 * preferences and shows the per-second rates in an ongoing notification with id 1. The static
 * running flag is true while an instance is alive. HomeActivity formats the stored totals with
 * format.
 */
package com.zentetro.cloud3333.application.speedmeter.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zentetro.cloud3333.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The speed meter: counts the device's traffic each second into today's total. */
public class DataService extends Service {
    /** Usage store: bytes a day, keyed by DAY. */
    public static final String USAGE = "usage";
    /**
     * Day keys use this pattern, so they sort by date and all days of one month share a yyyy-MM
     * prefix.
     */
    public static final String DAY = "yyyy-MM-dd";
    public static boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long rx, tx;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        running = true;
        // Baseline counters, so the first tick counts only traffic since the service was created.
        rx = TrafficStats.getTotalRxBytes();
        tx = TrafficStats.getTotalTxBytes();
        // The channel has to exist before count posts to it; IMPORTANCE_LOW keeps the notification
        // silent.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("speed", "Speed meter", NotificationManager.IMPORTANCE_LOW));
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onDestroy() {
        running = false;
        handler.removeCallbacks(tick);
        getSystemService(NotificationManager.class).cancel(1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void count() {
        long newRx = TrafficStats.getTotalRxBytes();
        long newTx = TrafficStats.getTotalTxBytes();
        // A counter that went backwards counts as zero rather than being subtracted from the
        // total.
        long down = Math.max(0, newRx - rx);
        long up = Math.max(0, newTx - tx);
        rx = newRx;
        tx = newTx;
        SharedPreferences usage = getSharedPreferences(USAGE, MODE_PRIVATE);
        // The day is worked out at every tick, so traffic after midnight goes into the new day's
        // entry.
        String today = new SimpleDateFormat(DAY, Locale.US).format(new Date());
        // Example: counters that move from 5000 and 1000 to 7048 and 2024 add 2048 + 1024 = 3072
        // bytes.
        usage.edit().putLong(today, usage.getLong(today, 0) + down + up).apply();
        Notification notification = new Notification.Builder(this, "speed")
                .setSmallIcon(R.drawable.loading)
                .setContentTitle("↓ " + format(down) + "/s  ↑ " + format(up) + "/s")
                .setOngoing(true)
                .build();
        getSystemService(NotificationManager.class).notify(1, notification);
    }

    /** Bytes in readable units. */
    public static String format(long bytes) {
        if (bytes < 1024) return bytes + " B";
        // Uses powers of 1024: 1536 gives unit 1, so 1536 / 1024 prints as "1.5 KB". The early
        // return keeps zero and negative values away from Math.log.
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
