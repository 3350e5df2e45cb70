/*
 * Drives the doctor list screen. onViewInit stores the context, binding and arguments, builds the
 * adapter, loads the first page and wires up sort, reset and swipe refresh. Each load goes through
 * getDoctorListBySelectedSortItem, which clears the list, picks a sort option, writes it into the
 * bundle and asks the presenter for the current page. Paging and results share currentPage,
 * pageSize and totalSize: onPagination appends a null loading row and requests the next page, and
 * onDoctorListResponse removes that row, appends the results and moves currentPage forward.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.bottomsheet.sortitems.OnSortItemClickListener;
import com.rennevio.health.ui.bottomsheet.sortitems.SortItemsBottomSheet;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.adapter.DoctorListAdapter;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;
import com.rennevio.health.ui.fragments.doctors.di.DaggerDoctorsComponent;
import com.rennevio.health.ui.fragments.doctors.di.DoctorsModule;
import com.rennevio.rides.BaseAppController;

import com.rennevio.rides.databinding.FragmentDoctorsBinding;

import java.util.ArrayList;
import java.util.List;

import helpers.ConnectivityChecker;
import helpers.PreferenceUtility;

import pagination.PaginationListener;

public class DoctorsView implements DoctorsContact.View,
        PaginationListener, OnSortItemClickListener {
    /**
     * Set by DoctorsView_MembersInjector during the Dagger inject call in the constructor.
     */
    DoctorsPresenter presenter;
    /**
     * Static and shared by every view; the presenter's constructor points it at the presenter.
     */
    private static DoctorsListener doctorsListener;
    private String specialityId = "";
    private Bundle bundle;
    private FragmentDoctorsBinding binding;
    private Context context;
    private DoctorListAdapter doctorListAdapter;
    /**
     * Record count from the last non-empty response; 0 shows the empty view and stops pagination.
     */
    private int totalSize;
    /**
     * Passed to the adapter; a null entry stands for the loading row added by onPagination.
     */
    private List<DoctorsResponse.Results> doctorList;
    private int currentPage = 0;
    /**
     * resetPagination sets this back to 10 before each fresh load.
     */
    private int pageSize = 10;
    private SortItemsBottomSheet sortItemsBottomSheet;
    private int selectedSortPosition;
    private SettingsResponse.Details.DoctorSortOptions selectedSortOption;
    private DoctorsFragment doctorsFragment;

    public DoctorsView(DoctorsFragment doctorsFragment) {
        this.doctorsFragment = doctorsFragment;
        DaggerDoctorsComponent
                .builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .doctorsModule(new DoctorsModule(doctorsFragment))
                .build()
                .inject(this);
        // Runs after injection, so the presenter's static listener ends up pointing at this view
        // and results reach it.
        DoctorsPresenter.getInstance().setListener(this);
    }

    private DoctorsView() {
    }

    private void getDoctorListBySelectedSortItem() {
        // Each load path starts here, so every sort change, reset or refresh empties the list and
        // fetches from page 0.
        resetPagination();
        if (selectedSortOption == null) {
            // With no option chosen, the settings JSON stored under PREF_SETTINGS_RESPONSE is
            // parsed, and its first doctor sort option becomes the selection at position 0.
            Gson gson = new Gson();
            String json = PreferenceUtility.getInstance(context).getString("PREF_SETTINGS_RESPONSE");
            SettingsResponse settingsResponse = gson.fromJson(json, SettingsResponse.class);
            // Missing or empty sort options end the method here. In that case no request is made.
            if (settingsResponse == null || settingsResponse.getDetails().getDoctorSortOptions() == null
                    || settingsResponse.getDetails().getDoctorSortOptions().size() <= 0) {
                return;
            }
            selectedSortOption = settingsResponse.getDetails().getDoctorSortOptions().get(0);
            binding.setSortName(selectedSortOption.getDisplayName());
            selectedSortPosition = 0;

            // Without a bundle or a connection, the list stays empty and no progress dialog opens.
            if (bundle != null && ConnectivityChecker.isNetworkAvailable(context)) {
                setBundleToPresenter();
            }
        } else {
            binding.setSortName(selectedSortOption.getDisplayName());
            if (bundle != null && ConnectivityChecker.isNetworkAvailable(context)) {
                setBundleToPresenter();
            }
        }
    }

    public static DoctorsListener getInstance() {
        if (doctorsListener == null)
            doctorsListener = new DoctorsView();
        return doctorsListener;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        doctorList = new ArrayList<>();
        // specialityId must already be read from the bundle, which onViewInit does before calling
        // this.
        doctorListAdapter = new DoctorListAdapter(context, doctorList, binding.recyclerView, specialityId);
        doctorListAdapter.setPaginationListener(this);
        binding.recyclerView.setAdapter(doctorListAdapter);
        resetPagination();
    }

    private void handleSortButtonClick(View view) {
        openSortBottomSheet();
    }

    private void handleSortResetClick(View view) {
        resetSorting();
        // Clearing the option makes the load below fall back to the first stored sort option.
        getDoctorListBySelectedSortItem();
    }

    private void handleSwipeRefresh(Context context) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            getDoctorListBySelectedSortItem();
        }
        // Closes the spinner at once, whether or not a load started; the progress dialog covers
        // any request.
        onHideSwipeRefreshLayout();
    }

    private void onHideSwipeRefreshLayout() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void openSortBottomSheet() {
        sortItemsBottomSheet = new SortItemsBottomSheet(this);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_SORT_POSITION", selectedSortPosition);
        sortItemsBottomSheet.setArguments(bundle);
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        sortItemsBottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), SortItemsBottomSheet.class.getName());
    }

    private void resetPagination() {
        doctorListAdapter.removeAll();
        currentPage = 0;
        totalSize = 0;
        pageSize = 10;
    }

    private void resetSorting() {
        selectedSortOption = null;
    }

    private void setBundleToPresenter() {
        // Writes into the same Bundle object passed to onViewInit, which the presenter then reads
        // under these keys.
        bundle.putString("SELECTED_SORT_BY", selectedSortOption.getFieldName());
        bundle.putInt("SELECTED_ORDER_BY", selectedSortOption.getOrderBy());
        onShowProgress();
        presenter.onSetBundle(bundle);
        subscribePresenter();
    }

    private void subscribePresenter() {
        // The presenter reads these values when onSubscribe builds the request, so they are copied
        // first.
        presenter.setCurrentPage(currentPage);
        presenter.setPageSize(pageSize);
        presenter.onSubscribe();
    }

    @Override
    public void onClick(SettingsResponse.Details.DoctorSortOptions selectedSortOption, int selectedSortPosition) {
        if (sortItemsBottomSheet != null) {
            sortItemsBottomSheet.dismiss();
        }
        // A null selection only closes the sheet and keeps the current sort and list.
        if (selectedSortOption != null) {
            this.selectedSortOption = selectedSortOption;
            this.selectedSortPosition = selectedSortPosition;
            getDoctorListBySelectedSortItem();
        }
    }

    public void onDestroy() {
        // After this, requests added to the presenter's disposables are cancelled at once.
        presenter.onUnsubscribe();
    }

    @Override
    public void onDoctorListResponse(DoctorsResponse response) {
        // The dialog closes before anything else, for results and failures alike.
        onHideProgress();
        if (response != null && response.getResults() != null && response.getResults().size() > 0) {
            // Example: a first page of 10 results with totalRecord 25 gives currentPage 1 and
            // totalSize 25, and pagination then fetches pages until currentPage reaches 3.
            currentPage++;
            totalSize = response.getTotalRecord();
            // Drop the trailing loading placeholder added by onPagination
            if (doctorList.size() > 0) {
                doctorList.remove(doctorList.size() - 1);
                doctorListAdapter.notifyItemRemoved(doctorList.size());
            }
            doctorListAdapter.addItems(response.getResults());
            doctorListAdapter.setLoaded();
        } else if (doctorList.size() > 0) {
            // A failed page drops its loading row, and scrolling may ask for the page again
            doctorList.remove(doctorList.size() - 1);
            doctorListAdapter.notifyItemRemoved(doctorList.size());
            doctorListAdapter.setLoaded();
        }
        // After a failed later page, totalSize keeps its earlier value, so the loaded rows stay
        // visible; after a reset it is 0 until a non-empty page arrives.
        if (totalSize == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.setHasResults(false);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.setHasResults(true);
        }
    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onHideProgress() {
        doctorsFragment.closeDialog();
    }

    @Override
    public void onPagination() {
        // Rows loaded so far are counted as currentPage times pageSize. Example: totalSize 25,
        // currentPage 2 and pageSize 10 give 25 > 20, so one more page is requested.
        if (totalSize > (currentPage * pageSize) && ConnectivityChecker.isNetworkAvailable(context)) {
            // A null item shows the loading row until the next page arrives
            doctorList.add(null);
            doctorListAdapter.notifyItemInserted(doctorList.size() - 1);
            // The list is not reset here, and the presenter reuses the last bundle it was given,
            // so the sort stays the same.
            subscribePresenter();
        }
    }

    @Override
    public void onShowAlert(String message, boolean hasBackArrow) {

    }

    @Override
    public void onShowProgress() {
        doctorsFragment.openDialog(context);
    }

    @Override
    public void onViewInit(Context context, FragmentDoctorsBinding binding, Bundle bundle) {
        this.context = context;
        this.binding = binding;
        this.bundle = bundle;
        if (bundle != null) {
            // Must be read before initRecyclerView, which passes it to the adapter.
            specialityId = bundle.getString("KEY_SPECIALITY_ID");
        }
        // The adapter has to exist first, because the load below calls resetPagination, which
        // empties it.
        initRecyclerView();
        getDoctorListBySelectedSortItem();
        binding.sortButton.setOnClickListener(view -> handleSortButtonClick(view));
        binding.resetButton.setOnClickListener(view -> handleSortResetClick(view));
        // Refresh checks connectivity with the context passed to this call.
        binding.swipeRefresh.setOnRefreshListener(() -> handleSwipeRefresh(context));
    }

    @Override
    public void setListener(DoctorsListener listener) {
        doctorsListener = listener;
    }
}
