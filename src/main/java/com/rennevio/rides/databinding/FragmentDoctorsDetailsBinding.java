/*
 * Binds the doctor details screen: texts for the doctor's identity and fee, a fee breakdown
 * button, a short summary layout, two lists for other details and working hours, and a book
 * button. setResult copies fields of a DoctorDetailsResponse.Result into the texts, while
 * setInitials and setShowShortSummary control the initials and the summary. The lists and buttons
 * have no setters and are wired by callers.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;
import com.rennevio.rides.R;

/** Binding of layout/fragment_doctors_details.xml: its views, and each variable shown in the views bound to it. */
public class FragmentDoctorsDetailsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView initialsText;
    public final TextView nameText;
    public final TextView designationText;
    public final TextView specialitiesText;
    public final TextView degreeText;
    public final TextView hospitalText;
    public final TextView feeText;
    public final Button feeBreakdown;
    public final LinearLayout shortSummaryLayout;
    public final RecyclerView recyclerViewOtherDetails;
    public final RecyclerView recyclerViewWorkingHours;
    public final Button bookAppointment;

    public FragmentDoctorsDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        initialsText = root.findViewById(R.id.initialsText);
        nameText = root.findViewById(R.id.nameText);
        designationText = root.findViewById(R.id.designationText);
        specialitiesText = root.findViewById(R.id.specialitiesText);
        degreeText = root.findViewById(R.id.degreeText);
        hospitalText = root.findViewById(R.id.hospitalText);
        feeText = root.findViewById(R.id.feeText);
        feeBreakdown = root.findViewById(R.id.feeBreakdown);
        shortSummaryLayout = root.findViewById(R.id.shortSummaryLayout);
        recyclerViewOtherDetails = root.findViewById(R.id.recyclerViewOtherDetails);
        recyclerViewWorkingHours = root.findViewById(R.id.recyclerViewWorkingHours);
        bookAppointment = root.findViewById(R.id.bookAppointment);
    }

    /**
     * result must not be null; each getter's value goes to setText unchanged, and a null value
     * empties its text.
     */
    public void setResult(DoctorDetailsResponse.Result result) {
        nameText.setText(result.getName());
        designationText.setText(result.getDesignation());
        specialitiesText.setText(result.getSpecialities());
        degreeText.setText(result.getHighestDegree());
        hospitalText.setText(result.getHospital());
        // Only the first fee entry is shown: with fees [a, b], the text becomes
        // String.valueOf(a.getAmnount()). A null or empty list sets null, which empties the text.
        feeText.setText(result.getFee() == null || result.getFee().isEmpty() ? null : String.valueOf(result.getFee().get(0).getAmnount()));
    }

    /**
     * Only null hides the initials with GONE; an empty string keeps the view visible.
     */
    public void setInitials(String initials) {
        initialsText.setText(initials);
        initialsText.setVisibility(initials != null ? View.VISIBLE : View.GONE);
    }

    /**
     * GONE lets the surrounding layout close the gap when the summary is hidden.
     */
    public void setShowShortSummary(boolean showShortSummary) {
        shortSummaryLayout.setVisibility(showShortSummary ? View.VISIBLE : View.GONE);
    }
}
