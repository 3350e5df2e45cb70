/*
 * Drives the payment screen. The constructor has Dagger inject the presenter. onViewInit stores
 * the context, binding and launch extras and starts the fetch. The returned redirect URL is loaded
 * into the binding's WebView, with a PaymentWebViewClient attached. That client, and this view
 * when details are missing, end the activity through showPaymentResult, which returns the launch
 * extras as result data. View and presenter reach each other through static listener fields, which
 * onDestroy clears.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentResponse;
import com.rennevio.health.ui.activities.payment.di.DaggerTMPaymentComponent;
import com.rennevio.health.ui.activities.payment.di.TMPaymentModule;
import com.rennevio.rides.BaseAppController;

import javax.inject.Inject;

import com.rennevio.rides.databinding.ActivityTMPaymentBinding;

public class TMPaymentView implements TMPaymentContact.View
{
    private static final String TAG = "TMPaymentView";
    /**
     * Static slot that the presenter's constructor fills with the presenter; this class's
     * setListener writes here too.
     */
    private static TMPaymentListener tmPaymentListener;
    private Bundle bundle;
    private TMPaymentActivity tmPaymentActivity;
    @Inject
    TMPaymentPresenter presenter;
    /**
     * Package-visible so PaymentWebViewClient can use it; null until onViewInit runs.
     */
    Context context;
    ActivityTMPaymentBinding binding;

    private TMPaymentView()
    {
    }

    public TMPaymentView(TMPaymentActivity tmPaymentActivity)
    {
        this.tmPaymentActivity = tmPaymentActivity;
        DaggerTMPaymentComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .tMPaymentModule(new TMPaymentModule(tmPaymentActivity))
                .build()
                .inject(this);
        // Places this view in the presenter's static listener slot, so fetched details reach this
        // view.
        TMPaymentPresenter.getInstance().setListener(this);
    }

    /**
     * Returns the stored listener, or lazily creates a view with the private constructor, which
     * has no activity, presenter or binding.
     */
    public static TMPaymentListener getInstance()
    {
        if(tmPaymentListener == null)
            tmPaymentListener = new TMPaymentView();
        return tmPaymentListener;
    }

    @Override
    public void onShowAlert(String message, boolean isError)
    {

    }

    @Override
    public void onShowProgress()
    {

    }

    @Override
    public void onHideAlert()
    {

    }

    @Override
    public void onHideProgress()
    {

    }

    @Override
    public void onTransactionDetailsResponse(TMPaymentResponse tmPaymentResponse)
    {
        // A null response or missing details ends with code 0, which is RESULT_CANCELED.
        if (tmPaymentResponse != null && tmPaymentResponse.getTransactionDetails() != null)
        {
            loadUrl(tmPaymentResponse.getTransactionDetails().getRedirectURL());
        }
        else
        {
            showPaymentResult(0, null);
        }
    }

    @Override
    public void onViewInit(Context context, ActivityTMPaymentBinding tmPaymentBinding, Bundle bundle)
    {
        this.context = context;
        this.binding = tmPaymentBinding;
        this.bundle = bundle;
        // The bundle must be stored before onSubscribe, which reads it to build the request.
        presenter.onSetBundle(bundle);
        presenter.onSubscribe();
    }

    public void onDestroy()
    {
        presenter.onUnsubscribe();
        // The presenter's static listener is this view and this class's is the presenter; both go.
        getInstance().setListener(null);
        setListener(null);
    }

    private void loadUrl(String url)
    {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new PaymentWebViewClient(TMPaymentView.this));
        // Returning false leaves the touch for the WebView's own handling.
        binding.webView.setOnTouchListener((webView, motionEvent) -> {
            WebView.HitTestResult hitTestResult = ((WebView) webView).getHitTestResult();
            hitTestResult.getExtra();
            hitTestResult.getType();
            return false;
        });
    }

    @Override
    public void setListener(TMPaymentListener tmPaymentListener)
    {
        this.tmPaymentListener = tmPaymentListener;
    }

    final void showPaymentResult(final int errorOrResultCode, @Nullable final String errorMessage)
    {
        final Intent returnIntent = new Intent();
        // The caller gets back the same extras it launched with, such as the appointment id,
        // whatever the outcome.
        returnIntent.putExtras(bundle);

        // The code the client or this view picked becomes the activity result, for example
        // RESULT_OK for "#completed".
        tmPaymentActivity.setResult(errorOrResultCode, returnIntent);
        tmPaymentActivity.finish();
    }
}
