/*
 * Holds the views of the patient reports container and three setters that drive them: one shows
 * the upload button, one writes the uploaded count, and one shows the count together with its
 * show-all button. Each view is looked up once by id in the constructor. Each setter writes
 * straight to its own views, so the count text stays hidden until setHasUploads(true) is called,
 * even after setUploadedCount has filled it.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/container_patient_reports.xml: its views, and each variable shown in the views bound to it. */
public class ContainerPatientReportsBinding extends ViewDataBinding {
    public final RecyclerView selectedImagesRecyclerView;
    public final Button selectImageButton;
    public final Button uploadButton;
    public final TextView uploadedCountText;
    public final Button showAllButton;

    public ContainerPatientReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
        selectedImagesRecyclerView = root.findViewById(R.id.selectedImagesRecyclerView);
        selectImageButton = root.findViewById(R.id.selectImageButton);
        uploadButton = root.findViewById(R.id.uploadButton);
        uploadedCountText = root.findViewById(R.id.uploadedCountText);
        showAllButton = root.findViewById(R.id.showAllButton);
    }

    /**
     * GONE rather than INVISIBLE, so with no selected images the upload button takes up no layout
     * space.
     */
    public void setHasSelectedImages(boolean hasSelectedImages) {
        uploadButton.setVisibility(hasSelectedImages ? View.VISIBLE : View.GONE);
    }

    /**
     * String.valueOf turns the number into text, so 3 becomes "3"; passing the int itself to
     * setText would be read as a resource id.
     */
    public void setUploadedCount(int uploadedCount) {
        uploadedCountText.setText(String.valueOf(uploadedCount));
    }

    /**
     * One flag drives both views, so the count and the show-all button appear and vanish together.
     */
    public void setHasUploads(boolean hasUploads) {
        uploadedCountText.setVisibility(hasUploads ? View.VISIBLE : View.GONE);
        showAllButton.setVisibility(hasUploads ? View.VISIBLE : View.GONE);
    }
}
