/*
 * Caches a club tile's image, title and subtitle views, found by id at construction, as public
 * final fields; with no setters, callers write the image and texts straight onto them.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_ww_club.xml. */
public class ItemWwClubBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView subTitleText;

    public ItemWwClubBinding(DataBindingComponent component, View root) {
        super(component, root);
        image = root.findViewById(R.id.image);
        titleText = root.findViewById(R.id.titleText);
        subTitleText = root.findViewById(R.id.subTitleText);
    }
}
