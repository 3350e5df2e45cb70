/*
 * Links web view load progress to GenericWebViewActivity: it asks the activity to close its
 * loading dialog only at exactly 100, and values below that leave the dialog as it is.
 */
package com.rennevio.rides.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Closes the loading dialog once the page has fully loaded. */
public class GenericWebChromeClient extends WebChromeClient {
    private final GenericWebViewActivity activity;

    public GenericWebChromeClient(GenericWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.closeDialog();
        }
    }
}
