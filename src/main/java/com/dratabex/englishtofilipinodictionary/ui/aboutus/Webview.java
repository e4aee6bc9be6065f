/*
 * Displays one of two local HTML pages from assets, chosen by which extra the starting intent
 * carries. "About" is checked first, so an intent carrying both shows the About page; with
 * neither, the WebView stays blank.
 */
package com.dratabex.englishtofilipinodictionary.ui.aboutus;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratabex.englishtofilipinodictionary.R;

// Shows the About or Privacy page from assets, picked by the extra PageLinkClickListener puts.
public class Webview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        if (getIntent().hasExtra("About")) {
            webView.loadUrl("file:///android_asset/about.html");
        } else if (getIntent().hasExtra("Privacy")) {
            webView.loadUrl("file:///android_asset/privacy.html");
        }
    }
}
