/*
 * Binds the image zoom dialog's number label, image and close text. Only the label has a setter,
 * so the caller loads the picture into zoomImage directly.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_image_zoom.xml: its views, and each variable shown in the views bound to it. */
public class DialogImageZoomBinding extends ViewDataBinding {
    public final TextView imageNumberText;
    public final ImageView zoomImage;
    /**
     * A TextView, not a Button; the caller attaches the click handling that closes the dialog.
     */
    public final TextView closeButton;

    public DialogImageZoomBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageNumberText = root.findViewById(R.id.imageNumberText);
        zoomImage = root.findViewById(R.id.zoomImage);
        closeButton = root.findViewById(R.id.closeButton);
    }

    /**
     * Takes a finished string, so the number is formatted by the caller, not here.
     */
    public void setImageNumber(String imageNumber) {
        imageNumberText.setText(imageNumber);
    }
}
