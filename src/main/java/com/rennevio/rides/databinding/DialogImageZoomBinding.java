package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_image_zoom.xml. */
public class DialogImageZoomBinding extends ViewDataBinding {
    public DialogImageZoomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
