/*
 * Abstract binding for the service unavailable dialog that finds the message text and close button
 * in its protected constructor. It has no setters, so callers write the message into messageText
 * and attach the close handling themselves.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_service_unavailable.xml. */
public abstract class DialogServiceUnavailableBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button closeButton;

    protected DialogServiceUnavailableBinding(DataBindingComponent component, View root) {
        super(component, root);
        messageText = root.findViewById(R.id.messageText);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
