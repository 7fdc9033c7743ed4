/*
 * Lists the kept speed-test results newest first, each as a local date-time followed by the stored
 * speed text, or a fixed message when none are kept.
 */
package com.zentetro.cloud3333.application.speedmeter.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.cloud3333.R;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/** The kept speed-test results, newest first. */
public class SpeedTestResult extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_view);
        // Keys are parsed to Long and sorted in reverse so that the order is numeric: as strings
        // "999" would sort above "1000", but as numbers 1000 comes first.
        Map<Long, Object> results = new TreeMap<>(Collections.reverseOrder());
        for (Map.Entry<String, ?> result : getSharedPreferences(SpeedTestActivity.RESULTS, MODE_PRIVATE).getAll().entrySet()) {
            results.put(Long.parseLong(result.getKey()), result.getValue());
        }
        StringBuilder report = new StringBuilder();
        for (Map.Entry<Long, Object> result : results.entrySet()) {
            // DateFormat.getDateTimeInstance uses the default locale's date and time style.
            report.append(DateFormat.getDateTimeInstance().format(new Date(result.getKey())))
                    .append("  ").append(result.getValue()).append('\n');
        }
        TextView view = findViewById(R.id.report);
        view.setText(results.isEmpty() ? "No speed tests yet" : report);
    }
}
