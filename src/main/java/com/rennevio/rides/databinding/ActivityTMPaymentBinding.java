/*
 * Exposes the payment screen's web view and progress bar, and one variable, pageLoaded, that
 * decides whether the progress bar shows.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_t_m_payment.xml: its views, and each variable shown in the views bound to it. */
public class ActivityTMPaymentBinding extends ViewDataBinding {
    public final WebView webView;
    public final ProgressBar progressBar;

    public ActivityTMPaymentBinding(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public void setPageLoaded(Boolean pageLoaded) {
        // Only Boolean.TRUE hides the bar; null and false both show it, so setPageLoaded(null)
        // leaves it VISIBLE.
        progressBar.setVisibility(!Boolean.TRUE.equals(pageLoaded) ? View.VISIBLE : View.GONE);
    }
}
