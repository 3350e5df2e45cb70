/*
 * Holds the one image view of a service list row, looked up by id at construction; callers set its
 * image directly, since there is no setter.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_servicelist.xml. */
public class ItemServicelistBinding extends ViewDataBinding {
    public final ImageView serviceImage;

    public ItemServicelistBinding(DataBindingComponent component, View root) {
        super(component, root);
        serviceImage = root.findViewById(R.id.serviceImage);
    }
}
