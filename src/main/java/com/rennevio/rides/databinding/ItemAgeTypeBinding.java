package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_age_type.xml: its views, and each variable shown in the views bound to it. */
public class ItemAgeTypeBinding extends ViewDataBinding {
    public final TextView ageTypeText;

    public ItemAgeTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ageTypeText = root.findViewById(R.id.ageTypeText);
    }

    public void setText(String text) {
        ageTypeText.setText(text);
    }

    public void setSelected(boolean selected) {
        ageTypeText.setSelected(selected);
    }
}
