package com.rennevio.rides.activities;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the page's links in the web view and shows the loading dialog while a page loads. */
public class GenericWebViewClient extends WebViewClient {
    private final GenericWebViewActivity activity;

    public GenericWebViewClient(GenericWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.openDialog(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.closeDialog();
    }
}
