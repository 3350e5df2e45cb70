/*
 * Drives the appointments screen: it sets up the list, switches between an upcoming tab and a past
 * tab, loads further pages, and shows an empty message when nothing is found. Each request takes
 * the same path: a tab method styles the buttons and builds a bundle of filter, status, sort and
 * order values, then subscribePresenter passes it to the injected presenter along with the page
 * index and size. The presenter answers through onAppointmentListResponse, which adds the page to
 * the adapter and advances currentPage. Tab switches and pull to refresh reset the paging state
 * first; onPagination, as the adapter's pagination listener, adds a loading placeholder and asks
 * for the next page of the current tab.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.adapter.MyAppointmentsAdapter;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;
import com.rennevio.health.ui.fragments.myappointments.di.DaggerMyAppointmentsComponent;
import com.rennevio.health.ui.fragments.myappointments.di.MyAppointmentsModule;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.FragmentMyAppointmentsBinding;

import java.util.ArrayList;
import java.util.List;

import helpers.ConnectivityChecker;
import pagination.PaginationListener;

public class MyAppointmentsView implements MyAppointmentsContact.View, PaginationListener {
    /**
     * Package-private because the members injector in this package writes it directly; it is null
     * until inject runs in the constructor.
     */
    MyAppointmentsPresenter presenter;

    /**
     * Static, so every view instance shares it; setListener writes it, and getInstance fills it
     * with a bare view when it is empty.
     */
    private static MyAppointmentsListener myAppointmentsListener;
    private FragmentMyAppointmentsBinding binding;
    private List<MyAppointmentsResponse.Results> appointmentList;
    private MyAppointmentsAdapter myAppointmentsAdapter;
    private MyAppointmentsFragment myAppointmentsFragment;
    private Context context;

    private boolean isForPast;

    /**
     * Number of pages loaded since the last reset, which is also the index of the next page to
     * request.
     */
    private int currentPage = 0;
    /**
     * Total record count taken from the last answer that had results.
     */
    private int totalSize;
    private int pageSize = 10;

    private MyAppointmentsView() {
    }

    public MyAppointmentsView(MyAppointmentsFragment myAppointmentsFragment) {
        this.myAppointmentsFragment = myAppointmentsFragment;
        // Injection fills presenter here, so the presenter calls below must come after build and
        // inject.
        DaggerMyAppointmentsComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .myAppointmentsModule(new MyAppointmentsModule(myAppointmentsFragment))
                .build()
                .inject(MyAppointmentsView.this);
        MyAppointmentsPresenter.getInstance().setListener(this);
        // Answers come to this view, not to one left from an earlier screen.
        presenter.setListener(this);
    }

    public static MyAppointmentsListener getInstance() {
        if (myAppointmentsListener == null)
            myAppointmentsListener = new MyAppointmentsView();

        return myAppointmentsListener;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        appointmentList = new ArrayList<>();
        // The adapter is given this same list, so it sees the null placeholder added in
        // onPagination and its removal.
        myAppointmentsAdapter = new MyAppointmentsAdapter(context, appointmentList, binding.recyclerView);
        myAppointmentsAdapter.setPaginationListener(this);
        binding.recyclerView.setAdapter(myAppointmentsAdapter);
        resetPagination();
    }

    @Override
    public void onAppointmentListResponse(MyAppointmentsResponse myAppointmentsResponse) {
        // The progress dialog closes for every answer, including a null one from a failure.
        onHideProgress();

        // An answer with results advances currentPage and takes totalSize from the server, while
        // an empty result list changes nothing. On a later page the last entry is the null
        // placeholder from onPagination, so it is removed before the new items are added.
        if (myAppointmentsResponse != null && myAppointmentsResponse.getResults() != null) {
            if (myAppointmentsResponse.getResults().size() > 0) {
                currentPage++;

                totalSize = myAppointmentsResponse.getTotalRecord();

                if (appointmentList.size() > 0) {
                    appointmentList.remove(appointmentList.size() - 1);
                    myAppointmentsAdapter.notifyItemRemoved(appointmentList.size());
                }

                myAppointmentsAdapter.addItems(myAppointmentsResponse.getResults());
                myAppointmentsAdapter.setLoaded();
            }
        } else if (appointmentList.size() > 0) {
            // A failed page drops its loading placeholder, and scrolling may ask for the page again.
            appointmentList.remove(appointmentList.size() - 1);
            myAppointmentsAdapter.notifyItemRemoved(appointmentList.size());
            myAppointmentsAdapter.setLoaded();
        }

        // totalSize stays 0 after a reset until a page with results arrives, so a failed or empty
        // first page shows the empty view, with the message chosen by the current tab.
        if (totalSize == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            if (isForPast) {
                binding.setEmptyMessage(context.getResources().getString(R.string.no_appointments_found));
            } else {
                binding.setEmptyMessage(context.getResources().getString(R.string.no_upcoming_appointments));
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideAlert() {
        //NOTHING TO DO HERE
    }

    @Override
    public void onHideProgress() {
        myAppointmentsFragment.closeDialog();
    }

    @Override
    public void onPagination() {
        // Example with 25 records and page size 10: after one page, 25 > 10 asks for page 1; after
        // two, 25 > 20 asks for page 2; after three, 25 > 30 stops.
        if (totalSize > currentPage * pageSize) {
            if (ConnectivityChecker.isNetworkAvailable(context)) {
                // The null entry is the loading placeholder; onAppointmentListResponse removes it
                // when an answer with results or a failed answer arrives.
                appointmentList.add(null);
                myAppointmentsAdapter.notifyItemInserted(appointmentList.size() - 1);
                // Resends the current tab's request with the advanced currentPage.
                checkAppointmentType();
            }
        }
    }

    @Override
    public void onShowAlert(String message, boolean isError) {
        //NOTHING TO DO HERE
    }

    @Override
    public void onShowProgress() {
        myAppointmentsFragment.openDialog(context);
    }

    @Override
    public void setListener(MyAppointmentsListener myAppointmentsListener) {
        MyAppointmentsView.myAppointmentsListener = myAppointmentsListener;
    }

    @Override
    public void onViewInit(Context context, FragmentMyAppointmentsBinding binding, Bundle bundle) {
        this.context = context;
        this.binding = binding;

        // Must run before any request, since resetPagination and each answer use the adapter and
        // list it creates.
        initRecyclerView();

        // isForPast starts false, so the first load is the upcoming tab; when offline, nothing is
        // requested and the list stays empty.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();
            checkAppointmentType();
        }

        binding.upcomingButton.setOnClickListener(view -> onUpcomingClick(context, view));
        binding.pastButton.setOnClickListener(view -> onPastClick(context, view));

        binding.swipeRefresh.setOnRefreshListener(() -> onRefreshClick(context));
    }

    private void checkAppointmentType() {
        if (isForPast) {
            requestForPastList();
        } else {
            requestForUpcomingList();
        }
    }

    private void onUpcomingClick(Context context, View view) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();

            resetPagination();
            requestForUpcomingList();
        }
    }

    private void onPastClick(Context context, View view) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();

            resetPagination();
            requestForPastList();
        }
    }

    private void onRefreshClick(Context context) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            onShowProgress();

            resetPagination();
            checkAppointmentType();
        }

        // The swipe spinner is stopped in both cases; when online, the progress dialog shows the
        // load instead.
        onHideSwipeRefreshLayout();
    }

    private void onHideSwipeRefreshLayout() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void requestForPastList() {
        //BUTTON VIEW CHANGES
        binding.pastButton.setBackground(context.getResources().getDrawable(R.drawable.shape_green_right_radius));
        binding.pastButton.setTextColor(context.getResources().getColor(R.color.white));
        binding.upcomingButton.setBackground(null);
        binding.upcomingButton.setTextColor(context.getResources().getColor(R.color.text_view_default_color));

        // REQUEST TO SERVER
        Bundle pastAppointmentBundle = new Bundle();
        // Double-brace initialisation: an anonymous ArrayList subclass filled in its initialiser.
        pastAppointmentBundle.putIntegerArrayList("KEY_STATUS", new ArrayList<Integer>() {
            {
                add(2);
                add(3);
                add(4);
                add(5);
            }
        });
        // The two tabs differ only in these values (status list, filter, sort keys and order
        // sign), which the presenter copies into the request.
        pastAppointmentBundle.putInt("KEY_APPOINTMENT_FILTER", 2);
        pastAppointmentBundle.putString("KEY_SORT_BY", "AppointmentDate,LastUpdatedDate");
        pastAppointmentBundle.putInt("KEY_ORDER_BY", -1);
        subscribePresenter(pastAppointmentBundle);

        // Set after the request is sent; checkAppointmentType reads it, so later pages and
        // refreshes stay on this tab, and the empty message follows it.
        isForPast = true;
    }

    private void requestForUpcomingList() {
        //BUTTON VIEW CHANGES
        binding.upcomingButton.setBackground(context.getResources().getDrawable(R.drawable.shape_green_left_radius));
        binding.upcomingButton.setTextColor(context.getResources().getColor(R.color.white));
        binding.pastButton.setBackground(null);
        binding.pastButton.setTextColor(context.getResources().getColor(R.color.text_view_default_color));

        // REQUEST TO SERVER
        Bundle upcomingAppointmentBundle = new Bundle();
        upcomingAppointmentBundle.putIntegerArrayList("KEY_STATUS", new ArrayList<Integer>() {
            {
                add(1);
                add(2);
                add(3);
                add(4);
            }
        });
        upcomingAppointmentBundle.putInt("KEY_APPOINTMENT_FILTER", 3);
        upcomingAppointmentBundle.putString("KEY_SORT_BY", "AppointmentDate,CreatedDate");
        upcomingAppointmentBundle.putInt("KEY_ORDER_BY", 1);
        subscribePresenter(upcomingAppointmentBundle);
        // Cleared after the request for the same reason isForPast is set last in the past tab.
        isForPast = false;
    }

    private void resetPagination() {
        // Paging restarts at page 0 with size 10, and totalSize 0 keeps onPagination from asking
        // for more until the first page reports its total.
        myAppointmentsAdapter.removeAll();
        currentPage = 0;
        totalSize = 0;
        pageSize = 10;
    }

    private void subscribePresenter(Bundle bundle) {
        // Order matters: the presenter builds its request from the bundle, page and size inside
        // onSubscribe, so all three are set first.
        presenter.onSetBundle(bundle);
        presenter.setCurrentPage(currentPage);
        presenter.setPageSize(pageSize);
        presenter.onSubscribe();
    }

    public void onDestroy() {
        // Call when the screen ends; requests the presenter makes after this are cancelled at
        // once.
        presenter.onUnsubscribe();
    }

}
