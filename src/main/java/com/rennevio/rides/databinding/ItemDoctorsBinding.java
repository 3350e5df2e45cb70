/*
 * Fills a doctor list row: setItem writes name, designation, specialities and fee from one result,
 * and setInitials separately sets the initials badge, hiding it when there are none. The two
 * setters write disjoint views, so they may be called in either order.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;
import com.rennevio.rides.R;

/** Binding of layout/item_doctors.xml: its views, and each variable shown in the views bound to it. */
public class ItemDoctorsBinding extends ViewDataBinding {
    public final TextView initialsText;
    public final TextView nameText;
    public final TextView designationText;
    public final TextView specialitiesText;
    public final TextView feeText;

    public ItemDoctorsBinding(DataBindingComponent component, View root) {
        super(component, root);
        initialsText = root.findViewById(R.id.initialsText);
        nameText = root.findViewById(R.id.nameText);
        designationText = root.findViewById(R.id.designationText);
        specialitiesText = root.findViewById(R.id.specialitiesText);
        feeText = root.findViewById(R.id.feeText);
    }

    /**
     * item must be non-null, as its getters are called without a check.
     */
    public void setItem(DoctorsResponse.Results item) {
        nameText.setText(item.getName());
        designationText.setText(item.getDesignation());
        specialitiesText.setText(item.getSpecialities());
        // Only the first fee entry's amount is shown, and a null or empty fee list clears the
        // text; for a list whose first entry has amount 500, the text becomes "500".
        feeText.setText(item.getFee() == null || item.getFee().isEmpty() ? null : String.valueOf(item.getFee().get(0).getAmnount()));
    }

    public void setInitials(String initials) {
        initialsText.setText(initials);
        initialsText.setVisibility(initials != null ? View.VISIBLE : View.GONE);
    }
}
