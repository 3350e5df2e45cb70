/*
 * Binding of a slider item that looks up a single ImageView once in the constructor and exposes it
 * as the final sliderImage field; it sets nothing on that view itself.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/super_pager_slider_item.xml. */
public class SuperPagerSliderItemBinding extends ViewDataBinding {
    public final ImageView sliderImage;

    public SuperPagerSliderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        sliderImage = root.findViewById(R.id.sliderImage);
    }
}
