/*
 * Groups the contracts for the doctor list screen: the view takes a context, binding and bundle,
 * the presenter takes a bundle, and both also act as DoctorsListener.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentDoctorsBinding;

public interface DoctorsContact {
    interface View extends BaseView, DoctorsListener {
        void onViewInit(Context context, FragmentDoctorsBinding binding, Bundle bundle);
    }

    interface Presenter extends BasePresenter, DoctorsListener {

        void onSetBundle(Bundle bundle);
    }
}
