/*
 * Fills a navigation header with a user's name, mobile number and initials through three
 * independent setters, each writing one text view found at construction; bind obtains the binding
 * for a header view that is already inflated.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/nav_header_health.xml: its views, and each variable shown in the views bound to it. */
public class NavHeaderHealthBinding extends ViewDataBinding {
    public final TextView initialsText;
    public final TextView nameText;
    public final TextView mobileText;

    public NavHeaderHealthBinding(DataBindingComponent component, View root) {
        super(component, root);
        initialsText = root.findViewById(R.id.initialsText);
        nameText = root.findViewById(R.id.nameText);
        mobileText = root.findViewById(R.id.mobileText);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setMobile(String mobile) {
        mobileText.setText(mobile);
    }

    public void setInitials(String initials) {
        // Unlike the row bindings' setInitials, this one never hides the view; a null value only
        // empties the text.
        initialsText.setText(initials);
    }

    public static NavHeaderHealthBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
