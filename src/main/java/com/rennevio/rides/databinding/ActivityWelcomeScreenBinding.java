/*
 * Abstract binding for the welcome screen holding its single image view, resolved by id from the
 * root at construction.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_welcome_screen.xml. */
public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
    public final ImageView welcomeImage;

    /**
     * Because the class is abstract, only subclasses can create it.
     */
    protected ActivityWelcomeScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        welcomeImage = root.findViewById(R.id.welcomeImage);
    }
}
