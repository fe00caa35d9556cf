package com.wy.winnygo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.WebViewBinding;

/**
 * The FAQ: a page shipped with the app (assets/faq.html) in a WebView; the system back closes it.
 */
public class ActivityFaq extends AppCompatActivity {
    public static final String FAQ_URL = "file:///android_asset/faq.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_faq);
        // This loads from the packaged assets, so no network is needed.
        binding.webView.loadUrl(FAQ_URL);
    }
}
