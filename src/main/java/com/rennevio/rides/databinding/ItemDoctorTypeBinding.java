/*
 * Shows a speciality entry: setItem copies the result's name into the name text view, while the
 * icon view is exposed for callers to fill.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.rides.R;

/** Binding of layout/item_doctor_type.xml: its views, and each variable shown in the views bound to it. */
public class ItemDoctorTypeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView nameText;

    public ItemDoctorTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
        icon = root.findViewById(R.id.icon);
        nameText = root.findViewById(R.id.nameText);
    }

    public void setItem(SpecialitiesResponse.Results item) {
        // A null item clears the name instead of throwing; the icon is never touched here, so
        // whatever image it already holds stays.
        nameText.setText(item == null ? null : item.getName());
    }
}
