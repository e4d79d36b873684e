package com.garsanex.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;

/**
 * A web page inside the app: the "link" of the "garsaNex" bundle (a services-menu address).
 */
public class NormalWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal_webview);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        findViewById(R.id.side_menu).setOnClickListener(v -> onBackPressed());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages the service opens stay in this screen instead of going to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getBundleExtra("garsaNex").getString("link"));
    }
}
