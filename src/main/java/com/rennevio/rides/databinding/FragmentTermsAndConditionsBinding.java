/*
 * Holds the web view and accept button of a terms screen, found by id in the constructor, and
 * toggles whether the accept button is shown.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/fragment_terms_and_conditions.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    public final WebView webView;
    public final Button acceptButton;

    protected FragmentTermsAndConditionsBinding(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
        acceptButton = root.findViewById(R.id.acceptButton);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button takes no layout space; false removes it
     * and true restores it.
     */
    public void setShowAccept(boolean showAccept) {
        acceptButton.setVisibility(showAccept ? View.VISIBLE : View.GONE);
    }
}
