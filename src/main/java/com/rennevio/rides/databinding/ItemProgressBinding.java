package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_progress.xml: its views, and each variable shown in the views bound to it. */
public abstract class ItemProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected ItemProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
