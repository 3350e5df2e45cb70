/*
 * Looks up the toolbar's back control and title text once, in the constructor, and exposes them as
 * final fields. There are no setters, so callers set the title and the back handling on these
 * views directly.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/container_pwa_toolbar.xml. */
public class ContainerPwaToolbarBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    public final View backButton;
    public final TextView toolbarTitle;

    public ContainerPwaToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.backButton);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
    }
}
