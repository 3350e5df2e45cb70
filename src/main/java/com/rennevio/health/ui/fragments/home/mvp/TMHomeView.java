/*
 * Drives a home screen through its data binding. onViewInit stores the context and binding, sets
 * up a three-column grid, wires the status-card buttons and, when online, shows progress and asks
 * the presenter to subscribe. The presenter's callbacks then fill the specialities grid, render
 * the first usable appointment into the status card, and save settings to preferences. The context
 * and binding fields must be set by onViewInit before any callback or progress method runs. The
 * appointment kept by onGetLatestAppointmentResponse is what the fee breakdown, details, pay and
 * receipt buttons read, and each of them does nothing while it is null.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.ReceiptDialog;
import com.rennevio.health.ui.THDateTimeConversion;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.feebreakdown.FeeBreakdownBottomSheet;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.adapter.DoctorTypesAdapter;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.health.ui.fragments.home.di.DaggerTMHomeComponent;
import com.rennevio.health.ui.fragments.home.di.TMHomeModule;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;
import com.rennevio.health.util.HealthConstant;
import com.rennevio.health.util.HealthUtil;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.FragmentTMHomeBinding;
import helpers.ConnectivityChecker;
import helpers.PreferenceUtility;

import java.util.Objects;

public class TMHomeView implements TMHomeContact.View {
    private static final String TAG = "TMHomeView";

    /**
     * Null until onViewInit runs; every rendering, progress and preference method dereferences
     * them, so onViewInit has to come first.
     */
    private Context context;
    private TMHomeFragment tmHomeFragment;
    private FragmentTMHomeBinding binding;
    /**
     * Last appointment accepted by onGetLatestAppointmentResponse; the button handlers read it and
     * return early while it is null.
     */
    private MyAppointmentsResponse.Results appointmentDetailsResult;

    /**
     * Package-private so TMHomeView_MembersInjector can assign it during the inject call in the
     * public constructor.
     */
    TMHomePresenter presenter;
    /**
     * Static slot shared by all instances: getInstance fills it lazily and setListener overwrites
     * it.
     */
    private static TMHomeListener tmHomeListener;

    /**
     * Used only by getInstance; it runs no injection, so presenter stays null on an instance built
     * this way.
     */
    private TMHomeView() {
    }

    public TMHomeView(TMHomeFragment tmHomeFragment) {
        this.tmHomeFragment = tmHomeFragment;

        // Builds the component from the app-wide health component plus a module holding the
        // fragment, then injects the presenter field.
        DaggerTMHomeComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .tMHomeModule(new TMHomeModule(this.tmHomeFragment))
                .build()
                .inject(this);

        // Registers this view on the presenter singleton so presenter callbacks reach this
        // instance.
        TMHomePresenter.getInstance().setListener(this);
    }

    /**
     * Returns true when the device reports at least one camera. On API 21 and up it asks
     * CameraManager for the camera id list; a CameraAccessException is logged and the code falls
     * through to the legacy Camera count, which is also the only check on older API levels.
     */
    private boolean checkCameraHardware() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // requireNonNull throws NullPointerException if the camera service is unavailable,
                // instead of returning false.
                CameraManager cameraManager = (CameraManager) Objects.requireNonNull(context.getSystemService(Context.CAMERA_SERVICE));
                return cameraManager.getCameraIdList().length > 0;
            } catch (CameraAccessException e) {
                Log.e("", "", e);
            }
        }

        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Creates an instance with the private constructor on first call; once setListener has stored
     * a listener, that listener is returned instead.
     */
    public static TMHomeListener getInstance() {
        if (tmHomeListener == null) {
            tmHomeListener = new TMHomeView();
        }
        return tmHomeListener;
    }

    // Interface methods

    @Override
    public void onViewInit(Context context, FragmentTMHomeBinding binding) {
        // Kept for the later callbacks, which arrive after this method and use both fields.
        this.context = context;
        this.binding = binding;

        // Setup the recycler view.
        binding.specialitiesRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // Offline, neither the progress dialog nor the subscription starts, so no response
        // callbacks are triggered from here.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            // Opened before subscribing; onGetSpecialitiesResponse closes it.
            onShowProgress();
            presenter.onSubscribe();
        }

        // Each button goes through a static launcher that forwards to the matching instance method
        // on this view.
        binding.appointmentStatus.feeBreakdownButton.setOnClickListener(v -> launchFeeBreakdownSheet(this, context, v));

        binding.appointmentStatus.detailsButton.setOnClickListener(v -> launchAppointmentDetails(this, context, v));

        binding.appointmentStatus.payButton.setOnClickListener(v -> launchAppointmentPreview(this, context, v));

        binding.appointmentStatus.receiptButton.setOnClickListener(v -> launchReceipt(this, context, v));

        // Pull-to-refresh stops the spinner and, when online, rebuilds the fragment's view.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> reloadAppointmentFragment(this, context));

        HealthUtil.startPowerSaverIntent(context);
    }

    @Override
    public void onGetLatestAppointmentResponse(MyAppointmentsResponse response) {
        // Only the first result is considered. It is skipped when the list is null or empty, when
        // that result is cancelled, or when that result's status equals COMPLETED. On skip,
        // appointmentDetailsResult keeps its earlier value.
        if (response == null ||
                response.getResults() == null ||
                response.getResults().size() <= 0 ||
                response.getResults().get(0).isIsCancelled() ||
                response.getResults().get(0).getStatus() == HealthConstant.Status.COMPLETED.getValue()) {
            return;
        }

        MyAppointmentsResponse.Results result = response.getResults().get(0);
        manageAppointmentStatus(result);
        // Stored only after rendering, so if manageAppointmentStatus throws, the earlier stored
        // appointment stays in place.
        appointmentDetailsResult = response.getResults().get(0);
    }

    @Override
    public void onShowProgress() {
        // The progress dialog belongs to the fragment and is opened with the context saved in
        // onViewInit.
        tmHomeFragment.openDialog(context);
    }

    @Override
    public void onHideProgress() {
        tmHomeFragment.closeDialog();
    }

    @Override
    public void onShowAlert(String message, boolean isError) {

    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onGetSpecialitiesResponse(SpecialitiesResponse results) {
        DoctorTypesAdapter specialitiesAdapter;

        results.toString();
        // A null or empty list leaves any earlier adapter on the grid; progress is hidden in both
        // cases.
        if (results.getResults() != null &&
                results.getResults().size() > 0) {
            specialitiesAdapter = new DoctorTypesAdapter(context, results.getResults());
            binding.specialitiesRecyclerView.setAdapter(specialitiesAdapter);
        }

        // Pairs with the onShowProgress call made before subscribing.
        onHideProgress();
    }

    @Override
    public void onSettingsResponse(SettingsResponse settingsResponse) {

        // A null response is ignored: nothing is stored, no service starts and no help line is
        // set.
        if (settingsResponse != null) {
            // The whole response is serialized to JSON under PREF_SETTINGS_RESPONSE, and the user
            // id is also stored on its own under PREF_HEALTH_UUID.
            PreferenceUtility.getInstance(context).putString("PREF_SETTINGS_RESPONSE",
                    new Gson().toJson(settingsResponse));
            PreferenceUtility.getInstance(context).putString("PREF_HEALTH_UUID",
                    settingsResponse.getDetails().getUserId());

            // The service is started only when a camera is found; otherwise a short toast is shown
            // and the service is not started.
            if (checkCameraHardware()) {
                HealthUtil.processStartLocationService(context, "TAG_HEALTH_CALL_SERVICE", TAG);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_camera_found_in_this_device), Toast.LENGTH_SHORT).show();
            }

            ((MainHealthActivity) Objects.requireNonNull(context)).setUpHelpLineNumber();
        }
    }

    @Override
    public void setListener(TMHomeListener presenter) {
        // Replaces the shared static slot, so later getInstance calls return this listener.
        tmHomeListener = presenter;
    }

    // onDestroy

    public void onDestroy() {
        // Pairs with the onSubscribe call made in onViewInit.
        presenter.onUnsubscribe();
    }

    /**
     * Shows the status card and picks its icon, title, details and footer from the appointment
     * status. Only REQUESTED, PENDING and CONFIRMED are handled; any other status shows the card
     * with whatever content it already had.
     */
    @SuppressLint("StringFormatMatches")
    private void manageAppointmentStatus(MyAppointmentsResponse.Results result) {
        binding.appointmentStatusContainer.setVisibility(View.VISIBLE);
        binding.appointmentStatus.setStatusVisible(true);
        // Each status is compared with the value of the matching HealthConstant.Status constant.
        if (result.getStatus() == HealthConstant.Status.REQUESTED.getValue()) {

            // set view
            setStatus(result,
                    context.getResources().getDrawable(R.drawable.progress_request_received),
                    context.getResources().getString(R.string.appointment_request_received),
                    context.getResources().getString(R.string.appointment_status_details_requested, result.getPatientInfo().getName(), result.getDoctorInfo().getName()));
        } else if (result.getStatus() == HealthConstant.Status.PENDING.getValue()) {

            // Pending appointments show both the payment section and the fee section, whether or
            // not the payment deadline has passed.
            binding.appointmentStatus.setPaymentSectionVisible(true);
            binding.appointmentStatus.setFeeSectionVisible(true);


            // Minutes left until the payment deadline; above zero the pay button is enabled at
            // full opacity and the minutes appear in the details, while zero or below is treated
            // as a missed payment.
            if (THDateTimeConversion.getRemainingHourFromNowInMinute(result.getLastTimeForPayment()) > 0) {
                binding.appointmentStatus.payButton.setEnabled(true);
                binding.appointmentStatus.payButton.setAlpha(1f);
                // set view
                setStatus(result,
                        context.getResources().getDrawable(R.drawable.progress_payment_pending),
                        context.getResources().getString(R.string.payment_pending),
                        context.getResources().getString(R.string.appointment_status_details_payment_pending, result.getPatientInfo().getName(), String.valueOf(THDateTimeConversion.getRemainingHourFromNowInMinute(result.getLastTimeForPayment())))
                );

            } else { // time out
                // set view payment_missed
                binding.appointmentStatus.payButton.setEnabled(false);
                // Disabled and dimmed to 40 percent opacity so the missed state is visible on the
                // button.
                binding.appointmentStatus.payButton.setAlpha(.4f);

                setStatus(result,
                        context.getResources().getDrawable(R.drawable.progress_payment_pending),
                        context.getResources().getString(R.string.payment_missed),
                        context.getResources().getString(R.string.appointment_status_details_payment_missed));
                binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.payment_failed_message));
            }

            // Fee, day, month, time and weekday are filled in for both pending branches.
            setPaymentAndTimeInfo(result);


        } else if (result.getStatus() == HealthConstant.Status.CONFIRMED.getValue()) {
            setPaymentAndTimeInfo(result);
            binding.appointmentStatus.setConfirmedSectionVisible(true);


            // Minutes until the appointment starts, negative once it has started. The checks below
            // run from most overdue upward and the first match wins. For example, -7 with call
            // duration 0 fails the -10 test and hits the five-minute branch; -7 with call duration
            // 120 skips both and reaches the call-ended case; 10 gives the fifteen-minute message;
            // 30 gives payment success.
            long remainingTime = THDateTimeConversion.getRemainingHourFromNowInMinute(result.getAppointmentDate());

            // More than ten minutes past the start with no call recorded.
            if (remainingTime < -10 && result.getCallDuration() == 0) {



                // after ten minutes
                setStatus(result,
                        context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                        context.getResources().getString(R.string.message_after_ten_minutes),
                        context.getResources().getString(R.string.details_message_after_ten_minutes)
                );


            } else if (remainingTime <= -5 && result.getCallDuration() == 0) {
                // after five minutes
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                        context.getResources().getString(R.string.message_after_five_minutes),
                        context.getResources().getString(R.string.details_message_after_five_minutes,
                                result.getDoctorInfo().getName()));
                binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.call_us_for_information));


            } else if (remainingTime <= 0) {
                // A positive call duration means the consultation has ended. Otherwise, when the
                // duration is zero, this in-progress case covers remainingTime from -4 to 0.
                if (result.getCallDuration() > 0) {
                    // consultation has been ended.

                    setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                            context.getResources().getString(R.string.call_ended),
                            context.getResources().getString(R.string.call_ended_message));
                    binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.call_ended_call_us_message));
                } else {
                    // IN PROGRESS

                    setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                            context.getResources().getString(R.string.appointment_in_progress),
                            context.getResources().getString(R.string.appointment_status_details_in_progress,
                                    result.getDoctorInfo().getName(),
                                    THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                            "dd MMM, yyyy hh:mm aa",
                                            result.getAppointmentDate())));

                    binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.cancel_message_in_progress));

                }



            } else if (remainingTime <= 15) {
                // IN 15 MINUTES
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_payment_done),
                        context.getResources().getString(R.string.message_before_fifteen_minutes),
                        context.getResources().getString(R.string.details_message_before_fifteen_minutes, result.getDoctorInfo().getName(),
                                THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                        "dd MMM, yyyy hh:mm aa",
                                        result.getAppointmentDate()))
                );
                // Same footer as the five-minutes-late case.
                binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.call_us_for_information));


            } else {
                // payment success
                setStatus(result,
                        context.getResources().getDrawable(R.drawable.progress_payment_done),
                        context.getResources().getString(R.string.payment_received_successfully),
                        context.getResources().getString(R.string.appointment_status_details_payment_successful,
                                THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy hh:mm aa", result.getAppointmentDate()))
                );
                binding.appointmentStatus.setFooterMessage(context.getResources().getString(R.string.cancel_message_after_payment));
            }

            // Runs after every confirmed branch, so each confirmed appointment shows the done fee
            // icon.
            binding.appointmentStatus.feeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fee_done));

        }

    }

    /**
     * Every branch of manageAppointmentStatus writes the card's number, icon, title and details
     * through this method, so all four are replaced together.
     */
    private void setStatus(MyAppointmentsResponse.Results result, Drawable drawable, String statusTitle, String statusDetails) {
        binding.appointmentStatus.setAppointmentNumber(result.getAppointmentNumber());
        binding.appointmentStatus.statusIcon.setImageDrawable(drawable);
        binding.appointmentStatus.setStatusTitle(statusTitle);
        binding.appointmentStatus.setStatusDetails(statusDetails);
    }

    private void onHideSwipeRefreshLayout() {
        // Only clears the spinner when it is active, so calling this when no refresh is running
        // changes nothing.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Shows fees and the appointment slot. For an old patient, the first entry of the doctor's fee
     * list is shown struck through as the new-patient price, next to the charged fee, so that list
     * needs at least one entry.
     */
    private void setPaymentAndTimeInfo(MyAppointmentsResponse.Results result) {
        binding.appointmentStatus.setPaymentInfoVisible(true);
        if (result.isOldPatient()) {
            binding.appointmentStatus.setNewPatientFee(String.valueOf(result.getDoctorInfo().getFee().get(0).getAmnount()));
            binding.appointmentStatus.setFee(String.valueOf(result.getFee()));
            // ORs in the strike-through flag so the view's other paint flags are kept.
            binding.appointmentStatus.oldFeeView.setPaintFlags(binding.appointmentStatus.oldFeeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.appointmentStatus.setFee(String.valueOf(result.getFee()));
        }

        // The appointment date is parsed with a UTC pattern ending in a literal Z, then split into
        // day of month, short month, 12-hour time and full weekday.
        binding.appointmentStatus.setDay(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd", result.getAppointmentDate()));
        binding.appointmentStatus.setMonth(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "MMM", result.getAppointmentDate()));
        binding.appointmentStatus.setTime(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "hh:mm aa", result.getAppointmentDate()));
        binding.appointmentStatus.setWeekday(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "EEEE", result.getAppointmentDate()));
    }

    private void showFeeBreakdownSheet(Context context, View view) {
        // Does nothing until an appointment has been stored; the context must be an
        // AppCompatActivity for the fragment manager cast.
        if (appointmentDetailsResult != null) {
            FeeBreakdownBottomSheet feeBreakdownBottomSheet = new FeeBreakdownBottomSheet();
            Bundle args = new Bundle();
            setPaymentBundle(args);
            feeBreakdownBottomSheet.setArguments(args);
            feeBreakdownBottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), FeeBreakdownBottomSheet.class.getName());
        }
    }

    private void openAppointmentPreview(Context context, View view) {
        // Needs a stored appointment and a network connection; otherwise the tap is silently
        // ignored.
        if (appointmentDetailsResult != null && ConnectivityChecker.isNetworkAvailable(context)) {


            Bundle bundle = new Bundle();
            // Opens the preview in payment mode with the appointment id, the patient info
            // serialized as JSON, and the full fee breakdown.
            bundle.putBoolean("isForPayment", true);
            bundle.putString("KEY_APPOINTMENT_ID", appointmentDetailsResult.getItemId());
            bundle.putString("KEY_PATIENT_INFO_MODEL", new Gson().toJson(new AppointmentRequest.PatientInfo(
                    appointmentDetailsResult.getPatientInfo().getName(),
                    appointmentDetailsResult.getPatientInfo().getAge(),
                    appointmentDetailsResult.getPatientInfo().getGender(),
                    appointmentDetailsResult.getSymptoms()
            )));

            setPaymentBundle(bundle);

            // Kept on the back stack, so pressing back returns to this screen.
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AppointmentPreviewFragment(), bundle);
        }
    }

    private void openAppointmentDetails(Context context, View view) {
        // Same guards as the payment preview; the details screen is given only the appointment id.
        if (appointmentDetailsResult != null && ConnectivityChecker.isNetworkAvailable(context)) {


            Bundle data = new Bundle();
            data.putString("KEY_APPOINTMENT_ID", appointmentDetailsResult.getItemId());
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AppointmentDetailsFragment(), data);

        }
    }

    /**
     * Copies the fee breakdown into the bundle keys shared by the fee sheet, payment preview and
     * receipt. The caller must have checked that appointmentDetailsResult is non-null, and the
     * new-patient fee is read from the first entry of the doctor's fee list.
     */
    private void setPaymentBundle(Bundle args) {
        args.putBoolean("KEY_OLD_PATIENT", appointmentDetailsResult.isOldPatient());
        args.putDouble("KEY_DOCTOR_FEE", appointmentDetailsResult.getFee());
        args.putDouble("KEY_DOCTOR_NEW_PATIENT_FEE", appointmentDetailsResult.getDoctorInfo().getFee().get(0).getAmnount());
        args.putDouble("KEY_DOCTOR_DISCOUNT", appointmentDetailsResult.getDiscount());
        args.putDouble("KEY_SUB_TOTAL_AMOUNT", appointmentDetailsResult.getSubTotal());
        args.putDouble("KEY_VAT", appointmentDetailsResult.getVAT());
        args.putDouble("KEY_CONVENIENCE_FEE", appointmentDetailsResult.getConvenienceFee());
        args.putDouble("KEY_TOTAL", appointmentDetailsResult.getTotal());
        args.putDouble("KEY_GATEWAY_FEE", appointmentDetailsResult.getGatewayFee());
        args.putDouble("KEY_GRAND_TOTAL_AMOUNT", appointmentDetailsResult.getGrandTotal());
    }

    private void showReceiptDialog(Context context, View view) {

        // The receipt adds the appointment number, payment date and free flag on top of the common
        // fee breakdown.
        if (appointmentDetailsResult != null) {
            Bundle args = new Bundle();
            args.putString("KEY_APPOINTMENT_NO", appointmentDetailsResult.getAppointmentNumber());
            args.putString("KEY_PAYMENT_DATE", appointmentDetailsResult.getPaymentDate());
            args.putBoolean("KEY_FREE_APPOINTMENT", appointmentDetailsResult.isFreeAppointment());
            setPaymentBundle(args);
            ReceiptDialog.show(args, context);
        }
    }

    /**
     * The static launchers take the view as an argument; the onViewInit lambdas pass this
     * explicitly.
     */
    private static void launchAppointmentPreview(TMHomeView tmHomeView, Context context, View view) {
        tmHomeView.openAppointmentPreview(context, view);
    }

    private static void launchAppointmentDetails(TMHomeView tmHomeView, Context context, View view) {
        tmHomeView.openAppointmentDetails(context, view);
    }

    private static void launchFeeBreakdownSheet(TMHomeView tmHomeView, Context context, View view) {
        tmHomeView.showFeeBreakdownSheet(context, view);
    }

    private static void launchReceipt(TMHomeView tmHomeView, Context context, View view) {
        tmHomeView.showReceiptDialog(context, view);
    }

    private static void reloadAppointmentFragment(TMHomeView tmHomeView, Context context) {
        tmHomeView.refreshHomeFragment(context);
    }

    private void refreshHomeFragment(Context context) {
        // The spinner is stopped first, so it stops even when offline and no reload happens.
        onHideSwipeRefreshLayout();
        // Detaching and reattaching the same fragment in one transaction makes the fragment
        // manager rebuild its view.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .detach(tmHomeFragment).attach(tmHomeFragment).commit();
        }
    }
}
