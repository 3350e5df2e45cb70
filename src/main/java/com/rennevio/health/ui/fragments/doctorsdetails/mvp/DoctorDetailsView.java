/*
 * Drives the doctor details screen for a fragment: it builds its presenter through Dagger,
 * registers itself as the presenter's listener and, in onViewInit, stores the context and binding
 * before any request starts. When the network is available, onViewInit opens a progress dialog,
 * hands the fragment arguments to the presenter and subscribes; the outcome returns through
 * onDoctorDetailsResponse, which binds a non-null result and always closes the dialog. Pull to
 * refresh repeats the request, and the two click handlers open bottom sheets built from the last
 * stored response and the original arguments. onDestroy cancels outstanding requests.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.health.ui.StringHelper;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.feebreakdown.FeeBreakdownBottomSheet;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.adapter.DoctorOtherDetailsAdapter;
import com.rennevio.health.ui.fragments.doctorsdetails.adapter.WorkingHourAdapter;
import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;
import com.rennevio.health.ui.fragments.doctorsdetails.di.DaggerDoctorDetailsComponent;
import com.rennevio.health.ui.fragments.doctorsdetails.di.DoctorDetailsModule;
import com.rennevio.rides.BaseAppController;

import javax.inject.Inject;

import com.rennevio.rides.databinding.FragmentDoctorsDetailsBinding;

import helpers.ConnectivityChecker;

/**
 * The fragment-facing view: it binds the response into FragmentDoctorsDetailsBinding and opens the fee and
 * booking sheets from the last loaded response.
 */
public class DoctorDetailsView
        implements
        DoctorDetailsContract.View {

    /**
     * Set in onViewInit and used for adapters, the progress dialog and as the activity that shows
     * the bottom sheets.
     */
    private Context context;
    @Inject
    DoctorDetailsPresenter presenter;
    private DoctorsDetailsFragment doctorsDetailsFragment;

    /**
     * Null until a response with a non-null result arrives, and only ever replaced by such a
     * response, so readers may call getResult() on it without a null check.
     */
    private DoctorDetailsResponse doctorDetailsResponse;
    private FragmentDoctorsDetailsBinding binding;
    /**
     * Static slot that the presenter's constructor fills with the presenter.
     */
    private static DoctorDetailsListener doctorDetailsListener;

    public DoctorDetailsView(DoctorsDetailsFragment doctorsDetailsFragment) {
        this.doctorsDetailsFragment = doctorsDetailsFragment;
        // Injection constructs the presenter, whose constructor also writes this class's static
        // listener slot.
        DaggerDoctorDetailsComponent.builder().healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .doctorDetailsModule(new DoctorDetailsModule(doctorsDetailsFragment)).build().inject(this);
        // The slot is static, so any presenter instance can write it; this view becomes the target
        // of every presenter's responses.
        DoctorDetailsPresenter.getInstance().setListener(this);
    }

    private DoctorDetailsView() {
    }

    public static DoctorDetailsListener getInstance() {
        if (doctorDetailsListener == null) {
            doctorDetailsListener = new DoctorDetailsView();
        }
        return doctorDetailsListener;
    }

    /**
     * Only stops the pull-to-refresh indicator if it is currently showing.
     */
    private void onHideSwipeRefreshLayout() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onDestroy() {
        // Disposes every request started through the presenter, so no response arrives after this.
        presenter.onUnsubscribe();
    }

    @Override
    public void onDoctorDetailsResponse(DoctorDetailsResponse doctorDetailsResponses) {
        // A null response or null result leaves the stored response and current bindings as they
        // were, but the dialog is still closed below.
        if (doctorDetailsResponses != null && doctorDetailsResponses.getResult() != null) {
            this.doctorDetailsResponse = doctorDetailsResponses;
            binding.setResult(doctorDetailsResponses.getResult());
            // Initials are bound only when the image path is null or empty; with an image path
            // they are set to null.
            binding.setInitials(TextUtils.isEmpty(doctorDetailsResponses.getResult().getImagePath()) ? StringHelper.getFirstCharacters(doctorDetailsResponses.getResult().getName()) : null);
            // An empty or null list keeps whatever adapter was set before, and showShortSummary is
            // never set back to false here.
            if (doctorDetailsResponses.getResult().getShortSummary() != null && doctorDetailsResponses.getResult().getShortSummary().size() > 0) {
                binding.setShowShortSummary(true);
                binding.recyclerViewOtherDetails.setAdapter(new DoctorOtherDetailsAdapter(context, doctorDetailsResponses.getResult().getShortSummary()));
            }
            if (doctorDetailsResponses.getResult().getWorkingHours() != null && doctorDetailsResponses.getResult().getWorkingHours().size() > 0) {
                binding.recyclerViewWorkingHours.setAdapter(new WorkingHourAdapter(doctorDetailsResponses.getResult().getWorkingHours(), context));
            }
        }
        onHideProgress();
    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onHideProgress() {
        // Closes the dialog that onShowProgress opened through the fragment.
        doctorsDetailsFragment.closeDialog();
    }

    @Override
    public void onShowAlert(String message, boolean isRefresh) {

    }

    @Override
    public void onShowProgress() {
        doctorsDetailsFragment.openDialog(context);
    }

    @Override
    public void onViewInit(Context context, FragmentDoctorsDetailsBinding binding, Bundle bundle) {
        this.context = context;
        // Stored before the request starts because onDoctorDetailsResponse writes into it.
        this.binding = binding;
        binding.recyclerViewOtherDetails.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewWorkingHours.setLayoutManager(new LinearLayoutManager(context));
        // Without connectivity no dialog opens and the presenter never receives the bundle, so the
        // screen stays empty.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();
            // Must precede onSubscribe, which reads the doctor id from this bundle.
            presenter.onSetBundle(bundle);
            presenter.onSubscribe();
        }
        // The lambda keeps the original arguments so the speciality id can be forwarded later.
        binding.bookAppointment.setOnClickListener(view -> showBookAppointment(this, bundle, context, view));
        binding.feeBreakdown.setOnClickListener(view -> showFeeBreakdown(this, context, view));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshSwipe(this, context));
    }

    @Override
    public void setListener(DoctorDetailsListener doctorDetailsListener) {
        // Writes the static slot shared by all views, not a field of this instance.
        DoctorDetailsView.doctorDetailsListener = doctorDetailsListener;
    }

    private static void showFeeBreakdown(DoctorDetailsView doctorDetailsView, Context context, View view) {
        // Does nothing until a response with fee and discount entries has been loaded. It reads
        // only the first fee and the first discount entry.
        if (doctorDetailsView.doctorDetailsResponse != null
                && doctorDetailsView.doctorDetailsResponse.getResult().getFee() != null
                && doctorDetailsView.doctorDetailsResponse.getResult().getFee().size() > 0
                && doctorDetailsView.doctorDetailsResponse.getResult().getDiscount() != null
                && doctorDetailsView.doctorDetailsResponse.getResult().getDiscount().size() > 0) {
            FeeBreakdownBottomSheet feeBreakdownBottomSheet = new FeeBreakdownBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_OLD_PATIENT", false);
            // Example: a first fee of 500 and a first discount of 50 give 450 for the sub total,
            // total and grand total alike.
            bundle.putDouble("KEY_DOCTOR_FEE", doctorDetailsView.doctorDetailsResponse.getResult().getFee().get(0).getAmnount());
            bundle.putDouble("KEY_DOCTOR_DISCOUNT", doctorDetailsView.doctorDetailsResponse.getResult().getDiscount().get(0).getAmnount());
            bundle.putDouble("KEY_SUB_TOTAL_AMOUNT", doctorDetailsView.doctorDetailsResponse.getResult().getFee().get(0).getAmnount() - doctorDetailsView.doctorDetailsResponse.getResult().getDiscount().get(0).getAmnount());
            bundle.putDouble("KEY_TOTAL", doctorDetailsView.doctorDetailsResponse.getResult().getFee().get(0).getAmnount() - doctorDetailsView.doctorDetailsResponse.getResult().getDiscount().get(0).getAmnount());
            bundle.putDouble("KEY_GRAND_TOTAL_AMOUNT", doctorDetailsView.doctorDetailsResponse.getResult().getFee().get(0).getAmnount() - doctorDetailsView.doctorDetailsResponse.getResult().getDiscount().get(0).getAmnount());
            feeBreakdownBottomSheet.setArguments(bundle);
            // The context must be an AppCompatActivity, otherwise the cast throws.
            feeBreakdownBottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), FeeBreakdownBottomSheet.class.getName());
        }
    }

    private static void showBookAppointment(DoctorDetailsView doctorDetailsView, Bundle bundle, Context context, View view) {
        // Clicks before the first successful load are ignored.
        if (doctorDetailsView.doctorDetailsResponse == null) {
            return;
        }
        BookAppointmentBottomSheet bottomsheet_view = new BookAppointmentBottomSheet();
        Bundle bundle_view = new Bundle();
        // The id and name come from the loaded result, while the speciality id comes from the
        // fragment arguments and is null if they lack that key.
        bundle_view.putString("KEY_DOCTOR_ID", doctorDetailsView.doctorDetailsResponse.getResult().getItemId());
        bundle_view.putString("KEY_DOCTOR_NAME", doctorDetailsView.doctorDetailsResponse.getResult().getName());
        bundle_view.putString("KEY_SPECIALITY_ID", bundle.getString("KEY_SPECIALITY_ID"));
        bottomsheet_view.setArguments(bundle_view);
        bottomsheet_view.show(((AppCompatActivity) context).getSupportFragmentManager(), BookAppointmentBottomSheet.class.getName());
    }

    private static void onRefreshSwipe(DoctorDetailsView doctorDetailsView, Context context) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            doctorDetailsView.onShowProgress();
            // Repeats the request with the bundle the presenter received in onViewInit.
            doctorDetailsView.presenter.onSubscribe();
        }
        // Runs whether or not a request started, since the progress dialog takes over as the
        // loading indicator.
        doctorDetailsView.onHideSwipeRefreshLayout();
    }


}
