package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvabex.dcnp.R;

/**
 * Shows one web page (rules, agreements, help) under a title bar; extras "title" and "url".
 */
public class WebActivity extends AppCompatActivity {

    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.list_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        web = (WebView) findViewById(R.id.webview);
        // Settings and client must be in place before the first load, or the first page loads
        // without them.
        initWebView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Turns on JavaScript and keeps the links a page opens inside the same view.
     */
    public static void initWebView(WebView web) {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload is called only from API 24 on; earlier devices use the String
                // overload, which keeps its default behaviour.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside the view before it leaves the screen.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
