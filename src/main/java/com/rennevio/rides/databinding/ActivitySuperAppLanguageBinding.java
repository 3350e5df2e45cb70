/*
 * Holds direct references to the two buttons of the language screen, looked up once by id when the
 * binding is built; inflate creates the view tree and its binding together.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_super_app_language.xml. */
public class ActivitySuperAppLanguageBinding extends ViewDataBinding {
    public final Button btnBangla;
    public final Button btnEnglish;

    public ActivitySuperAppLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBangla = root.findViewById(R.id.btnBangla);
        btnEnglish = root.findViewById(R.id.btnEnglish);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
     * container.
     */
    public static ActivitySuperAppLanguageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_super_app_language, null, false);
    }
}
