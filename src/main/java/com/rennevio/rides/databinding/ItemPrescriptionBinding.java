/*
 * Shows a prescription image with a remove control, exposing both views and toggling the control's
 * visibility by whether the file is local.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_prescription.xml: its views, and each variable shown in the views bound to it. */
public class ItemPrescriptionBinding extends ViewDataBinding {
    public final ImageView prescriptionImage;
    public final TextView removeButton;

    public ItemPrescriptionBinding(DataBindingComponent component, View root) {
        super(component, root);
        prescriptionImage = root.findViewById(R.id.prescriptionImage);
        removeButton = root.findViewById(R.id.removeButton);
    }

    /**
     * Only local files get the remove control; for any other file it is GONE and takes no layout
     * space.
     */
    public void setIsLocalFile(boolean isLocalFile) {
        removeButton.setVisibility(isLocalFile ? View.VISIBLE : View.GONE);
    }
}
