package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/bottom_sheet_sort_items.xml: its views, and each variable shown in the views bound to it. */
public abstract class BottomSheetSortItemsBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final RecyclerView recyclerView;

    protected BottomSheetSortItemsBinding(DataBindingComponent component, View root) {
        super(component, root);
        closeButton = root.findViewById(R.id.closeButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
