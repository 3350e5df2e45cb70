/*
 * Hosts a WebView that loads a URL taken from the launch extras and links the page with native
 * code. onCreate reads the extras and sets up the toolbar. initUI then configures the WebView and
 * loads BASE_URL, and setUpListener attaches the JavaScript interfaces and the web clients. The
 * inner client shows the shared loading dialog when a page starts, and hides it and pushes app
 * data to the page when the page finishes. It also routes link clicks through urlOperation and
 * answers auth and certificate prompts, while back handling walks WebView history before closing
 * the screen.
 */
package com.rennevio.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CTWebInterface;
import com.clevertap.android.sdk.CleverTapAPI;
import com.rennevio.rides.R;
import com.rennevio.rides.utils.CustomAlertDialog;
import com.rennevio.rides.utils.UserLifeCycleObserver;
import com.rennevio.rides.utils.Utilities;

import com.rennevio.rides.databinding.ActivityJSBridgeBinding;

import helpers.LoadingDialog;
import helpers.LocaleContextWrapper;

public class JSBridgeActivity extends BaseJSBridgeActivity {
    
    private static final String TAG = "JSBridgeActivity";
    /**
     * Set in onCreate before any other member uses it; every later WebView and toolbar access goes
     * through it.
     */
    ActivityJSBridgeBinding binding;
    /**
     * One loading dialog shared by onPageStarted, onPageFinished and onDestroy; it is made
     * non-cancelable so the user can't dismiss it while a page loads.
     */
    private LoadingDialog customDialog;
    WebSettings webSettings;
    /**
     * Empty until onCreate replaces it with the deeplink or SERVICE_URL extra; initUI loads it and
     * onPageStarted tests it, so both rely on onCreate running first.
     */
    String BASE_URL = "";

    /**
     * Must run after BASE_URL is set, since it ends by loading that URL into the view.
     */
    public void initUI(){

        //webView init
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        // DOM storage gives page scripts localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept under the app's private files directory.
        webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
        // Together with the next setting, page scripts may request new windows through window.open
        // without a user click.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);



            binding.webView.loadUrl(BASE_URL);


    }

    private void finishScreen(View view) {
        finish();
    }


    /**
     * Start activity
     */
    public static void startActivity(Context context, Bundle extras, int intentFlag){
        // Extras are copied only when non-null and a flag is added only when non-zero, so null and
        // 0 give a bare intent; a non-Activity context has to pass FLAG_ACTIVITY_NEW_TASK here.
        Intent intent = new Intent(context, JSBridgeActivity.class);
        if (extras != null){
            intent.putExtras(extras);
        }
        if (intentFlag != 0){
            intent.addFlags(intentFlag);
        }
        context.startActivity(intent);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context through LocaleContextWrapper.wrapSaved before the activity
        // attaches it, so resources read later come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase));
    }



    @Override
    public void onBackPressed() {
    // Steps back through page history first and closes only when there is no earlier page; after
    // following two links inside the page, the first two presses go back and the third closes the
    // screen.
    if (binding.webView.canGoBack()) {
        binding.webView.goBack();
    } else {
        super.onBackPressed();
        finish();
    }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_j_s_bridge);
        // Assigns the inherited webView field so base-class code works on the same view as this
        // binding.
        webView = binding.webView;
        customDialog = new LoadingDialog(this);
        customDialog.setCancelable(false);
        // Falls back to an empty Bundle so the lookups below return null instead of failing on a
        // missing extras object.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A deeplink extra wins over SERVICE_URL: with both set the deeplink is loaded, with only
        // SERVICE_URL set that one is.
        BASE_URL = extras.getString("deeplink")!=null?extras.getString("deeplink"):extras.getString("SERVICE_URL");

        // The toolbar is made visible only when a title extra is given; otherwise its visibility
        // comes from the layout.
        if(extras.getString("SERVICE_TOOLBAR_TITLE")!=null){
            binding.toolbarLayout.getRoot().setVisibility(View.VISIBLE);
            binding.toolbarLayout.toolbarTitle.setText(extras.getString("SERVICE_TOOLBAR_TITLE"));
            // setStatusBarColor exists only from Lollipop on, and it takes effect only with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }

        initUI();
        setUpListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity goes away would leak its window, so it is
        // dismissed here.
        if (customDialog != null) {
            if (customDialog.isShowing())
                customDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history it goes back and returns true, consuming the key; otherwise
        // the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Reuses an existing binding to the location service when checkLocationServiceBind()
        // reports one, otherwise starts a new bind.
        if (checkLocationServiceBind()) {
            onBindLocationTrackService();
        } else {
            bindLocationTrackService();
        }
        super.onResume();
        // A null or empty stored access token logs the user out; the null test comes first so
        // isEmpty is never called on null.
        if (preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN") == null
                || preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN").isEmpty()
        ) {
            Utilities.logOut(this,UserLifeCycleObserver.APP_USER_STATE);
        }
    }




    @Override
    public void setUpListener() {
        // Page scripts reach this activity's exposed methods through the global object SuperApp,
        // and the CleverTap SDK's interface through CleverTap.
        binding.webView.addJavascriptInterface(this, "SuperApp");
        binding.webView.addJavascriptInterface(new CTWebInterface(CleverTapAPI.getDefaultInstance(this)), "CleverTap");
        binding.webView.setWebViewClient(new SuperAppPWAClient());

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Unlike the hardware back key, this button closes the screen without walking WebView
        // history.
        binding.toolbarLayout.backButton.setOnClickListener(v -> finishScreen(v));
    }

    class SuperAppPWAClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }



        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Answers every HTTP auth challenge with the credentials from string resources,
                // whatever the host or realm.
                handler.proceed(getString(R.string.ticket_basic_auth_username),getString(R.string.ticket_basic_auth_password));

        }



        @Override
        public void onPageFinished(WebView view, String url) {
            // Hands the page function name rennevioPWA.setSuperAppData and the result of appData()
            // to the base-class evaluateJavascript helper after each load.
            evaluateJavascript(view,"rennevioPWA.setSuperAppData", appData());
            if (customDialog != null) {
                if (customDialog.isShowing())
                    customDialog.dismiss();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Tests BASE_URL, not the URL being started, so a screen opened on a foodpwa address
            // never shows the dialog, even for later pages.
            if (!BASE_URL.contains("foodpwa")){
                // An exception from showing the dialog is printed and the page load carries on.
                try {
                    if (customDialog != null ) {
                        if (!customDialog.isShowing()){
                            customDialog.show();
                        }
                    }
                }catch (Exception e){
                   e.printStackTrace();
                }
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Used before Lollipop; returning true stops the WebView loading the URL itself, false
            // lets it load.
            return urlOperation(url);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            // Lollipop and later use this overload; both pass the URL string to urlOperation, so
            // links are treated the same on every API level.
            return urlOperation(request.getUrl().toString());
        }



        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {


            String message = "SSL Certificate error.";
            // A generic message is replaced for the four known primary errors, then the suffix is
            // added; SSL_EXPIRED gives "The certificate has expired. The page cannot be loaded
            // securely."
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "Invalid hostname for the certificate.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is invalid.";
                    break;
            }
            message += " The page cannot be loaded securely.";

            CustomAlertDialog customAlertDialog = new CustomAlertDialog(JSBridgeActivity.this);
            customAlertDialog.setTitle("Error");
            customAlertDialog.setMessage(message);
            // Both buttons cancel the request, so a certificate error always stops the load;
            // handler.proceed is never called.
            customAlertDialog.setPositiveButton("OK", dialog -> cancelSsl(customAlertDialog, handler, dialog));
            customAlertDialog.setNegativeButton("Cancel", dialog -> cancelSsl(customAlertDialog, handler, dialog));
            customAlertDialog.show();

        }

        /**
         * Closes the dialog, then cancels the handler so the WebView drops the failed load.
         */
        private void cancelSsl(CustomAlertDialog customAlertDialog, SslErrorHandler handler, View dialog) {
            customAlertDialog.dismiss();
            handler.cancel();
        }
    }

}
