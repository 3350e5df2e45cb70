/*
 * A text view that applies the Roboto Light font from app resources in each of its three
 * constructors. The font therefore takes effect both when the view is created in code and when it
 * is inflated from layout XML.
 */
package com.rennevio.rides.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.rennevio.rides.R;

public class MyBoldTextView extends AppCompatTextView {

    public MyBoldTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MyBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    /**
     * Runs after the superclass constructor has read the XML attributes, so this font replaces any
     * typeface set there.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = ResourcesCompat.getFont(context, R.font.roboto_light);
        setTypeface(customFont);
    }

}
