/*
 * Builds a text report of this month's data use from the per-day byte counts that DataService
 * keeps. It prints one line per day in date order and then the total, or a fixed message when no
 * day of this month has data.
 */
package com.zentetro.cloud3333.application.speedmeter.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.cloud3333.R;
import com.zentetro.cloud3333.application.speedmeter.service.DataService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** This month's data usage, a line a day and the total. */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_view);
        // DAY cut to seven characters is the pattern yyyy-MM, so every day key of the current
        // month starts with this string.
        String month = new SimpleDateFormat(DataService.DAY.substring(0, 7), Locale.US).format(new Date());
        StringBuilder report = new StringBuilder();
        long total = 0;
        // The TreeMap sorts the keys as strings, and because yyyy-MM-dd is zero-padded, that is
        // also date order.
        for (Map.Entry<String, ?> day : new TreeMap<>(getSharedPreferences(DataService.USAGE, MODE_PRIVATE).getAll()).entrySet()) {
            if (day.getKey().startsWith(month)) {
                long bytes = (Long) day.getValue();
                // The total is summed from the same raw byte values and formatted once at the end,
                // so per-line rounding does not add up into it.
                total += bytes;
                report.append(day.getKey()).append(": ").append(DataService.format(bytes)).append('\n');
            }
        }
        TextView view = findViewById(R.id.report);
        view.setText(report.length() == 0 ? "No data used this month"
                : report.append("Total: ").append(DataService.format(total)));
    }
}
