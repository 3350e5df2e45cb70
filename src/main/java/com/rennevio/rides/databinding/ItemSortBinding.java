package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_sort.xml: its views, and each variable shown in the views bound to it. */
public abstract class ItemSortBinding extends ViewDataBinding {
    public final TextView nameText;

    protected ItemSortBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.nameText);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setSelected(boolean selected) {
        nameText.setSelected(selected);
    }
}
