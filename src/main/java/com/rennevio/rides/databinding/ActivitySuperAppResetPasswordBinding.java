/*
 * Binds the password-change screen: an old and a new password entry, each a TextInputLayout and
 * TextInputEditText pair, plus a submit button and a progress bar. inflate builds the views and
 * calls bind, bind calls the private constructor, and the constructor resolves every view once by
 * id from the given root. getRoot returns that root.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.rides.R;

/** View binding of layout/activity_super_app_reset_password.xml. */
public final class ActivitySuperAppResetPasswordBinding implements ViewBinding {
    private final View rootView;
    public final LayoutSuperAppToolbarBinding toolbarLayout;
    public final TextInputLayout textInputLayoutOldPassword;
    public final TextInputEditText textInputEditTextOldPassword;
    public final TextInputLayout textInputLayoutNewPassword;
    public final TextInputEditText textInputEditTextNewPassword;
    public final Button buttonSubmit;
    public final ProgressBar lottieAnimationViewLoading;

    private ActivitySuperAppResetPasswordBinding(View root) {
        rootView = root;
        // The toolbar comes from the included view with id toolbarLayout and is wrapped by
        // LayoutSuperAppToolbarBinding.
        toolbarLayout = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        // Old and new fields are looked up by distinct ids, so swapping those ids in the layout
        // would silently swap which value the screen reads as the old password.
        textInputLayoutOldPassword = root.findViewById(R.id.textInputLayoutOldPassword);
        textInputEditTextOldPassword = root.findViewById(R.id.textInputEditTextOldPassword);
        textInputLayoutNewPassword = root.findViewById(R.id.textInputLayoutNewPassword);
        textInputEditTextNewPassword = root.findViewById(R.id.textInputEditTextNewPassword);
        buttonSubmit = root.findViewById(R.id.buttonSubmit);
        lottieAnimationViewLoading = root.findViewById(R.id.lottieAnimationViewLoading);
    }

    /**
     * Inflated without a parent and not attached; the caller attaches getRoot().
     */
    public static ActivitySuperAppResetPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_super_app_reset_password, null, false));
    }

    public static ActivitySuperAppResetPasswordBinding bind(View root) {
        return new ActivitySuperAppResetPasswordBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
