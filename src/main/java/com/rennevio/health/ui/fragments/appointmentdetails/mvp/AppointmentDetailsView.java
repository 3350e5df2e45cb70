/*
 * Drives the appointment details screen as the view half of a presenter pair: it binds one
 * appointment into the layout, picks status texts and buttons from the cancel flag, status code
 * and time left, and wires the screen's clicks. Data comes in through presenter callbacks such as
 * onAppointmentDetailsResponse. Requests go out through the static appointmentDetailsListener,
 * which the constructor points at the injected presenter. onViewInit must run before any callback,
 * since it stores the context and binding the rest of the class uses. Picked photos are uploaded
 * in three counted steps: a pre-signed URL per image, an upload per URL, then a request that links
 * the returned file ids to the appointment.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennevio.health.ui.OnRemovePrescriptionListener;
import com.rennevio.health.ui.ReceiptDialog;
import com.rennevio.health.ui.StringHelper;
import com.rennevio.health.ui.THDateTimeConversion;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.feebreakdown.FeeBreakdownBottomSheet;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.adapter.PrescriptionsAdapter;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.di.AppointmentDetailsModule;
import com.rennevio.health.ui.fragments.appointmentdetails.di.DaggerAppointmentDetailsComponent;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.util.HealthConstant;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.DialogConfirmationBinding;
import com.rennevio.rides.databinding.DialogSelectOptionBinding;
import com.rennevio.rides.databinding.FragmentAppointmentDetailsBinding;

import helpers.ConnectivityChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AppointmentDetailsView implements AppointmentDetailsContact.View, OnRemovePrescriptionListener {

    private static final String TAG = "AppointmentDetailsView";

    /**
     * Filled by the Dagger component in the public constructor; onViewInit and onDestroy call it
     * directly, and it also receives every forwarded request once setListener(presenter) has run.
     */
    @Inject
    AppointmentDetailsPresenter presenter;

    /**
     * Both are assigned only in onViewInit, so every method that touches the layout, resources or
     * dialogs depends on that call having happened first.
     */
    private FragmentAppointmentDetailsBinding binding;
    private Context context;
    /**
     * Static, so it is shared by every instance of this class; the four request methods forward
     * through it, and getInstance hands it out.
     */
    private static AppointmentDetailsListener appointmentDetailsListener;
    private AppointmentDetailsFragment appointmentDetailsFragment;

    /**
     * Adapter for the user's own images; it reads presAndReportsPathList and calls back
     * onRemovePrescription through this view.
     */
    private PrescriptionsAdapter presAndReportsAdapter;
    /**
     * Filled in arrival order by onUploadPreSignedUrlResponse; uploadFiles pairs its entries with
     * presAndReportsFileList by index.
     */
    private List<UploadPreSignedResponse> uploadPreSignedResponseList;
    /**
     * Compressed JPEG bytes of images picked but not yet uploaded, newest first. They match the
     * front of presAndReportsPathList one to one.
     */
    private List<byte[]> presAndReportsFileList;
    /**
     * Pending image URIs at the front, followed by paths of files already on the server. Each
     * details response creates a new list in initPresAndReportsRecyclerView.
     */
    private List<String> presAndReportsPathList;
    private String currentPhotoPath;
    /**
     * Per-upload progress counters. onUploadClick resets both to zero, and each batch step starts
     * when its counter reaches the number of pending files.
     */
    private int preSignedResponseCount, uploadedImageCount;
    /**
     * Last appointment received; null until the first successful details response, so most click
     * handlers check it before they use it.
     */
    private AppointmentDetailsResponse.Result appointmentDetailsResult;

    /**
     * Only getInstance uses this constructor; the resulting object has no fragment, context or
     * binding.
     */
    private AppointmentDetailsView(){}

    /**
     * The Dagger module gets the fragment, so the component built here is tied to this screen.
     */
    public AppointmentDetailsView(AppointmentDetailsFragment appointmentDetailsFragment) {
        this.appointmentDetailsFragment = appointmentDetailsFragment;
        DaggerAppointmentDetailsComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .appointmentDetailsModule(new AppointmentDetailsModule(appointmentDetailsFragment))
                .build()
                .inject(this);

        // Makes this view the receiver of the presenter singleton's callbacks before requests are
        // routed, so responses to requests sent from now on land here.
        AppointmentDetailsPresenter.getInstance().setListener(this);
        // Requests go to this view's own presenter, not to one left from an earlier screen.
        setListener(presenter);
    }

    /**
     * Only builds the path; nothing is created on disk here, and the camera app writes the file
     * through EXTRA_OUTPUT. The name has one-second resolution, so two captures within the same
     * second map to the same file, e.g. CLINIC_Consultant_20240101_101530.jpg.
     */
    private File createImageFile(){
        // Uses the device default locale and time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "CLINIC_Consultant_" + timeStamp;
        // App-specific external pictures folder, which needs no storage permission on recent API
        // levels.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File((storageDir), imageFileName + ".jpg");
    }

    /**
     * Starts the camera only when some activity can handle the capture intent; otherwise the tap
     * does nothing. The fragment gets the result under request code 1 and can read the target file
     * through getCurrentPhotoPath.
     */
    private void dispatchTakePictureIntent(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = createImageFile();
            photoFile.getAbsolutePath();

            // The authority must match a FileProvider declared with that same authority, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(
                    appointmentDetailsFragment.requireActivity(), "com.rennevio.rides.provider", photoFile);

            // Kept on the instance because the camera returns no path, only a result code.
            currentPhotoPath = photoFile.getAbsolutePath();
            photoUri.toString();
            photoFile.getAbsolutePath();
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            takePictureIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // From Lollipop on, the grant flag on the intent reaches the camera app. Older
            // versions need an explicit grant to every package that can resolve the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }else {
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }

            appointmentDetailsFragment.startActivityForResult(takePictureIntent, 1);
        }
    }

    /**
     * Decodes the file and, if either side exceeds 1920 px, scales the longer side to 1920 while
     * keeping the aspect ratio. Larger sources get stronger compression. Example: 4000 wide by
     * 3000 high takes the width branch, giving 1920 by 1920*3000/4000 = 1440, and since the width
     * is at least 3840 it is encoded at quality 50. An image within 1920 on both sides stays
     * unscaled at quality 80.
     */
    private byte[] getCompressedByteImage(final File file) {

        final float maxHeight = 1920.0f;
        final float maxWidth = 1920.0f;
        float scaledHeight;
        float scaledWidth;

        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        float actualHeight = bitmap.getHeight();
        float actualWidth = bitmap.getWidth();

        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();

        // Thresholds are checked against the original size, not the scaled one: 7680 or more on
        // either side gives quality 40, 3840 or more gives 50, and anything else that needed
        // scaling gives 60.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (actualHeight >= actualWidth) {
                scaledHeight = maxHeight;
                scaledWidth = actualWidth * maxHeight / actualHeight;
            } else {
                scaledWidth = maxWidth;
                scaledHeight = maxHeight * actualHeight / actualWidth;
            }

            // The last argument turns filtering off, so the downscale is a plain nearest-pixel
            // resample.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scaledWidth), Math.round(scaledHeight), false);

            if (actualWidth >= 3840 * 2 || actualHeight >= 3840 * 2) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytearrayoutputstream);
            } else if (actualWidth >= 3840 || actualHeight >= 3840) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytearrayoutputstream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytearrayoutputstream);
            }
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytearrayoutputstream);
        }

        byte[] byt = bytearrayoutputstream.toByteArray();

        // Logs the encoded size in whole kilobytes, using integer division.
        Log.d(TAG, "getRequestBodyFromFile: " + byt.length / 1024);

        return byt;
    }

    /**
     * Returns whatever listener the static field holds. After any public constructor has run, that
     * is the injected presenter; before that, a bare view is created through the private
     * constructor and stored.
     */
    public static AppointmentDetailsListener getInstance() {
        if (appointmentDetailsListener == null) {
            appointmentDetailsListener = new AppointmentDetailsView();
        }
        return appointmentDetailsListener;
    }

    /**
     * Wraps the bytes as an image/jpeg body for the upload to a pre-signed URL.
     */
    private RequestBody getRequestBodyFromFile(byte[] byt) {

        return RequestBody.create(MediaType.parse("image/jpeg"), byt);
    }

    /**
     * Shows progress once, then sends one pre-signed URL request per pending image, each with a
     * random UUID and a name of the appointment number, a dash, the current millis and .jpg. Names
     * can repeat when the loop runs within one millisecond, but the upload ids differ. With no
     * pending files it does nothing and no progress appears.
     */
    private void getUploadPreSignedUrl(){
        if (presAndReportsFileList.size() > 0){
            onShowProgress();
            for (int i=0; i < presAndReportsFileList.size(); i++){
                String uploadId = UUID.randomUUID().toString();
                String imgName = ((appointmentDetailsResult != null) ? appointmentDetailsResult.getAppointmentNumber() : "") +
                        "-" + System.currentTimeMillis() + ".jpg";

                uploadPreSignedUrlRequest(new UploadPreSignedRequest(uploadId, imgName));
            }
        }
    }

    /**
     * Offline, or before details have loaded, the tap does nothing. Otherwise it opens the full
     * list of prescriptions and reports for this appointment, keeping this screen on the back
     * stack.
     */
    private void goToAllReports(){
        if (appointmentDetailsResult != null && ConnectivityChecker.isNetworkAvailable(context)){
            Bundle bundle = new Bundle();
            bundle.putString("KEY_APPOINTMENT_ID", appointmentDetailsResult.getItemId());
            bundle.putString("KEY_APPOINTMENT_NO", appointmentDetailsResult.getAppointmentNumber());

            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AllPresAndReportsFragment(), bundle);
        }
    }

    /**
     * Recreates the three upload lists, so any images picked before a details response are
     * dropped. It must run after appointmentDetailsResult is set, because the adapter takes the
     * appointment number.
     */
    private void initPresAndReportsRecyclerView(){
        uploadPreSignedResponseList = new ArrayList<>();
        presAndReportsFileList = new ArrayList<>();
        presAndReportsPathList = new ArrayList<>();
        binding.myUploads.selectedImagesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        presAndReportsAdapter = new PrescriptionsAdapter(context, presAndReportsPathList,
                appointmentDetailsResult.getAppointmentNumber(), this);
        binding.myUploads.selectedImagesRecyclerView.setAdapter(presAndReportsAdapter);
    }

    /**
     * Shows the fee breakdown sheet from the same fee values the payment and receipt screens get
     * through setPaymentBundle.
     */
    private void onFeeBreakdownClick(Context context, View view){
        if (appointmentDetailsResult != null){
            FeeBreakdownBottomSheet feeBreakdownBottomSheet = new FeeBreakdownBottomSheet();
            Bundle bundle = new Bundle();
            setPaymentBundle(bundle);

            feeBreakdownBottomSheet.setArguments(bundle);
            feeBreakdownBottomSheet.show(((AppCompatActivity)context).getSupportFragmentManager(),
                    FeeBreakdownBottomSheet.class.getName());
        }
    }
    /**
     * Opens the doctor's profile with the speciality of this appointment; it needs loaded details
     * and a network connection.
     */
    private void onDoctorDetailsClick(Context context, View view){
        if (appointmentDetailsResult != null && ConnectivityChecker.isNetworkAvailable(context)){
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DOCTOR_ID", appointmentDetailsResult.getDoctorInfo().getItemId());
            bundle.putString("KEY_SPECIALITY_ID", appointmentDetailsResult.getSpecialityId());

            MainHealthActivity.launchFragmentKeepingInBackStack(context, new DoctorsDetailsFragment(), bundle);
        }
    }

    private void onSeeReportsClick(View view){
        goToAllReports();
    }

    /**
     * Static and driven only by the scroll offset. At the top the hint shows, at exactly the
     * bottom (content height minus viewport height) it hides, and offsets in between leave it as
     * it is.
     */
    private static void updateScrollButton(FragmentAppointmentDetailsBinding binding,
                                    NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == 0){
            binding.scrollHint.setVisibility(View.VISIBLE);
        }else if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
            binding.scrollHint.setVisibility(View.GONE);
        }
    }

    /**
     * Only asks for confirmation here; the cancel request is sent from onConfirmCancelClick.
     */
    private void onCancelClick(Context context, View view){
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            openConfirmationDialog();
        }
    }

    private void onPaymentClick(Context context, View view){
        if (appointmentDetailsResult != null && ConnectivityChecker.isNetworkAvailable(context)){
            makePayment();
        }
    }

    private void onReceiptClick(View view){
        if (appointmentDetailsResult != null){
            viewReceiptDialog();
        }
    }

    private void onBookAppointmentClick(View view){
        openAppointmentBottomSheet();
    }

    /**
     * The spinner is stopped first, so it ends even when offline. Detaching and attaching the
     * fragment rebuilds its view, and that reload takes the place of a direct request.
     */
    private void onFragmentRefresh(Context context){
        onHideSwipeRefreshLayout();
        if (ConnectivityChecker.isNetworkAvailable(context)){
            FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(appointmentDetailsFragment).attach(appointmentDetailsFragment).commit();
        }
    }

    private void onSelectionClick(View view){
        openSelectionDialog();
    }

    /**
     * Clears the previous round's state before a new batch; the counters must start at zero
     * because the callbacks compare them with the pending file count.
     */
    private void onUploadClick(Context context, FragmentAppointmentDetailsBinding binding, View view){
        if (ConnectivityChecker.isNetworkAvailable(context)){
            uploadPreSignedResponseList.clear();
            preSignedResponseCount = 0;
            uploadedImageCount = 0;
            // Hides the selected-images state right away, before any upload result arrives.
            binding.myUploads.setHasSelectedImages(false);
            getUploadPreSignedUrl();
        }
    }

    private void onShowAllReportsClick(View view){
        goToAllReports();
    }

    /**
     * The cancel reason sent is the fixed text "Testing". When details have not loaded, nothing is
     * sent and the dialog stays open.
     */
    private void onConfirmCancelClick(Dialog dialog, View view){
        if (appointmentDetailsResult != null){
            onShowProgress();
            cancelRequest(new CancelRequest(appointmentDetailsResult.getItemId(), "Testing"));
            dialog.dismiss();
        }
    }

    private static void dismissDialog(Dialog dialog, View view){
        dialog.dismiss();
    }

    /**
     * The chooser dialog closes before the camera or gallery opens, so it is not left behind the
     * returning screen.
     */
    private void onCameraOptionClick(Dialog dialog, View view){
        dialog.dismiss();
        onCameraButtonClicked();
    }
    private void onGalleryOptionClick(Dialog dialog, View view){
        dialog.dismiss();
        onGalleryButtonClicked();
    }

    /**
     * Opens the preview screen in payment mode. It passes the appointment id, the patient info
     * serialized with Gson and the full fee set. The caller must have checked
     * appointmentDetailsResult for null.
     */
    private void makePayment(){

        Bundle bundle = new Bundle();
        bundle.putBoolean("isForPayment", true);
        bundle.putString("KEY_APPOINTMENT_ID", appointmentDetailsResult.getItemId());
        AppointmentRequest.PatientInfo patientInfo = new AppointmentRequest.PatientInfo(appointmentDetailsResult.getPatientInfo().getName(),
                appointmentDetailsResult.getPatientInfo().getAge(), appointmentDetailsResult.getPatientInfo().getGender(), appointmentDetailsResult.getSymptoms());
        bundle.putString("KEY_PATIENT_INFO_MODEL", new Gson().toJson(patientInfo));
        setPaymentBundle(bundle);

        MainHealthActivity.launchFragmentKeepingInBackStack(context, new AppointmentPreviewFragment(), bundle);
    }

    /**
     * Chooses status icon, title, detail text and visible sections. The cancel flag is checked
     * before the status code, so a cancelled appointment always shows the cancelled texts whatever
     * its status. A status matching none of the four values only gets the patient info.
     */
    @SuppressLint("StringFormatMatches")
    private void manageAppointmentStatus(AppointmentDetailsResponse.Result result){
        binding.patientInfo.setPatientInfo(new AppointmentRequest.PatientInfo(result.getPatientInfo().getName(), result.getPatientInfo().getAge(),
                result.getPatientInfo().getGender(), result.getSymptoms()));
        if (result.isIsCancelled()){
            setStatus(result, context.getResources().getDrawable(R.drawable.progress_request_received),
                    context.getResources().getString(R.string.appointment_cancelled),
                    context.getResources().getString(R.string.appointment_status_details_cancelled));

            // Hides the action buttons so a cancelled appointment cannot be cancelled again or
            // paid.
            binding.actionLayout.setVisibility(View.GONE);
        }else if (result.getStatus() == HealthConstant.Status.REQUESTED.getValue()){
            setStatus(result, context.getResources().getDrawable(R.drawable.progress_request_received),
                    context.getResources().getString(R.string.appointment_request_received),
                    context.getResources().getString(R.string.appointment_status_details_requested,
                            result.getPatientInfo().getName(), result.getDoctorInfo().getName()));
            // Before payment only cancelling is offered; no fee or time section is filled in this
            // state.
            binding.setCancellable(true);
        }else if (result.getStatus() == HealthConstant.Status.PENDING.getValue()){
            binding.appointmentStatus.setFeeSectionVisible(true);

            // Payment stays possible only while minutes remain before the last payment time. At
            // zero or below, binding.makePaymentButton, whose click starts payment in onViewInit, is disabled and
            // the payment-missed texts are shown.
            if (THDateTimeConversion.getRemainingHourFromNowInMinute(result.getLastTimeForPayment()) > 0){
                binding.makePaymentButton.setEnabled(true);
                binding.makePaymentButton.setAlpha(1.0F);
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_payment_pending),
                        context.getResources().getString(R.string.payment_pending),
                        context.getResources().getString(R.string.appointment_status_details_payment_pending,
                                result.getPatientInfo().getName(), String.valueOf(THDateTimeConversion.getRemainingHourFromNowInMinute(result.getLastTimeForPayment()))));
            }else {
                binding.makePaymentButton.setEnabled(false);
                binding.makePaymentButton.setAlpha(0.4F);
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_payment_pending),
                        context.getResources().getString(R.string.payment_missed),
                        context.getResources().getString(R.string.appointment_status_details_payment_missed));
                binding.setFooterMessage(context.getResources().getString(R.string.payment_failed_message));
            }

            binding.setCancellable(true);
            binding.setPayable(true);
            binding.setPaymentPending(true);
            binding.makePaymentButton.setText(context.getResources().getString(R.string.make_payment));

            setPaymentAndTimeInfo(result);

        }else if (result.getStatus() == HealthConstant.Status.CONFIRMED.getValue()){

            // Despite the variable name, this holds the value of getRemainingHourFromNowInMinute,
            // and the branches below compare it with the minute thresholds their comments
            // describe. Negative values mean the appointment time has passed.
            long hour = THDateTimeConversion.getRemainingHourFromNowInMinute(result.getAppointmentDate());

            // Branch order matters. With no call yet, a value below -10 gives the ten-minute
            // message and -10 to -5 gives the five-minute message. Example: an appointment 7
            // minutes ago (value -7) with callDuration 0 takes the second branch. If a call has
            // happened, the first two are skipped and any past time gives the call-ended texts.
            if(hour<-10 && result.getCallDuration() == 0){
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                        context.getResources().getString(R.string.message_after_ten_minutes),
                        context.getResources().getString(R.string.details_message_after_ten_minutes));
            }
            else if(hour<=-5 && result.getCallDuration() == 0){
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                        context.getResources().getString(R.string.message_after_five_minutes),
                        context.getResources().getString(R.string.details_message_after_five_minutes, result.getDoctorInfo().getName()));
                binding.setFooterMessage(context.getResources().getString(R.string.call_us_for_information));
            }

            else if(hour <= 0){ //appointment in progress

                if(result.getCallDuration() > 0){
                    setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                            context.getResources().getString(R.string.call_ended),
                            context.getResources().getString(R.string.call_ended_message));
                    binding.setFooterMessage(context.getResources().getString(R.string.call_ended_call_us_message));
                }else {
                    binding.setCallMessage(context.getResources().getString(R.string.your_doctor_will_call_you));
                    setStatus(result, context.getResources().getDrawable(R.drawable.progress_appointment_in_progress),
                            context.getResources().getString(R.string.appointment_in_progress),
                            context.getResources().getString(R.string.appointment_status_details_in_progress,
                                    result.getDoctorInfo().getName(),
                                    THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy hh:mm aa",
                                            result.getAppointmentDate())));

                    binding.setFooterMessage(context.getResources().getString(R.string.cancel_message_in_progress));
                }
            }
            else if(hour <= 15){ // in 15 mins
                setStatus(result, context.getResources().getDrawable(R.drawable.progress_payment_done),
                        context.getResources().getString(R.string.message_before_fifteen_minutes),
                        context.getResources().getString(R.string.details_message_before_fifteen_minutes,
                                result.getDoctorInfo().getName(), THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy hh:mm aa",
                                        result.getAppointmentDate())));

                binding.setFooterMessage(context.getResources().getString(R.string.call_us_for_information));

                binding.setCallMessage(context.getResources().getString(R.string.appointment_in)+ " " + THDateTimeConversion.getRemainingHourFromNow(context, result.getAppointmentDate()));

            }
            else { //appointment confirmed
                // More than 15 ahead: the countdown line appears only when the appointment falls
                // on today.
                if (THDateTimeConversion.isToday(result.getAppointmentDate())){
                    binding.setCallMessage(context.getResources().getString(R.string.appointment_in)+ " " + THDateTimeConversion.getRemainingHourFromNow(context, result.getAppointmentDate()));
                }

                binding.setFooterMessage(context.getResources().getString(R.string.cancel_message_after_payment));

                setStatus(result, context.getResources().getDrawable(R.drawable.progress_payment_done),
                        context.getResources().getString(R.string.payment_received_successfully),
                        context.getResources().getString(R.string.appointment_status_details_payment_successful,
                                THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy hh:mm aa",
                                        result.getAppointmentDate())));
            }


            // Runs after every confirmed sub-case, so fee and date show whatever the timing branch
            // chose.
            setPaymentAndTimeInfo(result);

            binding.setPaid(true);
            binding.appointmentStatus.feeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fee_done));
            // A follow-up booking is offered only once a call has actually taken place.
            if (result.getCallDuration() > 0){
                binding.setFollowUp(true);
            }
        }else if (result.getStatus() == HealthConstant.Status.COMPLETED.getValue()){
            // A completed appointment always shows fee, date, prescriptions section and follow-up;
            // the doctor's files get a list only when there is at least one.
            setPaymentAndTimeInfo(result);

            binding.setPaid(true);
            binding.setShowPrescriptions(true);
            binding.setFollowUp(true);
            binding.appointmentStatus.setConfirmedSectionVisible(true);
            binding.appointmentStatus.setAppointmentNumber(result.getAppointmentNumber());

            if (result.getFilePaths() != null && result.getFilePaths().size() > 0){
                binding.doctorPrescriptions.setHasPrescriptions(true);
                binding.doctorPrescriptions.setCount(result.getFilePaths().size());
                binding.doctorPrescriptions.prescriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                        false));
                // This adapter gets no remove listener, unlike the user uploads adapter, so the
                // doctor's files are display-only here.
                binding.doctorPrescriptions.prescriptionsRecyclerView.setAdapter(new PrescriptionsAdapter(context, result.getFilePaths(), result.getAppointmentNumber()));
            }

            binding.appointmentStatus.feeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fee_done));
        }

    }

    /**
     * Replaces the path list in place so the adapter, which holds this same list object, sees the
     * server paths. It runs right after initPresAndReportsRecyclerView, when no pending images
     * exist yet.
     */
    private void manageUserUploadedPresAndReports(List<String> filePathList){
        presAndReportsPathList.clear();
        presAndReportsPathList.addAll(filePathList);
        binding.myUploads.setUploadedCount(filePathList.size());
        binding.myUploads.setHasUploads(true);
        presAndReportsAdapter.notifyDataSetChanged();
    }

    /**
     * Camera capture needs both permissions granted; if either is refused, a toast appears and no
     * intent is sent. onSameThread delivers the listener callbacks on the calling thread.
     */
    private void onCameraButtonClicked() {

        Dexter.withActivity(appointmentDetailsFragment.getActivity())
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()){
                            dispatchTakePictureIntent();
                        }else {
                            Toast.makeText(context, context.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    /**
     * The gallery result comes back to the fragment under request code 2; no runtime permission is
     * requested on this path.
     */
    private void onGalleryButtonClicked() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        appointmentDetailsFragment.startActivityForResult(
                Intent.createChooser(photoPickerIntent, "Select Photo"), 2);
    }

    private void onHideSwipeRefreshLayout() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Opens the booking sheet for a follow-up with the same doctor and speciality, prefilled with
     * the patient info serialized as JSON.
     */
    private void openAppointmentBottomSheet(){
        if (appointmentDetailsResult != null){
            BookAppointmentBottomSheet bookAppointmentBottomSheet = new BookAppointmentBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DOCTOR_ID", appointmentDetailsResult.getDoctorInfo().getItemId());
            bundle.putString("KEY_DOCTOR_NAME", appointmentDetailsResult.getDoctorInfo().getName());
            bundle.putString("KEY_SPECIALITY_ID", appointmentDetailsResult.getSpecialityId());
            bundle.putString("KEY_PATIENT_INFO_MODEL", new Gson().toJson(appointmentDetailsResult.getPatientInfo()));

            bookAppointmentBottomSheet.setArguments(bundle);

            bookAppointmentBottomSheet.show(((AppCompatActivity)context).getSupportFragmentManager(),
                    BookAppointmentBottomSheet.class.getName());
        }
    }

    /**
     * The binding declared here shadows the screen's binding field and only refers to the dialog's
     * layout.
     */
    private void openConfirmationDialog(){
        Dialog dialog = new Dialog(context);
        DialogConfirmationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_confirmation, null, false);
        dialog.setContentView(binding.getRoot());

        // A transparent window lets the layout's own shape serve as the visible dialog background.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.setTitle(context.getResources().getString(R.string.cancel_appointment));
        binding.setMessage(context.getResources().getString(R.string.are_you_sure_cancel_appointment));

        // Yes sends the cancel request and closes the dialog; No only closes it.
        binding.btnYes.setOnClickListener(view -> onConfirmCancelClick(dialog, view));
        binding.btnNo.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    private void openSelectionDialog(){
        Dialog dialog = new Dialog(context);
        DialogSelectOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_select_option, null, false);
        dialog.setContentView(binding.getRoot());

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.cameraOption.setOnClickListener(view -> onCameraOptionClick(dialog, view));
        binding.galleryOption.setOnClickListener(view -> onGalleryOptionClick(dialog, view));

        dialog.show();
    }

    /**
     * For an old patient, the first fee entry of the doctor is shown struck through as the
     * new-patient fee next to the fee actually charged. Every date field parses appointmentDate
     * with a literal 'Z' pattern and reformats it as day, short month, 12-hour time and weekday.
     */
    private void setPaymentAndTimeInfo(AppointmentDetailsResponse.Result result){
        binding.appointmentStatus.setPaymentInfoVisible(true);
        if (result.isOldPatient()){
            binding.appointmentStatus.setNewPatientFee(String.valueOf(result.getDoctorInfo().getFee().get(0).getAmnount()));
            binding.appointmentStatus.setFee(String.valueOf(result.getFee()));
            binding.appointmentStatus.oldFeeView.setPaintFlags(binding.appointmentStatus.oldFeeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            binding.appointmentStatus.setFee(String.valueOf(result.getFee()));
        }
        binding.appointmentStatus.setDay(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd", result.getAppointmentDate()));
        binding.appointmentStatus.setMonth(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "MMM", result.getAppointmentDate()));
        binding.appointmentStatus.setTime(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "hh:mm aa", result.getAppointmentDate()));
        binding.appointmentStatus.setWeekday(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "EEEE", result.getAppointmentDate()));
    }

    /**
     * Fills the fee keys shared by the breakdown sheet, the payment preview and the receipt.
     * appointmentDetailsResult must be non-null, and the doctor must have at least one fee entry,
     * because index 0 is read.
     */
    private void setPaymentBundle(Bundle bundle){
        bundle.putBoolean("KEY_OLD_PATIENT", appointmentDetailsResult.isOldPatient());
        bundle.putDouble("KEY_DOCTOR_FEE", appointmentDetailsResult.getFee());
        bundle.putDouble("KEY_DOCTOR_NEW_PATIENT_FEE", appointmentDetailsResult.getDoctorInfo().getFee().get(0).getAmnount());
        bundle.putDouble("KEY_DOCTOR_DISCOUNT", appointmentDetailsResult.getDiscount());
        bundle.putDouble("KEY_SUB_TOTAL_AMOUNT", appointmentDetailsResult.getSubTotal());
        bundle.putDouble("KEY_VAT", appointmentDetailsResult.getVAT());
        bundle.putDouble("KEY_CONVENIENCE_FEE", appointmentDetailsResult.getConvenienceFee());
        bundle.putDouble("KEY_TOTAL", appointmentDetailsResult.getTotal());
        bundle.putDouble("KEY_GATEWAY_FEE", appointmentDetailsResult.getGatewayFee());
        bundle.putDouble("KEY_GRAND_TOTAL_AMOUNT", appointmentDetailsResult.getGrandTotal());

    }

    /**
     * Every status path goes through here, so the appointment number is set again with each status
     * change.
     */
    private void setStatus(AppointmentDetailsResponse.Result result, Drawable statusIcon, String title, String details){
        binding.appointmentStatus.setAppointmentNumber(result.getAppointmentNumber());
        binding.appointmentStatus.statusIcon.setImageDrawable(statusIcon);
        binding.appointmentStatus.setStatusTitle(title);
        binding.appointmentStatus.setStatusDetails(details);
    }

    /**
     * Runs only when there are as many URLs as files. The i-th response arrived i-th, which need
     * not match the order in which the URL requests were sent; each file just needs a distinct
     * URL.
     */
    private void uploadFiles(){
        if (uploadPreSignedResponseList.size() == presAndReportsFileList.size()){
            for (int i=0; i<presAndReportsFileList.size(); i++){
                Log.d("AppointmentDetailsPrese", uploadPreSignedResponseList.get(i).getFileId());
                uploadImageRequest(uploadPreSignedResponseList.get(i).getUploadUrl(),
                        getRequestBodyFromFile(presAndReportsFileList.get(i)));
            }
        }
    }

    /**
     * Adds the appointment number, payment date and free-appointment flag to the common fee keys
     * before the receipt dialog is shown.
     */
    private void viewReceiptDialog(){
        Bundle bundle = new Bundle();
        bundle.putString("KEY_APPOINTMENT_NO", appointmentDetailsResult.getAppointmentNumber());
        bundle.putString("KEY_PAYMENT_DATE", appointmentDetailsResult.getPaymentDate());
        bundle.putBoolean("KEY_FREE_APPOINTMENT", appointmentDetailsResult.isFreeAppointment());

        setPaymentBundle(bundle);
        ReceiptDialog.show(bundle, context);
    }

    @Override
    public void cancelRequest(CancelRequest cancelRequest) {
        appointmentDetailsListener.cancelRequest(cancelRequest);
    }

    /**
     * Read by the fragment after the camera returns, to find the file the photo was written to.
     */
    public String getCurrentPhotoPath(){
        return currentPhotoPath;
    }

    /**
     * A null response or null result leaves the screen as it was but still closes the progress
     * dialog. On success the result is stored first, because the status logic, the recycler setup
     * and later clicks all read it.
     */
    @Override
    public void onAppointmentDetailsResponse(AppointmentDetailsResponse response) {
        if (response != null && response.getResult() != null){
            appointmentDetailsResult = response.getResult();
            binding.setResult(response.getResult());
            // Initials appear only when the doctor has no image path; otherwise null is bound.
            binding.setDoctorInitials(TextUtils.isEmpty(response.getResult().getDoctorInfo().getImagePath()) ?
                    StringHelper.getFirstCharacters(response.getResult().getDoctorInfo().getName()) : null);
            manageAppointmentStatus(response.getResult());
            binding.detailsContent.setVisibility(View.VISIBLE);
            initPresAndReportsRecyclerView();
            if (response.getResult().getUserPrescriptionAndReportFilePaths() != null
                    && response.getResult().getUserPrescriptionAndReportFilePaths().size() > 0){
                manageUserUploadedPresAndReports(response.getResult().getUserPrescriptionAndReportFilePaths());
            }
        }

        onHideProgress();
        // Shows the scroll hint only when the content is taller than the scroll view.
        if ((binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight()) > 0){
            binding.scrollHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 200 or 0 counts as success and reloads the fragment to show the cancelled state;
     * anything else, including a null response, shows a failure toast.
     */
    @Override
    public void onCancelResponse(CancelResponse response) {
        onHideProgress();
        if (response != null && (response.getStatus() == 200 || response.getStatus() == 0)){
            FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(appointmentDetailsFragment).attach(appointmentDetailsFragment).commit();
        }else {
            Toast.makeText(context, context.getResources().getString(R.string.failed_to_cancel), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when the fragment is destroyed, so the presenter can drop its subscriptions.
     */
    public void onDestroy() {
        presenter.onUnsubscribe();
    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onHideProgress() {
        appointmentDetailsFragment.closeDialog();
    }

    /**
     * Counts finished uploads, whatever the body holds. When the count reaches the pending file
     * count, all file ids from the pre-signed responses are sent with the appointment id in one
     * request.
     */
    @Override
    public void onImageUploadedResponse(ResponseBody responseBody) {

        uploadedImageCount++;

        if (uploadedImageCount == presAndReportsFileList.size()){
            ArrayList<String> fileIdList = new ArrayList<>();
            for (UploadPreSignedResponse uploadResponse : uploadPreSignedResponseList){
                fileIdList.add(uploadResponse.getFileId());
            }

            sendPresAndReportsRequest(new PresAndReportRequest(appointmentDetailsResult.getItemId(), fileIdList));
        }

    }

    /**
     * Progress closes in every case. Only status 0 or 200 reloads the fragment, and the reload's
     * details response rebuilds the upload lists.
     */
    @Override
    public void onPresAndReportsSentResponse(PresAndReportResponse response) {

        onHideProgress();

        if (response != null && (response.getStatus() == 0 || response.getStatus() == 200)){
            FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(appointmentDetailsFragment).attach(appointmentDetailsFragment).commit();
        }
    }

    /**
     * When no images are pending, the call does nothing, so a server-side path stays in the list.
     */
    @Override
    public void onRemovePrescription(int position) {
        if (presAndReportsFileList != null && presAndReportsFileList.size() > 0){
            // Pending files sit at the front of the path list, so only positions below the byte
            // list size index both lists.
            if (position < presAndReportsFileList.size()){
                presAndReportsFileList.remove(position);
            }
            // Once the last pending image is removed, the upload controls are hidden again.
            if (presAndReportsFileList.size() == 0){
                binding.myUploads.setHasSelectedImages(false);
            }
            presAndReportsPathList.remove(position);
            presAndReportsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowAlert(String alertMessage, boolean cancelable) {

    }

    /**
     * Shows the fragment's blocking progress dialog; onHideProgress closes it.
     */
    @Override
    public void onShowProgress() {
        appointmentDetailsFragment.openDialog(context);
    }

    /**
     * Null responses are not counted, so if any URL request returns null, the count never reaches
     * the file count and no upload starts for that batch.
     */
    @Override
    public void onUploadPreSignedUrlResponse(UploadPreSignedResponse response) {
        if (response != null){

            preSignedResponseCount++;
            uploadPreSignedResponseList.add(response);

            if (preSignedResponseCount == presAndReportsFileList.size()){
                uploadFiles();
            }
        }
    }

    /**
     * Stores context and binding before anything else. The load, together with the progress
     * dialog, starts only when online, while the click listeners are attached in every case, so
     * the buttons exist even offline.
     */
    @Override
    public void onViewInit(Context context, FragmentAppointmentDetailsBinding binding, Bundle bundle) {
        this.context = context;
        this.binding = binding;

        if (ConnectivityChecker.isNetworkAvailable(context)){
            onShowProgress();
            // The bundle must reach the presenter before onSubscribe, which presumably uses it to
            // start the load.
            presenter.onSetBundle(bundle);
            presenter.onSubscribe();
        }

        binding.appointmentStatus.feeBreakdownButton.setOnClickListener(view -> onFeeBreakdownClick(context, view));
        binding.doctorCard.setOnClickListener(view -> onDoctorDetailsClick(context, view));
        binding.cancelButton.setOnClickListener(view -> onCancelClick(context, view));
        binding.makePaymentButton.setOnClickListener(view -> onPaymentClick(context, view));
        binding.viewReceiptButton.setOnClickListener(view -> onReceiptClick(view));
        binding.bookFollowUpButton.setOnClickListener(view -> onBookAppointmentClick(view));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onFragmentRefresh(context));
        binding.myUploads.selectImageButton.setOnClickListener(view -> onSelectionClick(view));
        binding.myUploads.uploadButton.setOnClickListener(view -> onUploadClick(context, binding, view));
        binding.myUploads.showAllButton.setOnClickListener(view -> onShowAllReportsClick(view));
        binding.doctorPrescriptions.seeReportsButton.setOnClickListener(view -> onSeeReportsClick(view));
        // Hint visibility then follows the scroll position through updateScrollButton.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                updateScrollButton(binding, v, scrollX, scrollY, oldScrollX, oldScrollY));

        if ((binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight()) > 0){
            binding.scrollHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendPresAndReportsRequest(PresAndReportRequest presAndReportRequest) {
        appointmentDetailsListener.sendPresAndReportsRequest(presAndReportRequest);
    }

    /**
     * Replaces the static listener for all instances, so every request from any view of this class
     * goes to the listener set last.
     */
    @Override
    public void setListener(AppointmentDetailsListener appointmentDetailsListener) {
        AppointmentDetailsView.appointmentDetailsListener = appointmentDetailsListener;
    }

    /**
     * Adds the new image at the front of both lists, so index i in the byte list matches index i
     * in the path list. Compression runs on the calling thread. A null file is ignored.
     */
    public void setSelectedImageFile(File file) {
        if (file != null){
            presAndReportsFileList.add(0, getCompressedByteImage(file));

            if (presAndReportsFileList.size() > 0){
                binding.myUploads.setHasSelectedImages(true);
            }

            // The URI string is stored for the adapter to display, while the upload uses the
            // compressed bytes.
            presAndReportsPathList.add(0, Uri.fromFile(file).toString());
            presAndReportsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadImageRequest(String url, RequestBody file) {
        appointmentDetailsListener.uploadImageRequest(url, file);
    }

    @Override
    public void uploadPreSignedUrlRequest(UploadPreSignedRequest uploadPreSignedRequest) {
        appointmentDetailsListener.uploadPreSignedUrlRequest(uploadPreSignedRequest);
    }
}
