/*
 * Shows a dated group of files: a date label, a count and a nested list whose adapter the caller
 * attaches through the public recyclerView field.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/item_pres_and_reports.xml: its views, and each variable shown in the views bound to it. */
public abstract class ItemPresAndReportsBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView countText;
    public final RecyclerView recyclerView;

    protected ItemPresAndReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
        dateText = root.findViewById(R.id.dateText);
        countText = root.findViewById(R.id.countText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public void setDate(String date) {
        dateText.setText(date);
    }

    public void setFilePathCount(int filePathCount) {
        // Converted with String.valueOf because TextView.setText(int) would read the number as a
        // resource id; a count of 3 shows "3".
        countText.setText(String.valueOf(filePathCount));
    }
}
