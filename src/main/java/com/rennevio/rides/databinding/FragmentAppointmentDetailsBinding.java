/*
 * Binds the appointment details screen: scroll and refresh containers, texts on the doctor card,
 * an action row of four buttons, and four nested bindings for status, patient info, prescriptions
 * and uploads, each built over an included view. setResult fills the doctor name and specialities
 * from the response. The other setters each show or hide one view with GONE or VISIBLE, so the
 * screen's state is the sum of separate calls the caller makes. Parts inside the nested bindings
 * are updated through their own setters; of them, only the prescriptions section's root is toggled
 * here.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.rides.R;

/** Binding of layout/fragment_appointment_details.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView scrollView;
    public final TextView scrollHint;
    public final LinearLayout detailsContent;
    public final LinearLayout doctorCard;
    public final TextView doctorInitialsText;
    public final TextView doctorNameText;
    public final TextView doctorSpecialitiesText;
    public final TextView callMessageText;
    public final TextView footerMessageText;
    public final TextView paymentNoteText;
    public final LinearLayout actionLayout;
    public final Button cancelButton;
    public final Button makePaymentButton;
    public final Button viewReceiptButton;
    public final Button bookFollowUpButton;
    /**
     * Each nested binding shares this binding's component and uses the included view with the
     * matching id as its root; changes made through it touch only that subtree.
     */
    public final ContainerDoctorAppointmentStatusBinding appointmentStatus;
    public final ContainerPatientBasicInfoBinding patientInfo;
    public final ContainerPrescriptionLayoutBinding doctorPrescriptions;
    public final ContainerPatientReportsBinding myUploads;

    protected FragmentAppointmentDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        scrollView = root.findViewById(R.id.scrollView);
        scrollHint = root.findViewById(R.id.scrollHint);
        detailsContent = root.findViewById(R.id.detailsContent);
        doctorCard = root.findViewById(R.id.doctorCard);
        doctorInitialsText = root.findViewById(R.id.doctorInitialsText);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        doctorSpecialitiesText = root.findViewById(R.id.doctorSpecialitiesText);
        callMessageText = root.findViewById(R.id.callMessageText);
        // The field name differs from the id: footerMessageText is found under
        // R.id.detailsFooterText, so a rename on either side must keep the two matched.
        footerMessageText = root.findViewById(R.id.detailsFooterText);
        paymentNoteText = root.findViewById(R.id.paymentNoteText);
        actionLayout = root.findViewById(R.id.actionLayout);
        cancelButton = root.findViewById(R.id.cancelButton);
        makePaymentButton = root.findViewById(R.id.makePaymentButton);
        viewReceiptButton = root.findViewById(R.id.viewReceiptButton);
        bookFollowUpButton = root.findViewById(R.id.bookFollowUpButton);
        // Each include id must exist in this layout, since the nested constructor looks up its
        // views on the root it is given.
        appointmentStatus = new ContainerDoctorAppointmentStatusBinding(component, root.findViewById(R.id.appointmentStatus));
        patientInfo = new ContainerPatientBasicInfoBinding(component, root.findViewById(R.id.patientInfo));
        doctorPrescriptions = new ContainerPrescriptionLayoutBinding(component, root.findViewById(R.id.doctorPrescriptions));
        myUploads = new ContainerPatientReportsBinding(component, root.findViewById(R.id.myUploads));
    }

    /**
     * result must not be null; when getDoctorInfo() returns null, both texts receive null and are
     * emptied.
     */
    public void setResult(AppointmentDetailsResponse.Result result) {
        doctorNameText.setText(result.getDoctorInfo() == null ? null : result.getDoctorInfo().getName());
        doctorSpecialitiesText.setText(result.getDoctorInfo() == null ? null : result.getDoctorInfo().getSpecialities());
    }

    /**
     * Only null hides the initials; "" still counts as present and keeps the view visible, unlike
     * setEmptyText in the prescriptions and reports binding, which also hides on "".
     */
    public void setDoctorInitials(String initials) {
        doctorInitialsText.setText(initials);
        doctorInitialsText.setVisibility(initials != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The same null test applies here: "" gives a footer that is visible but blank.
     */
    public void setFooterMessage(String footerMessage) {
        footerMessageText.setText(footerMessage);
        footerMessageText.setVisibility(footerMessage != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Null hides the call message with GONE; any non-null string, empty ones included, shows it.
     */
    public void setCallMessage(String callMessage) {
        callMessageText.setText(callMessage);
        callMessageText.setVisibility(callMessage != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Each flag setter from here on toggles exactly one view and reads no other flag, so which
     * buttons show together depends only on the values the caller passes.
     */
    public void setCancellable(boolean cancellable) {
        cancelButton.setVisibility(cancellable ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the note's visibility is set here; its text comes from the layout or from the caller.
     */
    public void setPaymentPending(boolean paymentPending) {
        paymentNoteText.setVisibility(paymentPending ? View.VISIBLE : View.GONE);
    }

    public void setPayable(boolean payable) {
        makePaymentButton.setVisibility(payable ? View.VISIBLE : View.GONE);
    }

    public void setPaid(boolean paid) {
        viewReceiptButton.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    public void setFollowUp(boolean followUp) {
        bookFollowUpButton.setVisibility(followUp ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the included container's root through getRoot(), hiding the whole prescriptions
     * section, list, count and button, whatever setHasPrescriptions set inside it.
     */
    public void setShowPrescriptions(boolean showPrescriptions) {
        doctorPrescriptions.getRoot().setVisibility(showPrescriptions ? View.VISIBLE : View.GONE);
    }
}
