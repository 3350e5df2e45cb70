/*
 * Drives the appointment details screen. onCreate builds a Dagger component that injects an
 * AppointmentDetailsView, onCreateView inflates the data-bound layout and passes it with the
 * fragment arguments to that view, and onDestroy forwards to the view. onActivityResult routes
 * results by request code: code 100 reports payment success or failure and rebuilds the view,
 * while codes 1 and 2 start a free-aspect crop. Code 1 crops the view's current photo path and
 * code 2 crops the result Intent's Uri; the crop result becomes a File handed back to the view.
 * The Context kept from onAttach serves every toast, resource lookup and fragment transaction.
 */
package com.rennevio.health.ui.fragments.appointmentdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentdetails.di.AppointmentDetailsModule;
import com.rennevio.health.ui.fragments.appointmentdetails.di.DaggerAppointmentDetailsComponent;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;
import com.rennevio.health.util.FilePath;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;
import com.theartofdev.edmodo.cropper.CropImage;

import com.rennevio.rides.databinding.FragmentAppointmentDetailsBinding;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

public class AppointmentDetailsFragment extends BaseFragment {

    /**
     * A result only reaches the payment branch when it comes back with this code, 100.
     */
    private static final int paymentRequestCode = 100;

    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * onCreate injects it.
     */
    @Inject
    AppointmentDetailsView appointmentDetailsView;
    /**
     * Set in onAttach and later cast to AppCompatActivity for fragment transactions, so the host
     * must be one.
     */
    private Context context;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == paymentRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // On success, the detach and attach on the next line destroy and recreate this
                // fragment's view, so onCreateView runs again and onViewInit reloads the screen.
                Toast.makeText(context, context.getResources().getString(R.string.payment_successful), Toast.LENGTH_LONG).show();
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().detach(this).attach(this).commit();
            } else
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_make_payment), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (appointmentDetailsView != null) {
                    // Request code 1 crops the file at the path the view recorded; nothing happens
                    // if the view was never injected.
                    String mCurrentPhotoPath = appointmentDetailsView.getCurrentPhotoPath();
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath)));
                    activityBuilder.setFixAspectRatio(false);
                    activityBuilder.start(context, this);
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 2 crops the Uri carried by the Intent; a null Intent passes a null
                // Uri on to CropImage.
                CropImage.ActivityBuilder activityBuilder = CropImage.activity(data != null ? data.getData() : null);
                activityBuilder.setFixAspectRatio(false);
                activityBuilder.start(context, this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (appointmentDetailsView != null) {
                    // A missing Intent or a missing crop result both end in a null Uri, which
                    // skips the update below.
                    final CropImage.ActivityResult result = data != null ? data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT) : null;
                    final Uri resultUri = result != null ? result.getUri() : null;
                    if (resultUri != null && context != null) {
                        // FilePath.getPath resolves the cropped Uri to a path; if it returns null,
                        // requireNonNull throws a NullPointerException here.
                        appointmentDetailsView.setSelectedImageFile(new File(Objects.requireNonNull(FilePath.getPath(context, resultUri))));
                    }
                }
            }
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
        // Injection runs whenever appointmentDetailsView is not yet set, including after a restore.
        // onActivityResult and onDestroy still check it.
        if (appointmentDetailsView == null) {
            // The component gets the app-wide health component and a module built around this
            // fragment; inject then assigns appointmentDetailsView.
            DaggerAppointmentDetailsComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .appointmentDetailsModule(new AppointmentDetailsModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        FragmentAppointmentDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_details, container, false);
        final Bundle arguments = getArguments();
        // Without arguments, the title, home flag, drawer and view setup are all skipped and only
        // the bare layout is returned.
        if (arguments != null) {
            // Throws NullPointerException when the fragment has no activity; each cast below also
            // assumes the host is a MainHealthActivity.
            Objects.requireNonNull(getActivity());
            ((MainHealthActivity) getActivity()).setFragmentTitle(context.getResources().getString(R.string.appointment_details), true);
            Objects.requireNonNull(getActivity());
            ((MainHealthActivity) getActivity()).setIsForHomeFragments(arguments.getBoolean("isFromNew", false));
            Objects.requireNonNull(getActivity());
            ((MainHealthActivity) getActivity()).setDrawerEnabled(false);
            appointmentDetailsView.onViewInit(context, binding, arguments);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps this forward from throwing if injection never ran.
        if (appointmentDetailsView != null)
            appointmentDetailsView.onDestroy();
    }
}
