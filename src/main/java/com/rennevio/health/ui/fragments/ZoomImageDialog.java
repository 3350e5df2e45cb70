/*
 * A full-screen dialog that loads the image URL from its arguments with Glide, shows a loading
 * drawable until the image arrives, and closes when the close button is tapped.
 */
package com.rennevio.health.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.rennevio.rides.R;
import com.rennevio.rides.databinding.DialogImageZoomBinding;

/** Shows one prescription or report image (arg imageUrl) full size, titled with imageNumber. */
public class ZoomImageDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, and onCreate comes before that, which
        // gives the black full-screen theme without a title.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogImageZoomBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_zoom, container, false);
        Bundle args = requireArguments();
        binding.setImageNumber(args.getString("imageNumber"));
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load stops when the
        // dialog goes away.
        Glide.with(this).load(args.getString("imageUrl")).placeholder(R.drawable.ic_image_loading).into(binding.zoomImage);
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
