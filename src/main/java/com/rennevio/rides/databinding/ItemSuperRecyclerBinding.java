/*
 * Binds a titled section that holds a nested list: the title and subtitle go through setters,
 * while the RecyclerView is exposed so the caller can give it a layout manager and adapter.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_super_recycler.xml. */
public class ItemSuperRecyclerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView shortTitleText;
    public final RecyclerView recyclerView;

    public ItemSuperRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        shortTitleText = root.findViewById(R.id.shortTitleText);
        // findViewById leaves this null if the id is missing from the inflated layout.
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /** The section's title, shown in titleText. */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** The section's subtitle, shown in shortTitleText. */
    public void setShortTitle(String shortTitle) {
        shortTitleText.setText(shortTitle);
    }
}
