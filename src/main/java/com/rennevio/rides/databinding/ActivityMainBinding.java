/*
 * Declares the drawer home's views: the drawer, the navigation view, the version and support
 * number texts, and the call support button. The constructor is protected, so only subclasses can
 * create it.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rennevio.rides.R;

/** Binding of layout/activity_main.xml. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final TextView versionText;
    public final TextView supportNumberText;
    public final View callSupportButton;

    /**
     * Each view is looked up once, and a missing id leaves its field null.
     */
    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        navView = root.findViewById(R.id.navView);
        versionText = root.findViewById(R.id.versionText);
        supportNumberText = root.findViewById(R.id.supportNumberText);
        callSupportButton = root.findViewById(R.id.callSupportButton);
    }
}
