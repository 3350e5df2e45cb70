/*
 * Binds the prescription container's list, count text and see-reports button, with setters that
 * show the list and the button together and write the count as text. setHasPrescriptions never
 * touches the count text's visibility, so the count keeps whatever visibility the layout gives it.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/container_prescription_layout.xml: its views, and each variable shown in the views bound to it. */
public class ContainerPrescriptionLayoutBinding extends ViewDataBinding {
    public final RecyclerView prescriptionsRecyclerView;
    public final TextView countText;
    public final Button seeReportsButton;

    public ContainerPrescriptionLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        prescriptionsRecyclerView = root.findViewById(R.id.prescriptionsRecyclerView);
        countText = root.findViewById(R.id.countText);
        seeReportsButton = root.findViewById(R.id.seeReportsButton);
    }

    /**
     * Both views share one flag, and false hides them with GONE, so they also give up their layout
     * space.
     */
    public void setHasPrescriptions(boolean hasPrescriptions) {
        prescriptionsRecyclerView.setVisibility(hasPrescriptions ? View.VISIBLE : View.GONE);
        seeReportsButton.setVisibility(hasPrescriptions ? View.VISIBLE : View.GONE);
    }

    /**
     * String.valueOf keeps setText from reading the number as a resource id; 0 shows as "0".
     */
    public void setCount(int count) {
        countText.setText(String.valueOf(count));
    }
}
