/*
 * Shows a patient's name, age, gender and symptoms: setPatientInfo copies each value from one
 * AppointmentRequest.PatientInfo into its text view, each found once by id in the constructor.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.rides.R;

/** Binding of layout/container_patient_basic_info.xml: its views, and each variable shown in the views bound to it. The age is in months, as the server keeps it. */
public class ContainerPatientBasicInfoBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView symptomsText;

    /**
     * Lookups happen once here, so later setPatientInfo calls only set text.
     */
    public ContainerPatientBasicInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.nameText);
        ageText = root.findViewById(R.id.ageText);
        genderText = root.findViewById(R.id.genderText);
        symptomsText = root.findViewById(R.id.symptomsText);
    }

    public void setPatientInfo(AppointmentRequest.PatientInfo patientInfo) {
        // A null patientInfo passes null to all four setText calls, clearing every field instead
        // of throwing; a non-null one copies each getter's result as is.
        nameText.setText(patientInfo == null ? null : patientInfo.getName());
        ageText.setText(patientInfo == null ? null : patientInfo.getAge());
        genderText.setText(patientInfo == null ? null : patientInfo.getGender());
        symptomsText.setText(patientInfo == null ? null : patientInfo.getSymptoms());
    }
}
