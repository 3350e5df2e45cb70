/*
 * Binds the screen shown after a confirmation: texts for the appointment number, the patient name
 * and the doctor name, plus two buttons. The constructor resolves each view once by id. The
 * setters then copy strings straight into the texts, so null leaves a text empty, and no setter
 * changes any view's visibility.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/fragment_after_confirmation.xml: its views, and each variable shown in the views bound to it. */
public class FragmentAfterConfirmationBinding extends ViewDataBinding {
    public final TextView appointmentNoText;
    public final TextView patientNameText;
    public final TextView doctorNameText;
    /**
     * Neither button has a setter here, so callers attach their click listeners directly.
     */
    public final Button btnViewDetails;
    public final Button btnHome;

    public FragmentAfterConfirmationBinding(DataBindingComponent component, View root) {
        super(component, root);
        appointmentNoText = root.findViewById(R.id.appointmentNoText);
        patientNameText = root.findViewById(R.id.patientNameText);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        btnViewDetails = root.findViewById(R.id.btnViewDetails);
        btnHome = root.findViewById(R.id.btnHome);
    }

    /**
     * The number arrives as a String and is shown as given; nothing here formats it.
     */
    public void setAppointmentNo(String appointmentNo) {
        appointmentNoText.setText(appointmentNo);
    }

    public void setPatientName(String patientName) {
        patientNameText.setText(patientName);
    }

    public void setDoctorName(String doctorName) {
        doctorNameText.setText(doctorName);
    }
}
