/*
 * Shows one row of a schedule: a day label and its hours, each written by its own setter into a
 * text view found at construction.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_doctor_available_hour.xml: its views, and each variable shown in the views bound to it. */
public class ItemDoctorAvailableHourBinding extends ViewDataBinding {
    public final TextView dayOfWeekText;
    public final TextView hoursText;

    public ItemDoctorAvailableHourBinding(DataBindingComponent component, View root) {
        super(component, root);
        dayOfWeekText = root.findViewById(R.id.dayOfWeekText);
        hoursText = root.findViewById(R.id.hoursText);
    }

    /**
     * The text is set as given; a null day empties the label, since TextView shows null text as
     * empty.
     */
    public void setDayOfWeek(String dayOfWeek) {
        dayOfWeekText.setText(dayOfWeek);
    }

    public void setHours(String hours) {
        hoursText.setText(hours);
    }
}
