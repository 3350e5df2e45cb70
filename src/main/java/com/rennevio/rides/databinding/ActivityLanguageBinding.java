/*
 * Holds the language screen's two choice buttons, Bangla and English, looked up once by id from
 * the root.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_language.xml. */
public class ActivityLanguageBinding extends ViewDataBinding {
    public final View banglaButton;
    public final View englishButton;

    public ActivityLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
        banglaButton = root.findViewById(R.id.banglaButton);
        englishButton = root.findViewById(R.id.englishButton);
    }
}
