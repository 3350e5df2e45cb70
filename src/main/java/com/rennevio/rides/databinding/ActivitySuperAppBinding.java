/*
 * Holds the super app screen's root and progress bar. Callers create it with inflate, or with bind
 * over a view that already exists.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.rennevio.rides.R;

/** View binding of layout/activity_super_app.xml. */
public final class ActivitySuperAppBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar progressBar;

    private ActivitySuperAppBinding(View root) {
        rootView = root;
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivitySuperAppBinding inflate(LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the caller must attach the root
        // itself.
        return bind(inflater.inflate(R.layout.activity_super_app, null, false));
    }

    public static ActivitySuperAppBinding bind(View root) {
        // Only wraps the root view; it does not check which layout the root came from.
        return new ActivitySuperAppBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
