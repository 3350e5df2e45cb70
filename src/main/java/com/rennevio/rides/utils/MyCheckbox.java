/*
 * Checkbox whose three constructors each call applyCustomFont after the superclass constructor, so
 * every instance, whether built in code or inflated from XML, is drawn in the roboto_light font
 * resource; since it runs after attribute processing, it replaces any typeface the XML attributes
 * set.
 */
package com.rennevio.rides.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.rennevio.rides.R;

public class MyCheckbox extends AppCompatCheckBox {
    public MyCheckbox(@NonNull Context context) {
        super(context);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light));
    }

    public MyCheckbox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MyCheckbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }
}
