package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_select_option.xml: its views, and each variable shown in the views bound to it. */
public abstract class DialogSelectOptionBinding extends ViewDataBinding {
    public final TextView cameraOption;
    public final TextView galleryOption;

    protected DialogSelectOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
        cameraOption = root.findViewById(R.id.cameraOption);
        galleryOption = root.findViewById(R.id.galleryOption);
    }
}
