/*
 * Hosts a payment screen in a WebView. onCreate inflates the layout through data binding and
 * injects the payment view with Dagger. It then configures the WebView, reads the appointment id
 * and payable amount from the launching intent, and hands them to the view in a new Bundle. The
 * view is also told when the activity is destroyed, and callers launch the screen from a fragment
 * so the result returns there.
 */
package com.rennevio.health.ui.activities.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevio.health.ui.activities.payment.di.DaggerTMPaymentComponent;
import com.rennevio.health.ui.activities.payment.di.TMPaymentModule;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.BaseActivity2;

import com.rennevio.rides.databinding.ActivityTMPaymentBinding;

public class TMPaymentActivity extends BaseActivity2 {

    @SuppressWarnings("CanBeFinal")
    private ActivityTMPaymentBinding binding;

    @SuppressWarnings("CanBeFinal")
    TMPaymentView tmPaymentView;

    /**
     * Null extras and zero flags are skipped, so a caller may pass null and 0. The result comes
     * back to the fragment's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Fragment fragment, Bundle extras, int flags, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TMPaymentActivity.class);

        if (extras != null)
            intent.putExtras(extras);

        if (flags != 0)
            intent.addFlags(flags);

        fragment.startActivityForResult(intent, requestCode);
    }

    private String appointmentId;
    private double amount;
    /**
     * A missing id leaves appointmentId null, and a missing amount gives 0.0.
     */
    private void extractData() {
        appointmentId = getIntent().getStringExtra("KEY_APPOINTMENT_ID");
        amount = getIntent().getDoubleExtra("KEY_PAYABLE_AMOUNT", 0.0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUI() {
        // JavaScript and DOM storage are on and caching is off. Pages loaded from file URLs get no
        // file or cross-origin access.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.clearHistory();
        binding.webView.setClickable(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.clearCache(true);
        binding.webView.getSettings().setSupportZoom(false);
        // A wide viewport with overview mode lays the page out at its own width and then zooms out
        // to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setUpListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_t_m_payment);

        // On API 23 and up, this flag draws dark status bar icons for a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Injection must finish before onViewInit and onDestroy, because both use tmPaymentView.
        DaggerTMPaymentComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .tMPaymentModule(new TMPaymentModule(this))
                .build()
                .inject(this);

        // initUI needs the binding from setContentView, and extractData must run before the Bundle
        // is filled.
        initUI();
        extractData();

        Bundle args = new Bundle();
        args.putString("KEY_APPOINTMENT_ID", appointmentId);
        args.putDouble("KEY_PAYABLE_AMOUNT", amount);

        tmPaymentView.onViewInit(this, binding, args);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tmPaymentView.onDestroy();
    }
}
