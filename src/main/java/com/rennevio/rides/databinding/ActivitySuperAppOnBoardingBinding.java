/*
 * Keeps a reference to the onboarding screen's skip button, found by id in the root view passed to
 * the constructor.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_super_app_on_boarding.xml. */
public class ActivitySuperAppOnBoardingBinding extends ViewDataBinding {
    public final Button btnSkip;

    public ActivitySuperAppOnBoardingBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnSkip = root.findViewById(R.id.btnSkip);
    }

    /**
     * No parent is given and nothing is attached, so the caller must place the returned binding's
     * root itself.
     */
    public static ActivitySuperAppOnBoardingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_super_app_on_boarding, null, false);
    }
}
