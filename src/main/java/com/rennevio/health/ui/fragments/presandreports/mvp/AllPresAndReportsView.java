/*
 * Drives the prescriptions-and-reports screen: it binds the recycler view, two tabs and a
 * swipe-to-refresh layout, asks the injected presenter to fetch while the device is online, and
 * renders the last non-null response. onViewInit must be called first, since it stores the
 * context, binding and bundle that the other methods use. The response is cached, and either its
 * doctor list or its user-upload list is copied into the adapter's list depending on the selected
 * tab, so switching tabs redraws without a new request. Tab clicks and swipes arrive through the
 * public static dispatch methods, and onDestroy disposes the presenter's subscriptions.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.activities.payment.mvp.DoctorDetailsCallbacks;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.adapter.PresAndReportsAdapter;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;
import com.rennevio.health.ui.fragments.presandreports.di.AllPresAndReportsModule;
import com.rennevio.health.ui.fragments.presandreports.di.DaggerAllPresAndReportsComponent;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.FragmentAllPresAndReportsBinding;

import java.util.ArrayList;
import java.util.List;

import helpers.ConnectivityChecker;

public class AllPresAndReportsView implements AllPresAndReportsContact.View {

    /**
     * A static field shared by all views. setListener writes it, and getInstance returns it,
     * creating a bare view only when it is null.
     */
    private static AllPresAndReportsListener allPresAndReportsListener;
    private AllPresAndReportsFragment allPresAndReportsFragment;
    private FragmentAllPresAndReportsBinding binding;
    private PresAndReportsAdapter presAndReportsAdapter;
    private List<PresAndReportsResponse.Result.PrescriptionAndReports> prescriptionAndReportsList;
    private PresAndReportsResponse presAndReportsResponse;
    private Context context;
    private boolean isForUserUpload;
    private Bundle bundle;

    /**
     * Package-visible so that AllPresAndReportsView_MembersInjector can set it during the Dagger
     * injection in the constructor.
     */
    AllPresAndReportsPresenter presenter;

    private AllPresAndReportsView() {
    }

    public static AllPresAndReportsListener getInstance() {
        if (allPresAndReportsListener == null)
            allPresAndReportsListener = new AllPresAndReportsView();
        return allPresAndReportsListener;
    }

    public AllPresAndReportsView(AllPresAndReportsFragment allPresAndReportsFragment) {
        this.allPresAndReportsFragment = allPresAndReportsFragment;

        DaggerAllPresAndReportsComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .allPresAndReportsModule(new AllPresAndReportsModule(allPresAndReportsFragment))
                .build()
                .inject(this);
        // Calls setListener(this) on whatever AllPresAndReportsPresenter.getInstance returns. When
        // that is a presenter, the shared presenter-side field then holds this view, which is how
        // fetched responses reach onPresAndReportsResponse.
        AllPresAndReportsPresenter.getInstance().setListener(this);
    }

    /**
     * Needs context, binding and bundle to be set already; the bundle's KEY_APPOINTMENT_NO value
     * is passed to the adapter.
     */
    private void initRecyclerView() {
        prescriptionAndReportsList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        presAndReportsAdapter = new PresAndReportsAdapter(
                prescriptionAndReportsList,
                context,
                bundle.getString("KEY_APPOINTMENT_NO"));
        binding.recyclerView.setAdapter(presAndReportsAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only while the first item is at the top. Position 3
                // disables it, while position 0, or -1 when the list is empty, enables it.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 0)
                    binding.swipeRefresh.setEnabled(false);
                else
                    binding.swipeRefresh.setEnabled(true);
            }
        });
    }

    private void onDoctorTabClick(Context context, View view) {
        // The tab switches only when the device is online, even though switching just redraws the
        // cached response.
        if (ConnectivityChecker.isNetworkAvailable(context))
            requestForDoctorPrescriptionList();
    }

    private void onUserUploadTabClick(Context context, View view) {
        if (ConnectivityChecker.isNetworkAvailable(context))
            requestForUserUploadList();
    }

    private void refreshOnSwipe(Context context) {
        // Shows the progress dialog and reruns onSubscribe, which reuses the bundle the presenter
        // already holds; when offline, nothing is fetched.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();
            presenter.onSubscribe();
        }
        // The swipe spinner is stopped at once in both cases, leaving the dialog to show progress.
        onHideSwipeRefreshLayout();
    }

    private void manageRecyclerView() {
        // Without a cached response nothing changes. Otherwise the list is cleared and refilled
        // from the selected tab's list. The empty-state text is cleared when items exist and set
        // to the matching message when that list is null or empty, and then the adapter is
        // notified.
        if (presAndReportsResponse != null) {
            prescriptionAndReportsList.clear();
            if (isForUserUpload) {
                if (presAndReportsResponse.getResult().getUserPrescriptionAndReports() != null
                        && presAndReportsResponse.getResult().getUserPrescriptionAndReports().size() > 0) {
                    prescriptionAndReportsList.addAll(presAndReportsResponse.getResult().getUserPrescriptionAndReports());
                    binding.setEmptyText("");
                } else {
                    binding.setEmptyText(context.getResources().getString(R.string.patient_no_upload_message));
                }
            } else {
                if (presAndReportsResponse.getResult().getDoctorPrescriptionAndReports() != null
                        && presAndReportsResponse.getResult().getDoctorPrescriptionAndReports().size() > 0) {
                    prescriptionAndReportsList.addAll(presAndReportsResponse.getResult().getDoctorPrescriptionAndReports());
                    binding.setEmptyText("");
                } else {
                    binding.setEmptyText(context.getResources().getString(R.string.prescription_will_be_here_message));
                }
            }
            presAndReportsAdapter.notifyDataSetChanged();
        }
    }

    private void onHideSwipeRefreshLayout() {
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);
    }

    private void requestForDoctorPrescriptionList() {
        binding.doctorTab.setBackground(context.getResources().getDrawable(R.drawable.shape_green_left_radius));
        binding.doctorTab.setTextColor(context.getResources().getColor(R.color.white));
        binding.userUploadTab.setBackground(null);
        binding.userUploadTab.setTextColor(context.getResources().getColor(R.color.text_view_default_color));
        // Must be set before manageRecyclerView, which reads it to pick the doctor list.
        isForUserUpload = false;
        manageRecyclerView();
    }

    private void requestForUserUploadList() {
        binding.userUploadTab.setBackground(context.getResources().getDrawable(R.drawable.shape_green_right_radius));
        binding.userUploadTab.setTextColor(context.getResources().getColor(R.color.white));
        binding.doctorTab.setBackground(null);
        binding.doctorTab.setTextColor(context.getResources().getColor(R.color.text_view_default_color));
        // Must be set before manageRecyclerView, which reads it to pick the user-upload list.
        isForUserUpload = true;
        manageRecyclerView();
    }

    public void onDestroy() {
        // Ends the presenter's running fetch when the screen is destroyed.
        presenter.onUnsubscribe();
    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onHideProgress() {
        allPresAndReportsFragment.closeDialog();
    }

    @Override
    public void onPresAndReportsResponse(PresAndReportsResponse presAndReportsResponse) {
        // A null response keeps the data already shown, and the progress dialog is closed either
        // way.
        if (presAndReportsResponse != null) {
            this.presAndReportsResponse = presAndReportsResponse;
            manageRecyclerView();
        }
        onHideProgress();
    }

    @Override
    public void onShowAlert(String message, boolean isSuccess) {

    }

    @Override
    public void onShowProgress() {
        // Uses the context stored by onViewInit.
        allPresAndReportsFragment.openDialog(context);
    }

    @Override
    public void onViewInit(Context context, FragmentAllPresAndReportsBinding binding, Bundle bundle) {
        this.context = context;
        this.binding = binding;
        this.bundle = bundle;
        // The three fields above must be stored before this call, since initRecyclerView reads
        // them.
        initRecyclerView();

        // The bundle reaches the presenter only on this online path. A screen opened offline
        // leaves onSetBundle uncalled here, so while the presenter holds no bundle, onSubscribe on
        // a later swipe requests nothing.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();
            presenter.onSetBundle(bundle);
            presenter.onSubscribe();
        }
        binding.doctorTab.setOnClickListener(new TabClickListener(this, context, 0));
        binding.userUploadTab.setOnClickListener(new TabClickListener(this, context, 1));
        binding.swipeRefresh.setOnRefreshListener(new DoctorDetailsCallbacks(this, context));
    }

    @Override
    public void setListener(AllPresAndReportsListener allPresAndReportsListener) {
        // Writes the static field shared by all views.
        this.allPresAndReportsListener = allPresAndReportsListener;
    }

    // Entry points for the listener classes wired in onViewInit.
    public static void dispatchSwipeRefresh(AllPresAndReportsView view, Context context) {
        view.refreshOnSwipe(context);
    }

    public static void dispatchDoctorTabClick(AllPresAndReportsView view, Context context, View clickedView) {
        // The clicked view is passed on, but the handlers do not read it.
        view.onDoctorTabClick(context, clickedView);
    }

    public static void dispatchUserUploadTabClick(AllPresAndReportsView view, Context context, View clickedView) {
        view.onUserUploadTabClick(context, clickedView);
    }
}
