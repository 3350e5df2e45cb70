/*
 * Abstract base binding for the terms screen that resolves its web view and back button by id; a
 * subclass supplies the concrete type.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_term_and_condition.xml. */
public abstract class ActivityTermAndConditionBinding extends ViewDataBinding {
    public final WebView webView;
    public final View backButton;

    /**
     * Protected, so only subclasses such as the Impl class construct it.
     */
    protected ActivityTermAndConditionBinding(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
        backButton = root.findViewById(R.id.backButton);
    }
}
