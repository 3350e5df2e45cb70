package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_select_option.xml: its views, and each variable shown in the views bound to it. Its callers name the camera option e and the gallery option f. */
public abstract class DialogSelectOptionBinding extends ViewDataBinding {
    public final TextView e;
    public final TextView f;

    protected DialogSelectOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
        e = root.findViewById(R.id.cameraOption);
        f = root.findViewById(R.id.galleryOption);
    }
}
