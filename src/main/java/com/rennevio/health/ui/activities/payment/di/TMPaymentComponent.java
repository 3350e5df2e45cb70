/*
 * Declares the payment graph's two injection targets, the activity and the view.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;

@TMPaymentScope
public interface TMPaymentComponent {
    void inject(TMPaymentActivity tmPaymentActivity);
    void inject(TMPaymentView tmPaymentView);
}
