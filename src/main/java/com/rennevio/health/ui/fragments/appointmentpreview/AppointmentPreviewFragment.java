/*
 * Runs the appointment review screen. In onCreate it injects its view helper through Dagger. In
 * onCreateView it inflates a data-bound layout, sets the host activity's title, disables its
 * drawer, and hands the binding and fragment arguments to that helper. A scroll listener shows or
 * hides a hint indicator as the user scrolls. A result with request code 1010 and RESULT_OK shows
 * a success toast and pops the back stack, and any other result shows a failure toast. onDestroy
 * forwards to the helper.
 */
package com.rennevio.health.ui.fragments.appointmentpreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentpreview.di.AppointmentPreviewModule;
import com.rennevio.health.ui.fragments.appointmentpreview.di.DaggerAppointmentPreviewComponent;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;

import com.rennevio.rides.databinding.FragmentAppointmentPreviewBinding;

import java.util.Objects;

public class AppointmentPreviewFragment extends BaseFragment {

    // Shows the indicator while at the top of the scroll view and hides it once the bottom is reached.
    private static void handleScrollChanged(FragmentAppointmentPreviewBinding binding, NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y == 0) {
            binding.scrollHint.setVisibility(View.VISIBLE);
        } else if (y == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
            binding.scrollHint.setVisibility(View.GONE);
        }
    }
    /**
     * Package-private so the generated members injector in this package can assign it. It stays
     * null until injection runs in onCreate.
     */
    AppointmentPreviewView appointmentPreviewView;
    /**
     * Saved in onAttach and used for toasts and resources, and also cast to AppCompatActivity to
     * reach the fragment manager.
     */
    private Context context;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The else branch also catches results for any other request code, so those show the
        // failure toast too.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(context, context.getResources().getString(R.string.payment_successful), Toast.LENGTH_LONG).show();
            ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.failed_to_make_payment), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects only when the field is unset, so a repeated onCreate on the same instance keeps
        // the existing helper.
        if (appointmentPreviewView == null) {
            DaggerAppointmentPreviewComponent
                    .builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .appointmentPreviewModule(new AppointmentPreviewModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAppointmentPreviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_preview, container, false);
        Bundle args = getArguments();
        // Without arguments, no title, drawer change or onViewInit happens, and only the scroll
        // listener is attached.
        if (args != null) {
            // A missing flag defaults to false, which selects the plain review title rather than
            // the pre-payment one.
            if (args.getBoolean("isForPayment", false)) {
                ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle(context.getResources().getString(R.string.review_details_before_payment), true);
            } else {
                ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle(context.getResources().getString(R.string.review_appointment_details), true);
            }
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setDrawerEnabled(false);
            // The helper receives the whole arguments bundle and reads its own keys from it.
            appointmentPreviewView.onViewInit(context, binding, args);
        }

        // The cast selects NestedScrollView's listener type, whose callback passes the
        // NestedScrollView itself on to handleScrollChanged.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                handleScrollChanged(binding, view, scrollX, scrollY, oldScrollX, oldScrollY));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on injection having happened in onCreate.
        appointmentPreviewView.onDestroy();
    }

}
