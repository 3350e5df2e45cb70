/*
 * Gives typed access to the profile screen's views. The private constructor looks up each child of
 * the root by id once, and the screen's code then reads the public fields to fill in and read back
 * the name, email, gender and password parts. inflate builds the tree from the layout and passes
 * its root to bind; getRoot hands that same root back for attaching.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.rides.R;

/** View binding of layout/activity_super_app_profile.xml. */
public final class ActivitySuperAppProfileBinding implements ViewBinding {
    /**
     * Kept private, so only getRoot exposes the root view.
     */
    private final View rootView;
    public final LayoutSuperAppToolbarBinding includeToolbar;
    public final ShapeableImageView shapeableImageViewProfile;
    public final TextView textViewCountryCode;
    /**
     * Each name and email entry is a pair of views: the TextInputLayout field and the
     * TextInputEditText field, looked up by separate ids.
     */
    public final TextInputLayout textInputLayoutFirstName;
    public final TextInputEditText textInputEditTextFirstName;
    public final TextInputLayout textInputLayoutLastName;
    public final TextInputEditText textInputEditTextLastName;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputEditText textInputEditTextEmail;
    /**
     * This class does not link the three gender buttons; any one-of-three choice comes from the
     * layout or the caller.
     */
    public final RadioButton radioButtonMale;
    public final RadioButton radioButtonFemale;
    public final RadioButton radioButtonOthers;
    public final LinearLayout layoutPassword;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    /**
     * Typed as TextView, not Button, so callers attach its click handling through the TextView
     * API.
     */
    public final TextView buttonChangePassword;
    public final Button buttonSave;
    public final ProgressBar lottieAnimationViewLoadingProfile;

    private ActivitySuperAppProfileBinding(View root) {
        rootView = root;
        // The toolbar is found under the id includeToolbar and wrapped in its own binding.
        includeToolbar = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.includeToolbar));
        shapeableImageViewProfile = root.findViewById(R.id.shapeableImageViewProfile);
        textViewCountryCode = root.findViewById(R.id.textViewCountryCode);
        textInputLayoutFirstName = root.findViewById(R.id.textInputLayoutFirstName);
        textInputEditTextFirstName = root.findViewById(R.id.textInputEditTextFirstName);
        textInputLayoutLastName = root.findViewById(R.id.textInputLayoutLastName);
        textInputEditTextLastName = root.findViewById(R.id.textInputEditTextLastName);
        textInputLayoutEmail = root.findViewById(R.id.textInputLayoutEmail);
        textInputEditTextEmail = root.findViewById(R.id.textInputEditTextEmail);
        radioButtonMale = root.findViewById(R.id.radioButtonMale);
        radioButtonFemale = root.findViewById(R.id.radioButtonFemale);
        radioButtonOthers = root.findViewById(R.id.radioButtonOthers);
        layoutPassword = root.findViewById(R.id.layoutPassword);
        textViewTitle = root.findViewById(R.id.textViewTitle);
        textViewSubtitle = root.findViewById(R.id.textViewSubtitle);
        buttonChangePassword = root.findViewById(R.id.buttonChangePassword);
        buttonSave = root.findViewById(R.id.buttonSave);
        lottieAnimationViewLoadingProfile = root.findViewById(R.id.lottieAnimationViewLoadingProfile);
    }

    /**
     * Inflated with a null parent and not attached; the caller places getRoot() itself.
     */
    public static ActivitySuperAppProfileBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_super_app_profile, null, false));
    }

    /**
     * Builds a new binding on every call, so each call repeats all eighteen lookups.
     */
    public static ActivitySuperAppProfileBinding bind(View root) {
        return new ActivitySuperAppProfileBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
