/*
 * Binds the appointment preview screen: a scroll view with its hint, an action row with an
 * agreement check box and a confirm button, and nested bindings for patient info and the fee
 * breakdown, each built over an included view. It has no setters, so callers drive these views
 * directly, for example by reading the check box state before acting on confirm.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/fragment_appointment_preview.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentAppointmentPreviewBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final TextView scrollHint;
    public final LinearLayout actionLayout;
    public final CheckBox agreeCheckBox;
    public final Button confirmButton;
    public final ContainerPatientBasicInfoBinding patientInfoLayout;
    public final ContainerAppointmentFeeBreakdownBinding feeBreakdownLayout;

    protected FragmentAppointmentPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        scrollView = root.findViewById(R.id.scrollView);
        scrollHint = root.findViewById(R.id.scrollHint);
        actionLayout = root.findViewById(R.id.actionLayout);
        agreeCheckBox = root.findViewById(R.id.agreeCheckBox);
        confirmButton = root.findViewById(R.id.confirmButton);
        // Both nested bindings share this binding's component and take the views with ids
        // patientInfoLayout and feeBreakdownLayout as their roots. The same fee breakdown binding
        // type is used by the receipt dialog under the id feeBreakdown.
        patientInfoLayout = new ContainerPatientBasicInfoBinding(component, root.findViewById(R.id.patientInfoLayout));
        feeBreakdownLayout = new ContainerAppointmentFeeBreakdownBinding(component, root.findViewById(R.id.feeBreakdownLayout));
    }
}
