/*
 * Holds the health drawer home's views: the drawer, the content area, the toolbar items, the
 * navigation view, and the helpline and version texts. Each is looked up once by id when the
 * binding is built.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rennevio.rides.R;

/** Binding of layout/activity_main_health.xml: its views, and each variable shown in the views bound to it. */
public class ActivityMainHealthBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * The type is inferred from the field, so a view of another type under this id fails with a
     * cast error.
     */
    public final CoordinatorLayout contentLayout;
    /**
     * All six toolbar items, ivMenu to ivClose, are typed as TextView. The views with these ids
     * must be TextViews or subclasses of it.
     */
    public final TextView ivMenu;
    public final TextView ivBack;
    public final TextView ivLogo;
    public final TextView tvTitle;
    public final TextView ivCall;
    public final TextView ivClose;
    public final NavigationView navigationView;
    public final TextView tvHelpline;
    public final TextView tvVersion;

    /**
     * No other values are stored; this constructor only fills the view fields.
     */
    public ActivityMainHealthBinding(DataBindingComponent component, View root) {
        super(component, root);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        contentLayout = root.findViewById(R.id.contentLayout);
        ivMenu = root.findViewById(R.id.ivMenu);
        ivBack = root.findViewById(R.id.ivBack);
        ivLogo = root.findViewById(R.id.ivLogo);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivCall = root.findViewById(R.id.ivCall);
        ivClose = root.findViewById(R.id.ivClose);
        navigationView = root.findViewById(R.id.navigationView);
        tvHelpline = root.findViewById(R.id.tvHelpline);
        tvVersion = root.findViewById(R.id.tvVersion);
    }
}
