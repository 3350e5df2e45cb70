/*
 * Abstract binding that caches a stat row's container, milestone image and title text, found by id
 * at construction, as public final fields for callers to set directly; it has no setters, and
 * ItemStatBindingImpl is its concrete form.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_stat.xml. */
public abstract class ItemStatBinding extends ViewDataBinding {
    public final LinearLayout statContainer;
    public final ImageView milestoneImage;
    public final TextView titleText;

    protected ItemStatBinding(DataBindingComponent component, View root) {
        super(component, root);
        statContainer = root.findViewById(R.id.statContainer);
        milestoneImage = root.findViewById(R.id.milestoneImage);
        titleText = root.findViewById(R.id.titleText);
    }
}
