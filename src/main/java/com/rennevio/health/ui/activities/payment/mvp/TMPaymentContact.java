package com.rennevio.health.ui.activities.payment.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import databinding.TMPaymentBinding;

public interface TMPaymentContact
{
    interface View extends BaseView, TMPaymentListener
    {
        void onViewInit(Context context, TMPaymentBinding tmPaymentBinding, Bundle bundle);
    }
    
    interface Presenter extends BasePresenter, TMPaymentListener
    {
        void onSetBundle(Bundle bundle);
    }
}
