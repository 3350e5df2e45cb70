/*
 * Fills an appointment row from several setters: setAppointment copies doctor name, patient name
 * and appointment number from one result, while status, description, date-time and initials each
 * arrive as separate, already formatted strings. Each setter writes its own views, so call order
 * does not matter, and a setter that is not called leaves its view's earlier text in place.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;
import com.rennevio.rides.R;

/** Binding of layout/item_my_appointment.xml: its views, and each variable shown in the views bound to it. */
public abstract class ItemMyAppointmentBinding extends ViewDataBinding {
    public final TextView initialsText;
    public final TextView doctorNameText;
    public final TextView patientNameText;
    public final TextView appointmentNumberText;
    public final TextView statusBackground;
    public final TextView descriptionText;
    public final TextView dateTimeText;

    protected ItemMyAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        initialsText = root.findViewById(R.id.initialsText);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        patientNameText = root.findViewById(R.id.patientNameText);
        appointmentNumberText = root.findViewById(R.id.appointmentNumberText);
        statusBackground = root.findViewById(R.id.statusBackground);
        descriptionText = root.findViewById(R.id.descriptionText);
        dateTimeText = root.findViewById(R.id.dateTimeText);
    }

    /**
     * appointment itself must be non-null; a missing doctor or patient info object clears that
     * name rather than throwing.
     */
    public void setAppointment(MyAppointmentsResponse.Results appointment) {
        doctorNameText.setText(appointment.getDoctorInfo() == null ? null : appointment.getDoctorInfo().getName());
        patientNameText.setText(appointment.getPatientInfo() == null ? null : appointment.getPatientInfo().getName());
        appointmentNumberText.setText(appointment.getAppointmentNumber());
    }

    /**
     * Hides the badge entirely (GONE) when initials is null; an empty string still leaves it
     * visible.
     */
    public void setInitials(String initials) {
        initialsText.setText(initials);
        initialsText.setVisibility(initials != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The string goes straight into the text; nothing here changes the view's background or colour
     * for a given status.
     */
    public void setStatusText(String statusText) {
        statusBackground.setText(statusText);
    }

    public void setDescription(String description) {
        descriptionText.setText(description);
    }

    public void setDateTime(String dateTime) {
        dateTimeText.setText(dateTime);
    }
}
