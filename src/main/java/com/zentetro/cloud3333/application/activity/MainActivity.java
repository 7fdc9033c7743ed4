package com.zentetro.cloud3333.application.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.cloud3333.R;

/** The browser: an address field and a WebView. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_view);
        EditText address = findViewById(R.id.address);
        WebView web = findViewById(R.id.web);
        // With a WebViewClient set, clicked links load inside this WebView instead of going to
        // another app.
        web.setWebViewClient(new WebViewClient());
        findViewById(R.id.go).setOnClickListener(v -> {
            String url = address.getText().toString().trim();
            if (!url.isEmpty()) {
                web.loadUrl(url.contains("://") ? url : "https://" + url);
            }
        });
    }
}
