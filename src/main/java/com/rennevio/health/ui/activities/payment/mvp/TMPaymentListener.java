/*
 * Callback shared by the payment view and presenter: it delivers transaction details and swaps the
 * receiving listener.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentResponse;

public interface TMPaymentListener
{
    void onTransactionDetailsResponse(TMPaymentResponse tmPaymentResponse);

    void setListener(TMPaymentListener tmPaymentListener);
}
