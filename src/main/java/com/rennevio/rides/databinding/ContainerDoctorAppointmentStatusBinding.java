/*
 * Binds the appointment status card. The constructor resolves every section, text, icon and button
 * by id; each setter then either writes a display string into one text view or switches a whole
 * section between VISIBLE and GONE. Five boolean setters toggle the status, payment info, fee,
 * payment and confirmed sections independently, so the caller decides which combination shows, and
 * two string setters also hide their view when given null. The buttons and icons have no setters
 * and are reached through the public fields.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/container_doctor_appointment_status.xml: its views, and each variable shown in the views bound to it. */
public class ContainerDoctorAppointmentStatusBinding extends ViewDataBinding {
    public final LinearLayout statusLayout;
    public final ImageView statusIcon;
    public final TextView appointmentNumberText;
    public final TextView statusTitleText;
    public final TextView statusDetailsText;
    public final TextView footerMessageText;
    public final LinearLayout paymentInfoLayout;
    public final TextView dayText;
    public final TextView monthText;
    public final TextView timeText;
    public final TextView weekdayText;
    public final ImageView feeIcon;
    public final TextView feeText;
    public final TextView oldFeeView;
    public final LinearLayout feeSectionLayout;
    /**
     * No setter here touches the buttons; the caller attaches any click handling through these
     * fields.
     */
    public final Button feeBreakdownButton;
    public final Button detailsButton;
    public final LinearLayout paymentSectionLayout;
    public final Button payButton;
    public final LinearLayout confirmedSectionLayout;
    public final Button receiptButton;

    public ContainerDoctorAppointmentStatusBinding(DataBindingComponent component, View root) {
        super(component, root);
        statusLayout = root.findViewById(R.id.statusLayout);
        statusIcon = root.findViewById(R.id.statusIcon);
        appointmentNumberText = root.findViewById(R.id.appointmentNumberText);
        statusTitleText = root.findViewById(R.id.statusTitleText);
        statusDetailsText = root.findViewById(R.id.statusDetailsText);
        footerMessageText = root.findViewById(R.id.footerMessageText);
        paymentInfoLayout = root.findViewById(R.id.paymentInfoLayout);
        dayText = root.findViewById(R.id.dayText);
        monthText = root.findViewById(R.id.monthText);
        timeText = root.findViewById(R.id.timeText);
        weekdayText = root.findViewById(R.id.weekdayText);
        feeIcon = root.findViewById(R.id.feeIcon);
        feeText = root.findViewById(R.id.feeText);
        oldFeeView = root.findViewById(R.id.oldFeeView);
        feeSectionLayout = root.findViewById(R.id.feeSectionLayout);
        feeBreakdownButton = root.findViewById(R.id.feeBreakdownButton);
        detailsButton = root.findViewById(R.id.detailsButton);
        paymentSectionLayout = root.findViewById(R.id.paymentSectionLayout);
        payButton = root.findViewById(R.id.payButton);
        confirmedSectionLayout = root.findViewById(R.id.confirmedSectionLayout);
        receiptButton = root.findViewById(R.id.receiptButton);
    }

    public void setStatusVisible(boolean statusVisible) {
        // GONE, not INVISIBLE, so a hidden section frees its space; setStatusVisible(false)
        // collapses the whole status block.
        statusLayout.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The section flags are independent: nothing here stops the payment and confirmed sections
     * from showing at once, so callers must pass consistent values.
     */
    public void setPaymentSectionVisible(boolean paymentSectionVisible) {
        paymentSectionLayout.setVisibility(paymentSectionVisible ? View.VISIBLE : View.GONE);
    }

    public void setFeeSectionVisible(boolean feeSectionVisible) {
        feeSectionLayout.setVisibility(feeSectionVisible ? View.VISIBLE : View.GONE);
    }

    public void setConfirmedSectionVisible(boolean confirmedSectionVisible) {
        confirmedSectionLayout.setVisibility(confirmedSectionVisible ? View.VISIBLE : View.GONE);
    }

    public void setPaymentInfoVisible(boolean paymentInfoVisible) {
        paymentInfoLayout.setVisibility(paymentInfoVisible ? View.VISIBLE : View.GONE);
    }

    public void setFooterMessage(String footerMessage) {
        // Text is set before the visibility check; null both clears and hides the view, while an
        // empty string keeps it VISIBLE.
        footerMessageText.setText(footerMessage);
        footerMessageText.setVisibility(footerMessage != null ? View.VISIBLE : View.GONE);
    }

    public void setAppointmentNumber(String appointmentNumber) {
        appointmentNumberText.setText(appointmentNumber);
    }

    public void setStatusTitle(String statusTitle) {
        statusTitleText.setText(statusTitle);
    }

    public void setStatusDetails(String statusDetails) {
        statusDetailsText.setText(statusDetails);
    }

    public void setNewPatientFee(String newPatientFee) {
        // The new-patient fee is written to oldFeeView, which is shown only for a non-null value;
        // setFee writes the other amount to feeText.
        oldFeeView.setText(newPatientFee);
        oldFeeView.setVisibility(newPatientFee != null ? View.VISIBLE : View.GONE);
    }

    public void setFee(String fee) {
        feeText.setText(fee);
    }

    public void setDay(String day) {
        // Day, month, time and weekday are separate strings, so the caller splits and formats the
        // date before these calls; each setter only copies text.
        dayText.setText(day);
    }

    public void setMonth(String month) {
        monthText.setText(month);
    }

    public void setTime(String time) {
        timeText.setText(time);
    }

    public void setWeekday(String weekday) {
        weekdayText.setText(weekday);
    }
}
