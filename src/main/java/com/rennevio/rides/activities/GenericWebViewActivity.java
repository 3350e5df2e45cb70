/*
 * Shows a web page in a WebView. The URL and an optional source label come from the launching
 * intent's "launching_url" and "from" extras. The title text appears only when the source is
 * "refer"; otherwise the title is hidden. The page runs with JavaScript and DOM storage enabled
 * and caching turned off. The back button goes to TermAndConditionClickListener.
 */
package com.rennevio.rides.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.rennevio.rides.R;
import com.rennevio.rides.utils.Utilities;

import com.rennevio.rides.databinding.ActivityGenericWebViewBinding;

import helpers.LocaleContextWrapper;

public class GenericWebViewActivity extends BaseActivity2 {
    ActivityGenericWebViewBinding binding;

    /**
     * These empty defaults are overwritten by the intent extras, and getStringExtra sets them to
     * null when an extra is absent.
     */
    String launchingUrl = "";
    String fromSource = "";

    public static final int defaultFlag = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(base));
    }

    @Override
    public void initUI() {
        // The case-insensitive match is tried only when hasText passes. For example, "REFER" shows
        // the referral terms title, while "promo" hides the title.
        if (Utilities.hasText(fromSource) && fromSource.equalsIgnoreCase("refer")) {
            binding.titleText.setText(getResources().getString(R.string.referral_activity_terms_condition_title));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        binding.backButton.setOnClickListener(new TermAndConditionClickListener(this));
    }

    @Override
    public void setUpListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_web_view);
        // This second call replaces the layout set just above with a data-bound one, and binding
        // refers to that second copy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_web_view);

        if (getIntent() != null) {
            this.launchingUrl = getIntent().getStringExtra("launching_url");
            fromSource = getIntent().getStringExtra("from");
        }
        // initUI needs both the binding and fromSource, so it runs only after the extras have been
        // read.
        initUI();

        String url = this.launchingUrl;
        binding.webView.loadUrl(url);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes the WebView fetch resources from the network instead of using its
        // cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new GenericWebChromeClient(this));
        binding.webView.setWebViewClient(new GenericWebViewClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
