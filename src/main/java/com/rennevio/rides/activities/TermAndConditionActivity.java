/*
 * Shows the terms-of-use page in a WebView, choosing the Bangla or English page from the locale
 * that LocaleContextWrapper reports. The page loads only when ConnectivityChecker reports a
 * network. A non-cancelable LoadingDialog is shown when each page load starts and dismissed when
 * it finishes. The WebViewClient sends tel links to the system dialer and keeps other links inside
 * the WebView. The noInternetSnack retry listener is registered with code 1 in onResume and with
 * DEFAULT_FLAG in setUpListener, and loadTermsUrl can load the page again later through the
 * activity's binding.
 */
package com.rennevio.rides.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ActivityTermAndConditionBinding;

import helpers.ConnectivityChecker;
import helpers.LoadingDialog;
import helpers.LocaleContextWrapper;

import analytics.AnalyticsTracker;

public class TermAndConditionActivity extends BaseActivity2 {
    /**
     * Zero is the flag code handed to RetryListener from setUpListener, while onResume passes 1.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate and read by the WebViewClient callbacks, which check for null because
     * onDestroy may clear it.
     */
    private LoadingDialog loadingDialog;
    ActivityTermAndConditionBinding binding;
    @Override
    public void initUI() {

    }
    @Override
    protected void attachBaseContext(Context base) {
        // The saved locale is applied before the base context is attached, so the resources and
        // strings of this activity follow the user's chosen language.
        Context context = LocaleContextWrapper.wrapSaved(base);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before the WebView and back button are used below, and
        // loadTermsUrl reads it from outside.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_and_condition);

        try {
            // Analytics failures are caught so that screen tracking cannot stop the activity from
            // opening.
            AnalyticsTracker.getInstance(this).trackScreen(TermAndConditionActivity.class.getName());
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }

        loadingDialog = new LoadingDialog(this);
        // Because it is not cancelable, the dialog goes away only through onPageFinished or
        // onDestroy, not through the back key.
        loadingDialog.setCancelable(false);

        // When offline, nothing is loaded here and the WebView stays empty.
        if (ConnectivityChecker.isNetworkAvailable(this)) {

            if (LocaleContextWrapper.isBanglaLocale(this)) {
                binding.webView.loadUrl("https://www.company.example/terms-of-use/bn");
            } else {
                binding.webView.loadUrl("https://www.company.example/terms-of-use/en");
            }
        }
        // The client is set after loadUrl has been called, so its callbacks cover the page loads
        // and link taps that it receives from then on.
        binding.webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissing only a showing dialog keeps repeated finish callbacks from redirects
                // harmless.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isShowing check stops a redirect chain, which fires onPageStarted several
                // times, from calling show again on an open dialog.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                super.onPageStarted(view, url, favicon);

            }

            // This older overload uses the raw URL string. Returning false lets the WebView load
            // the link itself, and returning true means the app handled it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://")) {
                    //plain http links keep loading in the WebView
                    return false;
                } else if (url.startsWith("tel")) {
                    //start native dialer
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the dialer with the number and does not place the
                    // call, so it needs no call permission.
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    // Returning true stops the WebView from trying to load the tel URL as a page.
                    return true;
                }

                // Every other scheme, https included, also stays inside the WebView.
                return false;
            }


            // The newer overload receives a WebResourceRequest and applies the same rules to the
            // request URL's string.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("http://")) {
                    return false;
                } else if (request.getUrl().toString().startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        binding.backButton.setOnClickListener(new TermAndConditionClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed so that it does not outlive the destroyed window. The
        // reference is cleared only in that case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The coordinator layout anchors the no-internet snackbar, and the retry listener here is
        // created with code 1.
        noInternetSnack.setListener((CoordinatorLayout) this.findViewById(R.id.coordinator_layout),new RetryListener(this,1));

    }

    /**
     * Static entry point that works on a given activity instance. It returns at once when there is
     * no network, using the activity's mContext for the check.
     */
    public static void loadTermsUrl (TermAndConditionActivity context){
        if (ConnectivityChecker.isNetworkAvailable(context.mContext)) {


            // If the location service is already bound, its bound callback runs. Otherwise a bind
            // is requested. Both branches then load the same locale-specific terms URL.
            if (context.checkLocationServiceBind()) {
                context.onBindLocationTrackService();


                if (LocaleContextWrapper.isBanglaLocale(context)) {
                    context.binding.webView.loadUrl("https://www.company.example/terms-of-use/bn");
                } else {
                    context.binding.webView.loadUrl("https://www.company.example/terms-of-use/en");

                }
            } else {

                context.bindLocationTrackService();


                if (LocaleContextWrapper.isBanglaLocale(context)) {
                    context.binding.webView.loadUrl("https://www.company.example/terms-of-use/bn");
                } else {
                    context.binding.webView.loadUrl("https://www.company.example/terms-of-use/en");

                }
            }
        }
    }


    @Override
    public void setUpListener() {
        // Same snackbar anchor as onResume, but the retry listener gets DEFAULT_FLAG (0) instead
        // of 1.
        noInternetSnack.setListener((CoordinatorLayout) this.findViewById(R.id.coordinator_layout),new RetryListener(this,DEFAULT_FLAG));

    }


}
