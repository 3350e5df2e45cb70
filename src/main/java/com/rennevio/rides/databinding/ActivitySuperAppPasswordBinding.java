/*
 * Wraps the password screen's view tree. inflate builds the views from the layout and hands the
 * root to bind, which runs the private constructor to look up every child by id once. The nested
 * toolbar binding is built from the included toolbar view, and getRoot returns the same root that
 * was passed in so the caller can attach it.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.rides.R;

/** View binding of layout/activity_super_app_password.xml. */
public final class ActivitySuperAppPasswordBinding implements ViewBinding {
    /**
     * Kept private, so only getRoot exposes the root view.
     */
    private final View rootView;
    public final LayoutSuperAppToolbarBinding toolbarContainer;
    public final TextInputLayout tilPasswordSuper;
    public final TextInputEditText textInputEditTextPassword;
    public final Button btLoginTapToEdit;
    public final TextView materialTextViewForgotPassword;
    public final TextView tvLoginWithOtp;
    public final ProgressBar lottieAnimationViewLoading;

    private ActivitySuperAppPasswordBinding(View root) {
        rootView = root;
        // The toolbar's own views are resolved by LayoutSuperAppToolbarBinding from the included
        // view, not from this root.
        toolbarContainer = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.toolbarContainer));
        tilPasswordSuper = root.findViewById(R.id.tilPasswordSuper);
        textInputEditTextPassword = root.findViewById(R.id.textInputEditTextPassword);
        btLoginTapToEdit = root.findViewById(R.id.btLoginTapToEdit);
        materialTextViewForgotPassword = root.findViewById(R.id.materialTextViewForgotPassword);
        tvLoginWithOtp = root.findViewById(R.id.tvLoginWithOtp);
        lottieAnimationViewLoading = root.findViewById(R.id.lottieAnimationViewLoading);
    }

    /**
     * The inflated root is not attached anywhere; the caller adds getRoot() to a window or
     * container.
     */
    public static ActivitySuperAppPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_super_app_password, null, false));
    }

    public static ActivitySuperAppPasswordBinding bind(View root) {
        return new ActivitySuperAppPasswordBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
