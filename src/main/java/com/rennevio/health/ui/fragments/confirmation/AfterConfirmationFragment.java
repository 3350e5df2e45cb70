/*
 * Shows the result of a confirmed appointment: it inflates a bound layout and, when arguments are
 * present, clears the activity title, disables the drawer and fills in the appointment number,
 * patient name and doctor name. Two buttons lead onward. One opens AppointmentDetailsFragment with
 * the same argument bundle plus an "isFromNew" flag. The other opens TMHomeFragment with no
 * arguments. Both clicks rely on the context saved in onAttach, for the connectivity check and for
 * the launch.
 */
package com.rennevio.health.ui.fragments.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.FragmentAfterConfirmationBinding;

import java.util.Objects;

import helpers.ConnectivityChecker;

public class AfterConfirmationFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView wires the buttons, so it is available to
     * both click handlers.
     */
    private Context context;

    public AfterConfirmationFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAfterConfirmationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_after_confirmation, container, false);
        Bundle bundle = getArguments();
        // Without arguments the title, drawer and bound fields keep their layout defaults, but
        // both buttons are still wired.
        if (bundle != null) {
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle("", true);
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setDrawerEnabled(false);
            // Any key missing from the bundle comes back as null from getString and is bound as
            // null.
            binding.setAppointmentNo(bundle.getString("KEY_APPOINTMENT_NO"));
            binding.setPatientName(bundle.getString("KEY_PATIENT_NAME"));
            binding.setDoctorName(bundle.getString("KEY_DOCTOR_NAME"));
        }

        // The lambda captures the arguments bundle itself, so the details click forwards every
        // original key along with the flag added at click time.
        binding.btnViewDetails.setOnClickListener(view -> onAppointmentDetailsClick(bundle, view));
        binding.btnHome.setOnClickListener(view -> onHomeClick(view));
        return binding.getRoot();
    }

    private void onAppointmentDetailsClick(Bundle bundle, View view) {
        // Does nothing when there are no arguments or no network, and shows no message from here.
        if (bundle != null && ConnectivityChecker.isNetworkAvailable(context)) {
            // Writes into the bundle returned by getArguments, so the flag stays set for any later
            // click as well.
            bundle.putBoolean("isFromNew", true);
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AppointmentDetailsFragment(), bundle);
        }
    }

    private void onHomeClick(View view) {
        // Home needs a network too; it is launched with a null bundle, so it receives no
        // arguments.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new TMHomeFragment(), null);
        }
    }

}
