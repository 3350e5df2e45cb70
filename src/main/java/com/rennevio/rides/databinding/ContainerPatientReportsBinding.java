package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/container_patient_reports.xml: its views, and each variable shown in the views bound to it. Its caller names the members by one letter: f the picked images, g pick, e upload, i show all; a images picked, e the uploaded count, d uploads shown. */
public class ContainerPatientReportsBinding extends ViewDataBinding {
    public final RecyclerView f;
    public final Button g;
    public final Button e;
    public final TextView uploadedCountText;
    public final Button i;

    public ContainerPatientReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
        f = root.findViewById(R.id.selectedImagesRecyclerView);
        g = root.findViewById(R.id.selectImageButton);
        e = root.findViewById(R.id.uploadButton);
        uploadedCountText = root.findViewById(R.id.uploadedCountText);
        i = root.findViewById(R.id.showAllButton);
    }

    public void a(boolean hasSelectedImages) {
        e.setVisibility(hasSelectedImages ? View.VISIBLE : View.GONE);
    }

    public void e(int uploadedCount) {
        uploadedCountText.setText(String.valueOf(uploadedCount));
    }

    public void d(boolean hasUploads) {
        uploadedCountText.setVisibility(hasUploads ? View.VISIBLE : View.GONE);
        i.setVisibility(hasUploads ? View.VISIBLE : View.GONE);
    }
}
