/*
 * Binds the phone-entry screen. inflate creates the view tree, bind wraps any root of that layout,
 * and the private constructor resolves the phone field, terms checkbox and text, continue button
 * with its border frame, help text and progress bar by id. The included toolbar gets its own
 * nested binding.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.rennevio.rides.R;

/** View binding of layout/activity_super_app_phone.xml. */
public final class ActivitySuperAppPhoneBinding implements ViewBinding {
    private final View rootView;
    public final LayoutSuperAppToolbarBinding toolbarLayout;
    public final EditText textViewPhoneNumber;
    public final CheckBox termsCheckBox;
    public final TextView termsTextView;
    public final FrameLayout continueBorder;
    public final Button continueButton;
    public final TextView helpButton;
    public final ProgressBar lottieAnimationViewLoading;

    private ActivitySuperAppPhoneBinding(View root) {
        rootView = root;
        // The toolbar id here is toolbarLayout, while the password and profile screens include the
        // same toolbar binding under other ids.
        toolbarLayout = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        textViewPhoneNumber = root.findViewById(R.id.textViewPhoneNumber);
        termsCheckBox = root.findViewById(R.id.termsCheckBox);
        termsTextView = root.findViewById(R.id.termsTextView);
        continueBorder = root.findViewById(R.id.continueBorder);
        continueButton = root.findViewById(R.id.continueButton);
        helpButton = root.findViewById(R.id.helpButton);
        lottieAnimationViewLoading = root.findViewById(R.id.lottieAnimationViewLoading);
    }

    public static ActivitySuperAppPhoneBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_super_app_phone, null, false));
    }

    /**
     * Can wrap a view inflated elsewhere, provided it contains these ids; a child id that is not
     * found leaves its view field null.
     */
    public static ActivitySuperAppPhoneBinding bind(View root) {
        return new ActivitySuperAppPhoneBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
