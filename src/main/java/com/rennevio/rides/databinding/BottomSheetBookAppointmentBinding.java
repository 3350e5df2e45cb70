/*
 * Binds the appointment-booking bottom sheet. The constructor finds each input, list, radio button
 * and the submit button by id, and three setters push the patient name, age and age type into
 * their views. The setters only write text; reading back what the user typed goes through the
 * public EditText fields.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

/** Binding of layout/bottom_sheet_book_appointment.xml: its views, and each variable shown in the views bound to it. */
public class BottomSheetBookAppointmentBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final EditText patientNameInput;
    public final LinearLayout patientNameLayout;
    /**
     * The name and age-type lists are exposed as RecyclerViews alongside their container layouts;
     * no code here sets adapters or visibility, so the caller does.
     */
    public final RecyclerView patientNameRecyclerView;
    public final EditText patientAgeInput;
    public final TextView ageTypeTextView;
    public final LinearLayout ageTypeLayout;
    public final RecyclerView ageTypeRecyclerView;
    /**
     * The three gender radio buttons have no setter here, so the caller reads or sets their
     * checked state.
     */
    public final RadioButton maleRadioButton;
    public final RadioButton femaleRadioButton;
    public final RadioButton othersRadioButton;
    public final EditText payerIdInput;
    public final Button submitButton;

    public BottomSheetBookAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        closeButton = root.findViewById(R.id.closeButton);
        patientNameInput = root.findViewById(R.id.patientNameInput);
        patientNameLayout = root.findViewById(R.id.patientNameLayout);
        patientNameRecyclerView = root.findViewById(R.id.patientNameRecyclerView);
        patientAgeInput = root.findViewById(R.id.patientAgeInput);
        ageTypeTextView = root.findViewById(R.id.ageTypeTextView);
        ageTypeLayout = root.findViewById(R.id.ageTypeLayout);
        ageTypeRecyclerView = root.findViewById(R.id.ageTypeRecyclerView);
        maleRadioButton = root.findViewById(R.id.maleRadioButton);
        femaleRadioButton = root.findViewById(R.id.femaleRadioButton);
        othersRadioButton = root.findViewById(R.id.othersRadioButton);
        payerIdInput = root.findViewById(R.id.payerIdInput);
        submitButton = root.findViewById(R.id.submitButton);
    }

    /**
     * Setting text replaces whatever the user typed in the name field; passing null clears it.
     */
    public void setPatientName(String patientName) {
        patientNameInput.setText(patientName);
    }

    public void setPatientAge(String patientAge) {
        patientAgeInput.setText(patientAge);
    }

    /**
     * The age type goes to a TextView, not an input, so it is display-only in this binding.
     */
    public void setAgeType(String ageType) {
        ageTypeTextView.setText(ageType);
    }
}
