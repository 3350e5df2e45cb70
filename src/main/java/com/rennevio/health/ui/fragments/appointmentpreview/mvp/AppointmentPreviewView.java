/*
 * Drives the appointment preview screen in one of two modes chosen by the isForPayment extra. In
 * booking mode onViewInit reads the appointment request, asks the presenter for the fee breakdown
 * and waits behind a progress dialog. The confirm button then books the appointment, and a
 * successful result opens the confirmation screen. In payment mode the fees and patient info
 * arrive ready in the extras, and confirm starts the payment activity. Requests leave through a
 * static listener set to the injected presenter; results return through the presenter's static
 * listener set to this view.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.rennevio.health.ui.FeeBreakdownHelper;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.BookAppointmentResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.di.AppointmentPreviewModule;
import com.rennevio.health.ui.fragments.appointmentpreview.di.DaggerAppointmentPreviewComponent;
import com.rennevio.health.ui.fragments.confirmation.AfterConfirmationFragment;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.google.gson.Gson;

import com.rennevio.rides.databinding.FragmentAppointmentPreviewBinding;

import javax.inject.Inject;

import helpers.ConnectivityChecker;

public class AppointmentPreviewView implements AppointmentPreviewContact.View {
    /**
     * Target of outgoing booking requests, shared by all instances; after the constructor it holds
     * the injected presenter.
     */
    private static AppointmentPreviewListener appointmentPreviewListener;
    /**
     * Starts as the doctor name from the extras, is replaced by the name in the fee breakdown
     * result, and is passed on to the confirmation screen.
     */
    private String doctorName;
    private Context context;
    /**
     * Set only in booking mode; in payment mode it stays null, so the booking branch of
     * onConfirmClick is skipped there.
     */
    private AppointmentRequest appointmentRequest;
    private FragmentAppointmentPreviewBinding binding;
    private AppointmentPreviewFragment appointmentPreviewFragment;

    @Inject
    AppointmentPreviewPresenter presenter;

    public AppointmentPreviewView(AppointmentPreviewFragment appointmentPreviewFragment) {
        this.appointmentPreviewFragment = appointmentPreviewFragment;
        // Injection must come before setListener(presenter) below, which reads the injected field.
        DaggerAppointmentPreviewComponent
                .builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .appointmentPreviewModule(new AppointmentPreviewModule(appointmentPreviewFragment))
                .build()
                .inject(this);
        // Makes this view the target of the presenter side's results.
        AppointmentPreviewPresenter.getInstance().setListener(this);
        // Requests go to this view's own presenter, not to one left from an earlier screen.
        setListener(presenter);
    }

    /**
     * Used only by getInstance; it has no fragment, binding or presenter.
     */
    private AppointmentPreviewView() {
    }

    /**
     * Returns whatever the static field holds, usually a presenter, and creates a bare view only
     * when it is empty.
     */
    public static AppointmentPreviewListener getInstance() {
        if (appointmentPreviewListener == null)
            appointmentPreviewListener = new AppointmentPreviewView();
        return appointmentPreviewListener;
    }

    @Override
    public void bookAppointmentRequest(AppointmentRequest appointmentRequest) {
        // Forwards to the static listener, the injected presenter, which turns the call into an
        // API request.
        appointmentPreviewListener.bookAppointmentRequest(appointmentRequest);
    }

    @Override
    public void onBookAppointmentResponse(BookAppointmentResponse bookAppointmentResponse) {
        // Hides the dialog first so it closes on failure too, where the result is null and nothing
        // else happens.
        onHideProgress();
        if (bookAppointmentResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_APPOINTMENT_ID", bookAppointmentResponse.getDetails().getAppointmentId());
            // Only booking mode books, so appointmentRequest has been parsed in onViewInit by now.
            bundle.putString("KEY_PATIENT_NAME", appointmentRequest.getPatientInfo().getName());
            bundle.putString("KEY_DOCTOR_NAME", doctorName);
            bundle.putString("KEY_APPOINTMENT_NO", bookAppointmentResponse.getDetails().getAppointmentNumber());
            // Keeps the preview in the back stack beneath the confirmation screen.
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AfterConfirmationFragment(), bundle);
        }
    }

    public void onDestroy() {
        // Disposes all pending calls and clears the presenter's link back to this view.
        presenter.onUnsubscribe();
    }

    @Override
    public void onFeeBreakdownResponse(FeeBreakdownResponse feeBreakdownResponse) {
        // A null response or result skips the fee table, but the dialog is still hidden and the
        // action buttons still shown below.
        if (feeBreakdownResponse != null && feeBreakdownResponse.getResult() != null) {
            doctorName = feeBreakdownResponse.getResult().getDoctorInfo().getName();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_OLD_PATIENT", feeBreakdownResponse.getResult().isOldPatient());
            bundle.putDouble("KEY_DOCTOR_FEE", feeBreakdownResponse.getResult().getFee());
            // Takes the first entry of the doctor's fee list, so that list must not be empty.
            bundle.putDouble("KEY_DOCTOR_NEW_PATIENT_FEE", feeBreakdownResponse.getResult().getDoctorInfo().getFee().get(0).getAmnount());
            bundle.putDouble("KEY_DOCTOR_DISCOUNT", feeBreakdownResponse.getResult().getDiscount());
            bundle.putDouble("KEY_SUB_TOTAL_AMOUNT", feeBreakdownResponse.getResult().getSubTotal());
            bundle.putDouble("KEY_VAT", feeBreakdownResponse.getResult().getVAT());
            bundle.putDouble("KEY_CONVENIENCE_FEE", feeBreakdownResponse.getResult().getConvenienceFee());
            bundle.putDouble("KEY_TOTAL", feeBreakdownResponse.getResult().getTotal());
            bundle.putDouble("KEY_GATEWAY_FEE", feeBreakdownResponse.getResult().getGatewayFee());
            bundle.putDouble("KEY_GRAND_TOTAL_AMOUNT", feeBreakdownResponse.getResult().getGrandTotal());
            FeeBreakdownHelper.setFeeBreakdown(binding.feeBreakdownLayout, bundle, context);
        }
        onHideProgress();
        // Shows the scroll hint only when content overflows: a child 1800 px tall in a 1200 px
        // scroll view gives 600 > 0, while equal heights give 0 and leave it hidden.
        if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() > 0)
            binding.scrollHint.setVisibility(View.VISIBLE);
        // Booking mode shows the actions only here, once the fee fetch has ended either way.
        binding.actionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onHideProgress() {
        // The fragment owns the progress dialog; this view only asks it to close.
        appointmentPreviewFragment.closeDialog();
    }

    @Override
    public void onShowAlert(String message, boolean isBackable) {

    }

    @Override
    public void onShowProgress() {
        appointmentPreviewFragment.openDialog(context);
    }

    @Override
    public void onViewInit(Context context, FragmentAppointmentPreviewBinding binding, Bundle extras) {
        this.context = context;
        this.binding = binding;
        // A missing isForPayment key reads as false, so booking mode is the default.
        if (!extras.getBoolean("isForPayment")) {
            appointmentRequest = new Gson().fromJson(extras.getString("KEY_APPOINTMENT_REQUEST_MODEL"), AppointmentRequest.class);
            binding.patientInfoLayout.setPatientInfo(appointmentRequest.getPatientInfo());
            doctorName = extras.getString("KEY_DOCTOR_NAME");
            Bundle bundle = new Bundle();
            bundle.putString("KEY_PATIENT_ID", appointmentRequest.getPatientId());
            bundle.putString("KEY_DOCTOR_ID", appointmentRequest.getDoctorId());
            // The ids must be set before onSubscribe, which builds the fee request from them.
            presenter.onSetBundle(bundle);
            // Closed again by onFeeBreakdownResponse, which runs on success and failure alike.
            onShowProgress();
            presenter.onSubscribe();
        } else {
            // Payment mode expects the fee values already in the extras, so no fee request is
            // made.
            FeeBreakdownHelper.setFeeBreakdown(binding.feeBreakdownLayout, extras, context);
            AppointmentRequest.PatientInfo patientInfo = new Gson().fromJson(extras.getString("KEY_PATIENT_INFO_MODEL"), AppointmentRequest.PatientInfo.class);
            binding.patientInfoLayout.setPatientInfo(patientInfo);
            binding.confirmButton.setText(context.getResources().getString(R.string.make_payment));
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
        binding.agreeCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged(binding, compoundButton, isChecked));
        // The click handler keeps these extras to read the mode and the payment values later.
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(extras, context, view));
        if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() > 0)
            binding.scrollHint.setVisibility(View.VISIBLE);
    }

    private void onConfirmClick(Bundle extras, Context context, View view) {
        // Without a network neither branch runs and the click does nothing; in booking mode the
        // flag is false, so the second branch books.
        if (extras.getBoolean("isForPayment") && ConnectivityChecker.isNetworkAvailable(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_APPOINTMENT_ID", extras.getString("KEY_APPOINTMENT_ID"));
            // The payable amount is the grand total that the fee breakdown writers store.
            bundle.putDouble("KEY_PAYABLE_AMOUNT", extras.getDouble("KEY_GRAND_TOTAL_AMOUNT"));
            TMPaymentActivity.startActivityForResult(appointmentPreviewFragment, bundle, 0, 1010);
        } else if (appointmentRequest != null && ConnectivityChecker.isNetworkAvailable(context)) {
            // The dialog opened here closes in onBookAppointmentResponse.
            onShowProgress();
            bookAppointmentRequest(appointmentRequest);
        }
    }

    @Override
    public void setListener(AppointmentPreviewListener appointmentPreviewListener) {
        // Writes the shared static field, so every view instance sends requests to the same
        // listener.
        AppointmentPreviewView.appointmentPreviewListener = appointmentPreviewListener;
    }

    /**
     * Confirm is enabled only while the box is checked; unchecked, it is dimmed to 40% opacity and
     * disabled. This runs only when the box changes state.
     */
    private static void onCheckedChanged(FragmentAppointmentPreviewBinding binding, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            binding.confirmButton.setAlpha(1.0f);
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setAlpha(0.4f);
            binding.confirmButton.setEnabled(false);
        }
    }
}
