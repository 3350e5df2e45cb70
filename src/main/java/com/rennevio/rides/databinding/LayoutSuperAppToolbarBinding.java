/*
 * Plain view binding for a toolbar layout: inflate builds the view tree and hands it to bind,
 * which wraps any given root and looks up the toolbar once.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.rennevio.rides.R;

/** View binding of layout/layout_super_app_toolbar.xml. */
public final class LayoutSuperAppToolbarBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;

    private LayoutSuperAppToolbarBinding(View root) {
        rootView = root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static LayoutSuperAppToolbarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.layout_super_app_toolbar, null, false));
    }

    public static LayoutSuperAppToolbarBinding bind(View root) {
        return new LayoutSuperAppToolbarBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
