/*
 * Holds the add-user screen's views, which are looked up once from a root view. They are a
 * toolbar, first- and last-name inputs with their wrapping layouts, a submit button and a loading
 * indicator. Callers create it with inflate, or with bind over a view that already exists, then
 * use getRoot as the content view.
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

/** View binding of layout/activity_add_user.xml. */
public final class ActivityAddUserBinding implements ViewBinding {
    private final View rootView;
    /**
     * The included toolbar is wrapped in its own binding, built from the include's root found by
     * its id.
     */
    public final LayoutSuperAppToolbarBinding toolbarLayout;
    public final TextInputLayout textInputLayoutFirstName;
    public final TextInputEditText textInputEditTextFirstName;
    public final TextInputLayout textInputLayoutLastName;
    public final TextInputEditText textInputEditTextLastName;
    public final Button buttonSubmit;
    public final ProgressBar lottieAnimationViewLoading;

    /**
     * Each lookup runs once here. An id that is missing from the layout leaves its field null, and
     * nothing checks for that.
     */
    private ActivityAddUserBinding(View root) {
        rootView = root;
        toolbarLayout = LayoutSuperAppToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        textInputLayoutFirstName = root.findViewById(R.id.textInputLayoutFirstName);
        textInputEditTextFirstName = root.findViewById(R.id.textInputEditTextFirstName);
        textInputLayoutLastName = root.findViewById(R.id.textInputLayoutLastName);
        textInputEditTextLastName = root.findViewById(R.id.textInputEditTextLastName);
        buttonSubmit = root.findViewById(R.id.buttonSubmit);
        lottieAnimationViewLoading = root.findViewById(R.id.lottieAnimationViewLoading);
    }

    public static ActivityAddUserBinding inflate(LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.activity_add_user, null, false));
    }

    /**
     * Only wraps the root view; it does not check that the root comes from activity_add_user.
     */
    public static ActivityAddUserBinding bind(View root) {
        return new ActivityAddUserBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same view that was inflated or passed to bind.
        return rootView;
    }
}
