/*
 * Holds the generic web view screen's title, back button and WebView, each looked up once by id
 * when the binding is built.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_generic_web_view.xml. */
public class ActivityGenericWebViewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View backButton;
    public final WebView webView;

    /**
     * A missing id leaves its field null, and nothing checks for that.
     */
    public ActivityGenericWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        backButton = root.findViewById(R.id.backButton);
        webView = root.findViewById(R.id.webView);
    }
}
