/*
 * Drives the appointment-booking bottom sheet. It fills patient-name suggestions from the
 * presenter and lets the user pick a patient or type one in. It then converts the entered age to
 * months, validates the form and opens the appointment preview. The constructor injects the
 * presenter and registers this view as the presenter's listener. onViewInit must then receive the
 * context, binding and arguments before the handlers run, because they read those fields. The last
 * chosen suggestion is kept in clickedName and clickedPatientId, so the request carries the
 * patient ID only while the typed name still matches it.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.bookappointment.AgeTypeItemClickedListener;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.OnPatientNameAutoCompleteListener;
import com.rennevio.health.ui.bottomsheet.bookappointment.adapter.AgeTypeAdapter;
import com.rennevio.health.ui.bottomsheet.bookappointment.adapter.PatientNameAutoCompleteAdapter;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse.Results;
import com.rennevio.health.ui.bottomsheet.bookappointment.di.BookAppointmentModule;
import com.rennevio.health.ui.bottomsheet.bookappointment.di.DaggerBookAppointmentComponent;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.util.HealthConstant;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.BottomSheetBookAppointmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import helpers.ConnectivityChecker;
import helpers.LoadingDialog;

public class BookAppointmentView implements
        BookAppointmentContract.View, OnPatientNameAutoCompleteListener, AgeTypeItemClickedListener {

    /**
     * Set by the Dagger members injector during the constructor. It has package visibility so that
     * injector can assign it directly.
     */
    BookAppointmentPresenter presenter;

    /**
     * Shared by every instance of this class; read and written only through getInstance and
     * setListener.
     */
    private static BookAppointmentListener bookAppointmentListener;

    private BookAppointmentBottomSheet bookAppointmentBottomSheet;
    private Context context;
    private BottomSheetBookAppointmentBinding binding;
    private LoadingDialog customLoadingDialog;
    /**
     * Assigned together with patientNameAutoCompleteAdapter in onPatientNamesResponse, so a
     * non-empty list means the adapter exists.
     */
    private List<PatientNameResponse.Results> patientNameList;
    private PatientNameAutoCompleteAdapter patientNameAutoCompleteAdapter;
    private AgeTypeAdapter ageTypeAdapter;
    /**
     * Created on the first keystroke and reused afterwards to debounce filtering.
     */
    private Handler handler;
    private Bundle bundle;
    /**
     * Name and ID of the patient last picked from the suggestions or restored from the arguments.
     * Empty when there is none, or once the user types a different name.
     */
    private String clickedName = "";
    private String clickedPatientId = "";

    private BookAppointmentView() {

    }

    public BookAppointmentView(BookAppointmentBottomSheet bookAppointmentBottomSheet) {
        this.bookAppointmentBottomSheet = bookAppointmentBottomSheet;
        // Injection assigns presenter. The presenter's constructor in turn registers itself as
        // this class's static listener.
        DaggerBookAppointmentComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .bookAppointmentModule(new BookAppointmentModule(bookAppointmentBottomSheet))
                .build()
                .inject(this);

        // The presenter's listener is static, so this makes every presenter forward name results
        // to this view, including the injected one. The most recently constructed view receives
        // them.
        BookAppointmentPresenter.getInstance().setListener(this);
    }

    /**
     * This is for implementing {@link BookAppointmentListener} and
     * get singleton instance of this class in Presenter class through this method
     */
    public static BookAppointmentListener getInstance() {
        // An instance made here through the private constructor has no presenter, binding or
        // sheet.
        if (bookAppointmentListener == null) {

            bookAppointmentListener = new BookAppointmentView();
        }
        return bookAppointmentListener;
    }

    @Override
    public void onShowAlert(
            String alertMsg,
            boolean isErrorType
    ) {

    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onShowProgress() {
        // The dialog exists only after onViewInit. The isShowing check stops repeated calls from
        // showing it twice.
        if (customLoadingDialog != null && !customLoadingDialog.isShowing()) {
            customLoadingDialog.setCancelable(false);
            customLoadingDialog.show();
        }
    }

    @Override
    public void onHideProgress() {
        if (customLoadingDialog != null && customLoadingDialog.isShowing()) {
            customLoadingDialog.dismiss();
        }
    }

    @Override
    public void onPatientNamesResponse(PatientNameResponse patientNameResponse) {

        // A null response, null results or an empty list only hides the suggestion panel and
        // leaves any earlier list and adapter in place.
        if (patientNameResponse != null && patientNameResponse.getResults() != null &&
                patientNameResponse.getResults().size() > 0) {

            // A fresh copy and a fresh adapter are made on each response, and filterPatientList
            // reads this copy.
            patientNameList = new ArrayList<>();
            patientNameList.addAll(patientNameResponse.getResults());

            patientNameAutoCompleteAdapter = new PatientNameAutoCompleteAdapter(
                    context,
                    patientNameList,
                    BookAppointmentView.this
            );
            binding.patientNameRecyclerView.setAdapter(patientNameAutoCompleteAdapter);

        } else {

            binding.patientNameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewInit(
            Context context,
            BottomSheetBookAppointmentBinding binding,
            Bundle bundle
    ) {
        this.context = context;
        this.binding = binding;
        this.bundle = bundle;

        customLoadingDialog = new LoadingDialog(context);

        // Must run before setPatientInfo below, because its whole-years branch uses ageTypeAdapter
        // without a null check.
        setUpRecyclerViews();
        // The bundle is handed to the presenter before onSubscribe starts the suggestion request.
        presenter.onSetBundle(bundle);
        presenter.onSubscribe();

        // Restores a patient passed as JSON. Its age must parse as an integer and its gender must
        // be non-null, or setPatientInfo throws.
        if (bundle != null && bundle.getString("KEY_PATIENT_INFO_MODEL") != null) {

            AppointmentDetailsResponse.Result.PatientInfo patientNameResponse = new Gson().fromJson(
                    bundle.getString("KEY_PATIENT_INFO_MODEL"),
                    AppointmentDetailsResponse.Result.PatientInfo.class
            );

            setPatientInfo(
                    patientNameResponse.getName(),
                    patientNameResponse.getAge(),
                    patientNameResponse.getPatientId(),
                    patientNameResponse.getGender()
            );
        }

        binding.closeButton.setOnClickListener(v -> dismissSheet(BookAppointmentView.this, v));

        binding.ageTypeTextView.setOnClickListener(view -> toggleFieldVisibility(binding, view));

        binding.submitButton.setOnClickListener(v -> onVerifyClicked(BookAppointmentView.this, v));

        binding.patientNameInput.setOnClickListener(v -> togglePatientList(BookAppointmentView.this, binding, v));

        binding.patientNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Empty text posts nothing, so a callback already queued by the previous keystroke
                // still runs.
                if (sequence.length() >= 1) {

                    // Filters the suggestions once typing pauses
                    Runnable runnable = () -> {

                        // Skips filtering while the field holds the name just picked. Any other
                        // text clears clickedName, so the saved patient ID is no longer sent.
                        if (!sequence.toString().equals(clickedName)) {

                            if (patientNameList != null && patientNameList.size() > 0) {

                                filterPatientList(sequence.toString());
                            }
                            clickedName = "";
                        }
                    };

                    if (handler != null) {
                        // Cancels the queued filter so that only the last change within 500 ms
                        // runs. For example, typing three letters quickly filters once, 500 ms
                        // after the third.
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        // Handler() binds to the current thread's Looper, which is the UI thread
                        // that delivers text changes.
                        handler = new Handler();
                    }
                    handler.postDelayed(runnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Case-insensitive substring match: typing "ar" keeps "Maria" and "Omar" but not "Lena".
     * Callers first check that patientNameList is non-empty, which guarantees the adapter exists.
     */
    private void filterPatientList(String text) {
        ArrayList<Results> finalPatientNameList = new ArrayList<>();

        for (Results patientNameResponse : patientNameList) {
            if (patientNameResponse.getName().toLowerCase().contains(text.toLowerCase())) {

                finalPatientNameList.add(patientNameResponse);
            }
        }
        patientNameAutoCompleteAdapter.setFilter(finalPatientNameList);

        // The panel stays visible only while at least one name matches.
        if (finalPatientNameList.size() > 0) {
            binding.patientNameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.patientNameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPatientNameAutoCompleteItemClicked(Results model) {
        if (model != null) {

            setPatientInfo(
                    model.getName(),
                    model.getAge(),
                    model.getPatientId(),
                    model.getGender()
            );
        }
    }

    @Override
    public void onAgeTypeItemClicked(String ageType) {
        // Updates the age-type label and closes the picker. verifyInputData later compares this
        // label with the month value to decide how to convert the age.
        binding.setAgeType(ageType);
        binding.ageTypeLayout.setVisibility(View.GONE);
    }

    @Override
    public void setListener(BookAppointmentListener bookAppointmentListener) {
        BookAppointmentView.bookAppointmentListener = bookAppointmentListener;
    }

    /**
     * Disposes the presenter's composite, which cancels an in-flight name request. Any later
     * subscription on the same presenter is disposed at once.
     */
    public void onDestroy() {
        presenter.onUnsubscribe();
    }

    /**
     * The age is given in months; whole years are shown as years.
     */
    private void setPatientInfo(String patientName, String patientAge, String patientId, String patientGender) {
        this.clickedName = patientName;
        this.clickedPatientId = patientId;

        binding.patientNameLayout.setVisibility(View.GONE);
        binding.setPatientName(patientName);

        // Worked values: "24" shows 2 with the year type and row 0 checked, "30" shows 30 with the
        // month type and row 1 checked, and "0" shows 0 years. parseInt throws on a non-numeric or
        // null age.
        if (Integer.parseInt(patientAge) % 12 == 0) {

            binding.setPatientAge(String.valueOf(Integer.parseInt(patientAge) / 12));
            binding.setAgeType(HealthConstant.AgeType.YEAR.getValue());
            ageTypeAdapter.setCheckedPosition(0);
        } else {
            binding.setPatientAge(patientAge);
            binding.setAgeType(HealthConstant.AgeType.MONTH.getValue());
            if (ageTypeAdapter != null) {
                ageTypeAdapter.setCheckedPosition(1);
            }
        }
        // A gender matching none of the three values leaves the radio buttons unchanged; a null
        // gender throws.
        if (patientGender.equalsIgnoreCase(HealthConstant.Gender.MALE.getValue())) {
            binding.maleRadioButton.setChecked(true);
        } else if (patientGender.equalsIgnoreCase(HealthConstant.Gender.FEMALE.getValue())) {
            binding.femaleRadioButton.setChecked(true);
        } else if (patientGender.equalsIgnoreCase(HealthConstant.Gender.OTHERS.getValue())) {
            binding.othersRadioButton.setChecked(true);
        }
    }

    private void setUpRecyclerViews() {
        binding.patientNameRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.ageTypeRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Row order matters: setPatientInfo checks row 0 for year and row 1 for month.
        ArrayList<String> ageTypeList = new ArrayList<>();
        ageTypeList.add(HealthConstant.AgeType.YEAR.getValue());
        ageTypeList.add(HealthConstant.AgeType.MONTH.getValue());

        ageTypeAdapter = new AgeTypeAdapter(context, ageTypeList, this);
        binding.ageTypeRecyclerView.setAdapter(ageTypeAdapter);
    }

    private void verifyInputData() {

        String patientName = Objects.requireNonNull(binding.patientNameInput.getText()).toString().trim();

        // The age is sent in months
        String age;
        // Conversion example: "3" with the month label stays "3", and "3" with any other label
        // becomes "36". The year branch parses the untrimmed text, so surrounding spaces or
        // non-digits throw there.
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.patientAgeInput.getText()).toString().trim()) &&
                binding.ageTypeTextView.getText().toString().equalsIgnoreCase(HealthConstant.AgeType.MONTH.getValue())) {
            age = binding.patientAgeInput.getText().toString();
        } else if (!TextUtils.isEmpty(binding.patientAgeInput.getText().toString().trim())) {
            age = String.valueOf(Integer.parseInt(binding.patientAgeInput.getText().toString()) * 12);
        } else {
            age = "";
        }

        String gender = "";
        if (binding.maleRadioButton.isChecked()) {
            gender =  HealthConstant.Gender.MALE.getValue();
        } else if (binding.femaleRadioButton.isChecked()) {
            gender = HealthConstant.Gender.FEMALE.getValue();
        } else if (binding.othersRadioButton.isChecked()) {
            gender = HealthConstant.Gender.OTHERS.getValue();
        }

        String payerId = Objects.requireNonNull(binding.payerIdInput.getText()).toString().trim();

        // Checks run in the order name, age, gender, then connectivity, and stop at the first
        // failure. With no network, nothing is shown and no preview opens.
        if (TextUtils.isEmpty(patientName)) {
            binding.patientNameInput.setError(context.getResources().getString(R.string.please_enter_patient_name));
            binding.patientNameInput.requestFocus();
        } else if (TextUtils.isEmpty(age)) {
            binding.patientAgeInput.setError(context.getResources().getString(R.string.please_enter_patient_age));
            binding.patientAgeInput.requestFocus();
        } else if (TextUtils.isEmpty(gender)) {
            Toast.makeText(
                    context,
                    context.getResources().getString(R.string.please_select_patient_gender),
                    Toast.LENGTH_SHORT
            ).show();
        } else if (ConnectivityChecker.isNetworkAvailable(context)) {
            AppointmentRequest.PatientInfo patientInfo = new AppointmentRequest.PatientInfo(
                    patientName,
                    age,
                    gender,
                    payerId
            );
            // bundle must be non-null here. A missing doctor or speciality key gives a null ID,
            // because Bundle.getString returns null for absent keys.
            AppointmentRequest appointmentRequestModel = new AppointmentRequest(
                    bundle.getString("KEY_DOCTOR_ID"),
                    bundle.getString("KEY_SPECIALITY_ID"),
                    patientInfo,
                    payerId
            );

            // The saved ID is attached only when a patient was picked or restored and the typed
            // name still equals that name, ignoring case.
            if (!clickedName.equals("") && patientName.equalsIgnoreCase(clickedName)) {
                appointmentRequestModel.setPatientId(clickedPatientId);
            }

            appointmentRequestPreView(appointmentRequestModel);
        }
    }

    private void appointmentRequestPreView(AppointmentRequest requestModel) {
        // The sheet is dismissed before the preview fragment is launched. The fragment receives
        // the serialized request, the doctor name copied from the incoming arguments, and both
        // flags set to false.
        bookAppointmentBottomSheet.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("KEY_APPOINTMENT_REQUEST_MODEL", new Gson().toJson(requestModel));
        bundle.putString("KEY_DOCTOR_NAME", this.bundle.getString("KEY_DOCTOR_NAME"));
        bundle.putBoolean("KEY_OLD_PATIENT", false);
        bundle.putBoolean("isForPayment", false);
        MainHealthActivity.launchFragmentKeepingInBackStack(
                context,
                new AppointmentPreviewFragment(),
                bundle
        );
    }

    //----------- Click Handlers -----------
    
    private static void dismissSheet(BookAppointmentView bookAppointmentView, View view) {
        bookAppointmentView.bookAppointmentBottomSheet.dismiss();
    }

    private static void onVerifyClicked(BookAppointmentView bookAppointmentView, View view) {
        bookAppointmentView.verifyInputData();
    }
    
    private static void toggleFieldVisibility(BottomSheetBookAppointmentBinding binding, View view) {
        // Toggles the age-type picker; onAgeTypeItemClicked also closes it once a type is chosen.
        if (binding.ageTypeLayout.getVisibility() == View.VISIBLE) {
            binding.ageTypeLayout.setVisibility(View.GONE);
        } else {
            binding.ageTypeLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void togglePatientList(
            BookAppointmentView bookAppointmentView,
            BottomSheetBookAppointmentBinding binding,
            View view
    ) {
        // With no suggestions loaded, the panel is forced hidden; otherwise each click flips its
        // visibility.
        if (bookAppointmentView.patientNameList != null && bookAppointmentView.patientNameList.size() > 0) {

            if (binding.patientNameLayout.getVisibility() == View.VISIBLE) {

                binding.patientNameLayout.setVisibility(View.GONE);
            } else {

                binding.patientNameLayout.setVisibility(View.VISIBLE);
            }
        } else {

            binding.patientNameLayout.setVisibility(View.GONE);
        }
    }
}
