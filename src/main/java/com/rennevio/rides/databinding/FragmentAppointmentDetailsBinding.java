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

/** Binding of layout/fragment_appointment_details.xml: its views, and each variable shown in the views bound to it. Its callers name the members by one letter: s the swipe refresh, p the scroll view, w the scroll hint, o the content, v the doctor card, q the actions, f cancel, g pay, h receipt, e the follow-up button, i the status card, k the patient, l the doctor's prescriptions, m my uploads; a the appointment, g the doctor's initials, e the footer and l the call message, m cancel, n payment note, o pay, i receipt, h follow-up and d the prescriptions shown. */
public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout s;
    public final NestedScrollView p;
    public final TextView w;
    public final LinearLayout o;
    public final LinearLayout v;
    public final TextView doctorInitialsText;
    public final TextView doctorNameText;
    public final TextView doctorSpecialitiesText;
    public final TextView callMessageText;
    public final TextView footerMessageText;
    public final TextView paymentNoteText;
    public final LinearLayout q;
    public final Button f;
    public final Button g;
    public final Button h;
    public final Button e;
    public final ContainerDoctorAppointmentStatusBinding i;
    public final ContainerPatientBasicInfoBinding k;
    public final ContainerPrescriptionLayoutBinding l;
    public final ContainerPatientReportsBinding m;

    protected FragmentAppointmentDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        s = root.findViewById(R.id.swipeRefreshLayout);
        p = root.findViewById(R.id.scrollView);
        w = root.findViewById(R.id.scrollHint);
        o = root.findViewById(R.id.detailsContent);
        v = root.findViewById(R.id.doctorCard);
        doctorInitialsText = root.findViewById(R.id.doctorInitialsText);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        doctorSpecialitiesText = root.findViewById(R.id.doctorSpecialitiesText);
        callMessageText = root.findViewById(R.id.callMessageText);
        footerMessageText = root.findViewById(R.id.detailsFooterText);
        paymentNoteText = root.findViewById(R.id.paymentNoteText);
        q = root.findViewById(R.id.actionLayout);
        f = root.findViewById(R.id.cancelButton);
        g = root.findViewById(R.id.makePaymentButton);
        h = root.findViewById(R.id.viewReceiptButton);
        e = root.findViewById(R.id.bookFollowUpButton);
        i = new ContainerDoctorAppointmentStatusBinding(component, root.findViewById(R.id.appointmentStatus));
        k = new ContainerPatientBasicInfoBinding(component, root.findViewById(R.id.patientInfo));
        l = new ContainerPrescriptionLayoutBinding(component, root.findViewById(R.id.doctorPrescriptions));
        m = new ContainerPatientReportsBinding(component, root.findViewById(R.id.myUploads));
    }

    public void a(AppointmentDetailsResponse.Result result) {
        doctorNameText.setText(result.getDoctorInfo() == null ? null : result.getDoctorInfo().getName());
        doctorSpecialitiesText.setText(result.getDoctorInfo() == null ? null : result.getDoctorInfo().getSpecialities());
    }

    public void g(String initials) {
        doctorInitialsText.setText(initials);
        doctorInitialsText.setVisibility(initials != null ? View.VISIBLE : View.GONE);
    }

    public void e(String footerMessage) {
        footerMessageText.setText(footerMessage);
        footerMessageText.setVisibility(footerMessage != null ? View.VISIBLE : View.GONE);
    }

    public void l(String callMessage) {
        callMessageText.setText(callMessage);
        callMessageText.setVisibility(callMessage != null ? View.VISIBLE : View.GONE);
    }

    public void m(boolean cancellable) {
        f.setVisibility(cancellable ? View.VISIBLE : View.GONE);
    }

    public void n(boolean paymentPending) {
        paymentNoteText.setVisibility(paymentPending ? View.VISIBLE : View.GONE);
    }

    public void o(boolean payable) {
        g.setVisibility(payable ? View.VISIBLE : View.GONE);
    }

    public void i(boolean paid) {
        h.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    public void h(boolean followUp) {
        e.setVisibility(followUp ? View.VISIBLE : View.GONE);
    }

    public void d(boolean showPrescriptions) {
        l.getRoot().setVisibility(showPrescriptions ? View.VISIBLE : View.GONE);
    }
}
