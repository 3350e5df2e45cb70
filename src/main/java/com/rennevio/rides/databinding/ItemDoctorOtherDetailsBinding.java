package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_doctor_other_details.xml: its views, and each variable shown in the views bound to it. */
public class ItemDoctorOtherDetailsBinding extends ViewDataBinding {
    public final TextView detailText;

    public ItemDoctorOtherDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        detailText = root.findViewById(R.id.detailText);
    }

    public void setDetail(String detail) {
        detailText.setText(detail);
    }
}
