/*
 * Fills the appointment fee-breakdown binding from a dialog Bundle, showing each amount as a
 * double through String.valueOf. An old-patient flag swaps the fee label and shows the new-patient
 * fee struck through. Convenience and gateway fees become empty strings unless their condition
 * holds.
 */
package com.rennevio.health.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ContainerAppointmentFeeBreakdownBinding;

public class FeeBreakdownHelper {

    public static void setFeeBreakdown(ContainerAppointmentFeeBreakdownBinding binding, Bundle dialogBundle, Context context) {
        // Missing keys fall back to 0, so an absent fee shows as "0.0" and a stored 150 shows as
        // "150.0", with no currency or rounding.
        binding.setDoctorFee(String.valueOf(dialogBundle.getDouble("KEY_DOCTOR_FEE", 0)));
        binding.setDoctorDiscount(String.valueOf(dialogBundle.getDouble("KEY_DOCTOR_DISCOUNT", 0)));
        binding.setSubTotal(String.valueOf(dialogBundle.getDouble("KEY_SUB_TOTAL_AMOUNT", 0)));
        binding.setVat(String.valueOf(dialogBundle.getDouble("KEY_VAT", 0)));
        binding.setTotal(String.valueOf(dialogBundle.getDouble("KEY_TOTAL", 0)));
        binding.setGrandTotal(String.valueOf(dialogBundle.getDouble("KEY_GRAND_TOTAL_AMOUNT", 0)));

        if (dialogBundle.getBoolean("KEY_OLD_PATIENT")) {
            binding.setDoctorFeeLabel(context.getResources().getString(R.string.doctor_fee_old_patient));
            binding.setNewPatientFee(String.valueOf(dialogBundle.getDouble("KEY_DOCTOR_NEW_PATIENT_FEE", 0)));
            // The strike flag is OR'd into the existing paint flags so that other flags on the
            // text stay set.
            binding.newPatientFeeText.setPaintFlags(binding.newPatientFeeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // Striked Through
        } else {
            binding.setDoctorFeeLabel(context.getResources().getString(R.string.doctor_fee_new_patient));
        }

        if (dialogBundle.getDouble("KEY_CONVENIENCE_FEE", 0) > 0) {
            binding.setConvenienceFee(String.valueOf(dialogBundle.getDouble("KEY_CONVENIENCE_FEE", 0)));
        } else {
            binding.setConvenienceFee("");
        }

        // A free appointment still shows the gateway fee, so a zero fee appears as "0.0" instead
        // of an empty string.
        if (dialogBundle.getDouble("KEY_GATEWAY_FEE", 0) > 0 || dialogBundle.getBoolean("KEY_FREE_APPOINTMENT", false)) {
            binding.setGatewayFee(String.valueOf(dialogBundle.getDouble("KEY_GATEWAY_FEE", 0)));
        } else {
            binding.setGatewayFee("");
        }
    }

}
