/*
 * Pairs the view and presenter contracts of the payment screen. Both extend TMPaymentListener, so
 * either can receive transaction details and register a listener.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.ActivityTMPaymentBinding;

public interface TMPaymentContact
{
    interface View extends BaseView, TMPaymentListener
    {
        /**
         * TMPaymentView's version stores these values and starts the presenter's fetch.
         */
        void onViewInit(Context context, ActivityTMPaymentBinding tmPaymentBinding, Bundle bundle);
    }
    
    interface Presenter extends BasePresenter, TMPaymentListener
    {
        void onSetBundle(Bundle bundle);
    }
}
