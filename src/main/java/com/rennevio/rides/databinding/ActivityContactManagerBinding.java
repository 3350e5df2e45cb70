/*
 * Holds the contact manager screen's back, contacts and recharge buttons, looked up once by id
 * from the root view.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_contact_manager.xml. */
public class ActivityContactManagerBinding extends ViewDataBinding {
    public final View backButton;
    public final View contactsButton;
    public final View rechargeButton;

    /**
     * Fields are typed as plain View, so only click and visibility handling is possible without a
     * cast.
     */
    public ActivityContactManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.backButton);
        contactsButton = root.findViewById(R.id.contactsButton);
        rechargeButton = root.findViewById(R.id.rechargeButton);
    }
}
