/*
 * Binds the bridge screen's WebView and its included toolbar, building the toolbar's binding from
 * the include's root view.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_j_s_bridge.xml: the web view and the included toolbar. */
public class ActivityJSBridgeBinding extends ViewDataBinding {
    public final WebView webView;
    public final ContainerPwaToolbarBinding toolbarLayout;

    public ActivityJSBridgeBinding(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
        // Uses the same binding component as this binding, so the toolbar gets the same component.
        toolbarLayout = new ContainerPwaToolbarBinding(component, root.findViewById(R.id.toolbarLayout));
    }
}
