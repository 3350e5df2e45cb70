/*
 * A RadioButton whose three constructors each apply the Roboto Medium font from app resources. It
 * therefore looks the same whether it is built in code or inflated from layout XML.
 */
package com.rennevio.rides.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;

import com.rennevio.rides.R;

/**
 * Silences lint's AppCompatCustomView warning, which arises because this class extends the
 * platform RadioButton rather than its AppCompat version.
 */
@SuppressLint("AppCompatCustomView")
public class CustomRadioButton extends RadioButton {

    public CustomRadioButton(Context context) {
        super(context);
        init(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the superclass constructor, so this font replaces any typeface set through XML
     * attributes.
     */
    private void init(Context context){
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
        setTypeface(typeface);
    }
}
