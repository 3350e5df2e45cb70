/*
 * Holds the views of the OTP screen. The private constructor resolves every view once from the
 * root, and the toolbar goes through its own binding. The static inflate and bind are the only
 * ways to get an instance. The six OTP boxes are separate fields, one for each digit, and the
 * digit watchers reach each box by its field name. getRoot returns the view that was passed to
 * bind.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.rennevio.rides.R;

/** View binding of layout/otp_activity.xml. */
public final class OtpActivityBinding implements ViewBinding {
    private final View rootView;
    public final LayoutSuperAppToolbarBinding layoutToolbar;
    public final TextInputEditText textInputEditTextOtpOne;
    public final TextInputEditText textInputEditTextOtpTwo;
    public final TextInputEditText textInputEditTextOtpThree;
    public final TextInputEditText textInputEditTextOtpFour;
    public final TextInputEditText textInputEditTextOtpFive;
    public final TextInputEditText textInputEditTextOtpSix;
    public final TextView textViewOtpError;
    public final LinearLayout layoutTimer;
    public final TextView textViewTimer;
    public final TextView textViewResend;
    public final Button buttonVerify;
    public final TextView materialTextViewPassword;
    public final ProgressBar lottieAnimationViewLoading;

    private OtpActivityBinding(View root) {
        rootView = root;
        // The toolbar is an included layout, so its root is found by id and handed to
        // LayoutSuperAppToolbarBinding.bind instead of being kept as a plain view.
        layoutToolbar = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.layoutToolbar));
        textInputEditTextOtpOne = root.findViewById(R.id.textInputEditTextOtpOne);
        textInputEditTextOtpTwo = root.findViewById(R.id.textInputEditTextOtpTwo);
        textInputEditTextOtpThree = root.findViewById(R.id.textInputEditTextOtpThree);
        textInputEditTextOtpFour = root.findViewById(R.id.textInputEditTextOtpFour);
        textInputEditTextOtpFive = root.findViewById(R.id.textInputEditTextOtpFive);
        textInputEditTextOtpSix = root.findViewById(R.id.textInputEditTextOtpSix);
        textViewOtpError = root.findViewById(R.id.textViewOtpError);
        layoutTimer = root.findViewById(R.id.layoutTimer);
        textViewTimer = root.findViewById(R.id.textViewTimer);
        textViewResend = root.findViewById(R.id.textViewResend);
        buttonVerify = root.findViewById(R.id.buttonVerify);
        materialTextViewPassword = root.findViewById(R.id.materialTextViewPassword);
        lottieAnimationViewLoading = root.findViewById(R.id.lottieAnimationViewLoading);
    }

    public static OtpActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the returned root belongs to no
        // container until the caller places it.
        return bind(inflater.inflate(R.layout.otp_activity, null, false));
    }

    public static OtpActivityBinding bind(View root) {
        return new OtpActivityBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
