/*
 * Concrete subclass of the select option binding, which already finds the camera and gallery
 * texts; this class adds only a public constructor.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_select_option.xml. */
public class DialogSelectOptionBindingImpl extends DialogSelectOptionBinding {
    public DialogSelectOptionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
