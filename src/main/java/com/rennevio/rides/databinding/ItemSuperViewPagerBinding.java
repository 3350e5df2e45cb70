/*
 * Binds a titled section built around an auto-scrolling pager and a row of dots; the titles go
 * through setters, while the pager and dots layout are left for the caller to populate, since no
 * setter here touches them.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.demono.AutoScrollViewPager;
import com.rennevio.rides.R;

/** Binding of layout/item_super_view_pager.xml. */
public class ItemSuperViewPagerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView shortTitleText;
    public final AutoScrollViewPager pager;
    public final LinearLayout dotsLayout;

    public ItemSuperViewPagerBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        shortTitleText = root.findViewById(R.id.shortTitleText);
        // findViewById is generic, so if the view under this id is not an AutoScrollViewPager the
        // assignment throws ClassCastException.
        pager = root.findViewById(R.id.pager);
        dotsLayout = root.findViewById(R.id.dotsLayout);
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
