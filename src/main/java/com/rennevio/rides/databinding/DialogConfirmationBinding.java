/*
 * Abstract binding for the confirmation dialog that finds the title, message and two buttons in
 * its protected constructor, so only a subclass can be created. The two setters copy their strings
 * into the texts unchanged, and null empties a text.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_confirmation.xml: its views, and each variable shown in the views bound to it. */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final Button btnNo;
    public final Button btnYes;

    /**
     * Protected, so a subclass such as DialogConfirmationBindingImpl creates it and passes in the
     * inflated root.
     */
    protected DialogConfirmationBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        btnNo = root.findViewById(R.id.btnNo);
        btnYes = root.findViewById(R.id.btnYes);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
