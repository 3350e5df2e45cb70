/*
 * Shows the user's notifications in a swipe-to-refresh list. onCreate inflates the layout, builds
 * a NotificationRepository and a NotificationPresenter, and points the presenter's view at this
 * activity. It then runs initUI, which sets up the list, reads an optional "tag" extra and starts
 * the first load, and then setUpListener. A swipe asks the presenter to load again. Back, from the
 * hardware key or the back button, opens MainActivity when the tag was "splash" and otherwise
 * behaves normally.
 */
package com.rennevio.rides.activities.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.ActivityListener;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.BaseActivity2;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.models.Notification;
import com.rennevio.rides.utils.ClevertapEventHelper;

import views.BaseView2;
import com.rennevio.rides.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.Objects;

import helpers.ConnectivityChecker;
import helpers.LocaleContextWrapper;
import analytics.AnalyticsTracker;

public class NotificationActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, BaseView2 {

    Context appContext;

    NotificationPresenter presenter;


    ActivityNotificationBinding binding;

    /**
     * Starts as "" rather than null, so the equals call in onBackPressed is always safe when no
     * tag was passed.
     */
    private String launchTag = "";

    ArrayList<Notification> notifications = new ArrayList<>();


    /**
     * Does nothing when there is no network. Otherwise it calls onBindLocationTrackService if the
     * location service is already bound, or bindLocationTrackService to bind it first.
     */
    public static void startLocationTracking(NotificationActivity activity) {

        if (ConnectivityChecker.isNetworkAvailable(activity.mContext)) {
            if (activity.checkLocationServiceBind()) {
                activity.onBindLocationTrackService();
            } else {
                activity.bindLocationTrackService();
            }
        }
    }

    /**
     * The bundle is copied as extras only when it is non-null, and flags are added only when
     * non-zero, so 0 keeps the default launch flags. A non-activity context generally needs
     * FLAG_ACTIVITY_NEW_TASK in flags.
     */
    public static void startActivity(Context context, Bundle bundle, int flags) {

        Intent intent = new Intent(context, NotificationActivity.class);

        if (bundle != null)
            intent.putExtras(bundle);
        if (flags != 0)
            intent.addFlags(flags);

        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the saved locale before it is attached, so this
        // screen's resources resolve in that locale.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(base));
    }

    @Override
    public void initUI() {

        binding.notificationRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once because initUI ends by starting a load.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        ClevertapEventHelper.getInstance(appContext);


        // Both checks are needed: the extras can be absent, and getString returns null when the
        // key is missing, so launchTag keeps "" in either case.
        if(getIntent().getExtras() != null && getIntent().getExtras().getString("tag")!=null){
            launchTag = getIntent().getExtras().getString("tag");
        }
        presenter.loadNotifications();
    }

    @Override
    public void onBackPressed() {

        // When launched with tag "splash", back opens MainActivity and finishes this screen
        // instead of popping the stack.
        if (launchTag.equals("splash")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and setUpListener, which both reach views through
        // it.
        binding = DataBindingUtil.<ActivityNotificationBinding>setContentView(this, R.layout.activity_notification);
        appContext = getApplicationContext();
        NotificationRepository mNotificationRepository = new NotificationRepository(getBaseContext());
        presenter = new NotificationPresenter(mNotificationRepository);
        // The view is assigned before initUI calls loadNotifications.
        presenter.view = this;
        // A failure in screen tracking is caught so the screen still opens.
        try {
            AnalyticsTracker.getInstance(NotificationActivity.this).trackScreen(NotificationActivity.class.getName());
        } catch (Exception e) {
            e.getStackTrace();
        }
        initUI();
        setUpListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Objects.requireNonNull(presenter);
    }

    @Override
    public void onRefresh() {
        // A swipe reloads through the same presenter call as the first load.
        presenter.loadNotifications();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The no-internet snackbar listener is attached to the root layout on every resume.
        noInternetSnack.setListener(binding.rootLayout, new ActivityListener(this));

    }

    @Override
    public void setUpListener() {

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through onBackPressed so that the "splash" rule also
                // applies to it.
                onBackPressed();
            }
        });

    }
}
