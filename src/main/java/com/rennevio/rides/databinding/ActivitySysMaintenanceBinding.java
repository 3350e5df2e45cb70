/*
 * Binding for the maintenance screen with no view fields; it only passes the component and root up
 * to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_sys_maintenance.xml. */
public class ActivitySysMaintenanceBinding extends ViewDataBinding {
    public ActivitySysMaintenanceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
