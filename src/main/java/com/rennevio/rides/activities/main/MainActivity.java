/*
 * Runs the main screen: a navigation drawer whose header shows the user's name, phone and avatar,
 * with a MainPresenter and Model behind it for user data. onCreate builds the presenter and points
 * its view at this activity, binds the location service or reuses the bound one, then fills the
 * header and prepares the home fragment. In the foreground, onResume checks the login token,
 * refreshes the header, restarts the activity if the language changed and stops the background
 * location service. onPause starts that service again when the model's flag is "1". Drawer item
 * taps go through the static handleNavigationItem. The support call needs the CALL_PHONE grant,
 * handled by request code 2.
 */
package com.rennevio.rides.activities.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mvp.ClickHandler;
import mvp.DelayedAction;
import mvp.Model;
import mvp.Presenter;
import mvp.View2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.LocationSettingsResponse;
import com.rennevio.ActivityListener;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.BaseActivity2;
import com.rennevio.rides.activities.TermAndConditionActivity;
import com.rennevio.rides.activities.notification.NotificationActivity;
import com.rennevio.rides.utils.ClevertapEventHelper;
import com.rennevio.rides.utils.CustomAlertDialog;
import com.rennevio.rides.utils.DialogConstants;
import com.rennevio.rides.utils.UserLifeCycleObserver;
import com.rennevio.rides.utils.Utilities;

import com.rennevio.rides.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import events.MessageEvent;

import helpers.ConnectivityChecker;
import helpers.LoadingDialog;
import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;

import analytics.AnalyticsTracker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity2 implements View2 {

    /**
     * Zero means no extra intent flags, so startActivity calls that pass it launch targets
     * normally.
     */
    public static final int DEFAULT_FLAG = 0;
    ActivityMainBinding binding;

    /**
     * Used as the fragment tag looked up when a location arrives.
     */
    public String currentStatus = "status_home";

    ImageView profileImage;
    Handler handler;
    PreferenceUtility preferences;
    private String language;
    View headerView;
    TextView statusText;
    Presenter presenter;
    /**
     * Set to this activity when the object is built, so the shared context is available even
     * before onCreate.
     */
    Context context = this;
    public Menu navMenu;
    CustomAlertDialog alertDialog;
    AppCompatTextView usernameText;
    /**
     * Loading dialog for the help item, shown before the help flow falls through and dismissed
     * when a page is opened.
     */
    private LoadingDialog helpDialog;

    @Override
    public void initUI() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The saved locale is applied before resources load, and onResume compares it again to
        // detect a language change.
        Context context = LocaleContextWrapper.wrapSaved(base);
        super.attachBaseContext(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent messageEvent) {
        throw new NullPointerException();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's Model is built on the base context. The view link is set just after
        // setContentView, because header loading calls back through mainPresenter.view.
        presenter = new MainPresenter(new Model(getBaseContext()), getBaseContext());
        preferences = PreferenceUtility.getInstance(context);
        // Kept as the language at creation time. onResume compares it with the current preference
        // to decide whether to restart.
        language = preferences.getString("language");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ((MainPresenter) presenter).view = this;
        alertDialog = new CustomAlertDialog(context);
        try {
            AnalyticsTracker.getInstance(this).trackScreen(MainActivity.class.getName());
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }

        // A service that is already bound only runs the bound callback. Otherwise a bind is
        // requested, and its callback runs later.
        if (checkLocationServiceBind()) {
            onBindLocationTrackService();
        } else {
            bindLocationTrackService();
        }

        String selected_service = preferences.getString("KEY_LAST_SELECTED_SERVICE");

        String notification = "";
        boolean is_from_landing = false;
        Intent intent = getIntent();
        // Both extras are read only when the intent carries a bundle. Otherwise the defaults, an
        // empty text and false, stay.
        if (intent != null && intent.getExtras() != null) {
            notification = intent.getExtras().getString("Notification");
            is_from_landing = intent.getExtras().getBoolean("IS_FROM_LANDING_ACTIVITY");
        }

        handler = new Handler();
        // The header is the navigation view's first header view, and the header fields are looked
        // up inside it rather than in the activity layout.
        headerView = binding.navView.getHeaderView(0);
        usernameText = headerView.findViewById(R.id.usernameTxt);
        statusText = headerView.findViewById(R.id.status_txt);
        profileImage = headerView.findViewById(R.id.img_profile);
        binding.versionText.setText("4.0.4");
        ((MainPresenter) presenter).model.initialize();
        headerView.setOnClickListener(new ClickHandler(this, 0));
        String[] stringArray = getResources().getStringArray(R.array.nav_item_activity_titles);
        onLoadNavHeader();
        // DelayedAction code 0 runs two seconds after creation, separate from the code 1 action
        // posted by onLoadHomeFragment.
        new Handler()
                .postDelayed(new DelayedAction(this, 0), 2000);
        // Only a fresh start prepares the home fragment. When the activity is recreated with saved
        // state, this step is skipped.
        if (savedInstanceState == null) onLoadHomeFragment();

        ClevertapEventHelper.getInstance(context);
        String languageCode = preferences.getString("language");
        this.helpDialog = new LoadingDialog(this);
        setUpListener();
    }

    @Override
    public Context onGetContext() {
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart and unregistration in onStop are paired, because EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        requestRequiredPermissions(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindLocationTrackService() {
        super.onBindLocationTrackService();
        // Location permissions are requested only when a network is available. Otherwise the bind
        // completes without a permission prompt.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            requestRequiredPermissions(false);
        }
    }

    @Override
    public void onSetProfileImage(String profileImageUrl) {
        Context ctx = context;
        // A URL is loaded as a bitmap, with the default avatar shown while it loads and if it
        // fails. Without a URL, the bundled avatar drawable is loaded.
        if (profileImageUrl != null) {
            Glide.with(ctx)
                    .asBitmap()
                    .load(profileImageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar).error(R.drawable.ic_user_avatar))
                    .into(profileImage);
        } else {
            if (((MainPresenter) presenter).model.getUserGender() != null && ((MainPresenter) presenter).model.getUserGender().equalsIgnoreCase("female")) {
                Glide.with(ctx)
                        .load(R.drawable.ic_user_avatar)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar).error(R.drawable.ic_user_avatar))
                        .into(profileImage);
            } else {
                Glide.with(ctx)
                        .load(R.drawable.ic_user_avatar)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar).error(R.drawable.ic_user_avatar))
                        .into(profileImage);
            }
        }
    }

    public void onLoadNavHeader() {
        usernameText.setText(((MainPresenter) presenter).model.getUserName());
        statusText.setText("");
        ((AppCompatTextView) headerView.findViewById(R.id.phoneTextView)).setText(preferenceUtility.getString("mobile"));
        MainPresenter mainPresenter = (MainPresenter) presenter;
        // A non-empty image value is passed on. If setting it throws, the null path shows the
        // default avatar instead.
        if (mainPresenter.model.getUserImage() != null && !mainPresenter.model.getUserImage().equalsIgnoreCase("") && !mainPresenter.model.getUserImage().equalsIgnoreCase(null)) {
            try {
                mainPresenter.view.onSetProfileImage(mainPresenter.model.getUserImage());
            } catch (Exception e) {
                mainPresenter.view.onSetProfileImage(null);
            }
        } else {
            mainPresenter.view.onSetProfileImage(null);
        }
        binding.supportNumberText.setText("10000");
    }

    public void onLoadHomeFragment() {

        ((MainPresenter) presenter).model.prepareHomeFragment();

        // DelayedAction code 1 runs after one second on the activity's shared handler.
        DelayedAction delayedAction = new DelayedAction(MainActivity.this, 1);
        handler.postDelayed(delayedAction, 1000);
        onCloseDrawer();
        // Asks the framework to rebuild the options menu for the home state.
        invalidateOptionsMenu();
    }

    private void createDialog(boolean isCancelable, int type, String title, String message, String posBtn, String negBtn) {

        // A request is ignored while the dialog is already showing, so a second prompt does not
        // replace one that is on screen. The listeners receive the dialog type plus 0 for the
        // positive button and 1 for the negative.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(isCancelable);
            alertDialog.setPositiveButton(posBtn, new DialogButtonListener(this, type, 0));
            alertDialog.setNegativeButton(negBtn, new DialogButtonListener(this, type, 1));
            alertDialog.show();
        }
    }

    /**
     * Static setup that works on the given activity. It stores the drawer menu in navMenu for
     * later use and sets a null tint so the menu icons keep their own colors.
     */
    public static void setupDrawer(MainActivity context) {
        String selected_service = context.preferences.getString("KEY_LAST_SELECTED_SERVICE");
        context.navMenu = context.binding.navView.getMenu();
        context.binding.navView.setItemIconTintList(null);

        if (!((MainPresenter) context.presenter).model.isReferralEnabled())
            context.navMenu.findItem(R.id.nav_referral).setVisible(false);
        // The safety item is shown only when the last service was RIDES, the tutorial link is not
        // empty and health safety is enabled. For any other service it is hidden.
        if (context.preferences.getString("KEY_LAST_SELECTED_SERVICE").equalsIgnoreCase("RIDES")) {
            context.navMenu.findItem(R.id.nav_safety_guideline)
                    .setVisible(!context.preferenceUtility.getString("SAFETY_TUTORIAL_LINK").isEmpty() && context.preferenceUtility.getBoolean("ENABLED_HEALTH_SAFETY"));
        } else {
            context.navMenu.findItem(R.id.nav_safety_guideline).setVisible(false);
        }

        // The support text and call button each get their own ClickHandler code, 1 and 2, with 0
        // used for the header.
        context.binding.supportNumberText.setOnClickListener(new ClickHandler(context, 1));

        context.binding.callSupportButton.setOnClickListener(new ClickHandler(context, 2));
        context.binding.navView
                .setNavigationItemSelectedListener(new ActivityListener(context));

        ActionBarDrawerToggle actionBarDrawerToggle = new DrawerToggle(
                context,
                context,
                context.binding.drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        context.binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // syncState makes the toggle icon match whether the drawer is currently open or closed.
        actionBarDrawerToggle.syncState();
    }


    public void onCloseDrawer() {
        binding.drawerLayout.closeDrawers();
    }

    public static void onCallSupportTouch(MainActivity activity, View view) {

        // From API 23 the runtime CALL_PHONE request goes out with code 2, and dialing happens
        // only in onRequestPermissionsResult. Older versions dial at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        else
            activity.dialSupportNumber();
    }

    private void dialSupportNumber() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly to the stored support number, so on API 23 and up
        // it is reached only after CALL_PHONE is granted.
        callIntent.setData(Uri.parse("tel:" + preferenceUtility.getString("home_support_number")));
        startActivity(callIntent);
    }

    @Override
    protected void onLocationFetched(Location mLocation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // mLocation must not be null, because its coordinates are read for the log before the base
        // class receives it.
        Log.d("MainActivity", "onLocationFetched() called with: mLocation = [" + mLocation.getLatitude() + "," + mLocation.getLongitude() + "]");
        super.onLocationFetched(mLocation);
        Fragment fragment = fragmentManager.findFragmentByTag(currentStatus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainPresenter mainPresenter = (MainPresenter) presenter;
        // When the model's flag is "1", the background location service is started on leaving the
        // foreground. onResume stops it again.
        if (mainPresenter.model.getLocationServiceFlag().equals("1")) {
            Utilities.processStartLocationService(mainPresenter.view.onGetContext(), "TAG_LOCATION_SERVICE");
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it. Otherwise the deep-link and status
        // preferences are cleared before the activity finishes.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            preferences.putString("fromdeeplink", "");
            preferences.putString("KEY_CURRENT_STATUS", "");
            finish();
        }
    }

    @Override
    protected void onLocationSettingsDialogRequestNotSatisfied() {
        super.onLocationSettingsDialogRequestNotSatisfied();
        // A non-cancelable dialog of type GPS_DISABLED, whose positive button leads to the
        // settings.
        createDialog(false, DialogConstants.GPS_DISABLED, "", getResources().getString(R.string.GPS_disable_msg),
                getResources().getString(R.string.go_settings), "DONT_HAVE");
    }

    @Override
    protected void onLocationSettingsRequestSatisfied(LocationSettingsResponse response) {
        super.onLocationSettingsRequestSatisfied(response);

        startLocationUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                // The grant is checked only for request code 2, and a denied or empty result does
                // nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    dialSupportNumber();

                }
            }
        }
    }

    @Override
    public void onRequestedPermissionsApproved() {
        super.onRequestedPermissionsApproved();
        // Clearing the already-requested flag allows a later permission prompt. The settings check
        // runs only when the location service is bound.
        setPermissionDialogAlreadyRequested(false);
        if (mLocationTrackService != null)
            mLocationTrackService.checkLocationSettings();
    }

    @Override
    public void onRequestedPermissionsRejected() {
        super.onRequestedPermissionsRejected();
        setPermissionDialogAlreadyRequested(false);
        Toast.makeText(this, getResources().getString(R.string.you_have_denied_location_permission), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // An empty access token triggers logout after the normal resume step, and the rest of the
        // refresh is skipped.
        if (preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN").isEmpty() || preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN") == null) {
            super.onResume();
            Utilities.logOut(this, UserLifeCycleObserver.APP_USER_STATE);
        } else {


            onLoadNavHeader();

            // Every drawer item is unchecked, so none stays highlighted after coming back from a
            // screen it opened.
            for (int i = 0; i < binding.navView.getMenu().size(); i++) {
                binding.navView.getMenu().getItem(i).setChecked(false);
            }

            // A language changed elsewhere, for example "en" at creation and another code now,
            // finishes this activity and starts it again with the same intent so attachBaseContext
            // applies the new locale.
            if (!language.equals(preferenceUtility.getString("language"))) {
                finish();
                startActivity(getIntent());
            }
            super.onResume();
            // In the foreground the background location service is stopped. onPause may start it
            // again.
            Utilities.processStopLocationService(this, "TAG_LOCATION_SERVICE");
        }
    }

    /**
     * Static drawer handler that always returns true, which marks the tapped item as handled.
     * Several cases set KEY_CURRENT_STATUS to empty before acting.
     */
    public static boolean handleNavigationItem(MainActivity mainAct, MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_yourtrips:
                mainAct.onCloseDrawer();
                mainAct.preferences.putString("KEY_CURRENT_STATUS", "");

                break;
            case R.id.nav_referral:

                mainAct.onCloseDrawer();
                break;
            case R.id.nav_coupon:
                mainAct.onCloseDrawer();
                mainAct.preferences.putString("KEY_CURRENT_STATUS", "");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "main");

                break;
            case R.id.nav_help:
                mainAct.onCloseDrawer();
                mainAct.preferences.putString("KEY_CURRENT_STATUS", "");

                // Example: with health safety disabled, tapping help shows the dialog, skips the
                // browser and opens the terms screen, which then dismisses the dialog.
                if (mainAct.helpDialog != null && !mainAct.helpDialog.isShowing())
                    mainAct.helpDialog.show();
                // falls through to the safety guideline handling
            case R.id.nav_safety_guideline:

                mainAct.binding.drawerLayout.closeDrawers();
                if (ConnectivityChecker.isNetworkAvailable(mainAct)) {
                    // The browser opens only for an enabled, non-empty link. The break here ends
                    // the help flow before the terms case.
                    if (mainAct.preferenceUtility.getBoolean("ENABLED_HEALTH_SAFETY") && !mainAct.preferenceUtility.getString("SAFETY_TUTORIAL_LINK").isEmpty()) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainAct.preferenceUtility.getString("SAFETY_TUTORIAL_LINK")));
                        mainAct.startActivity(browserIntent);
                        if (mainAct.helpDialog != null) mainAct.helpDialog.dismiss();
                        break;
                    }
                }
                // falls through to the terms and conditions handling
            case R.id.nav_term_condition:
                // The drawer is closed and the help dialog dismissed even when there is no network
                // and no screen opens.
                if (ConnectivityChecker.isNetworkAvailable(mainAct))
                    mainAct.context.startActivity(new Intent(mainAct.context, TermAndConditionActivity.class));
                mainAct.onCloseDrawer();
                if (mainAct.helpDialog != null) mainAct.helpDialog.dismiss();
                break;
            case R.id.settings:
                mainAct.onCloseDrawer();
                mainAct.preferences.putString("KEY_CURRENT_STATUS", "");
                if (ConnectivityChecker.isNetworkAvailable(mainAct))
                    ActivitySettings.startActivity(mainAct.context, null, DEFAULT_FLAG);


                break;
            case R.id.nav_logout:
                mainAct.onCloseDrawer();
                if (ConnectivityChecker.isNetworkAvailable(mainAct) && !mainAct.isFinishing()) {
                    // The logout confirmation is not cancelable and is shown only when online and
                    // the activity is not finishing.
                    mainAct.createDialog(false, DialogConstants.LOG_OUT, "", mainAct.getString(R.string.logout_alert), "", "");
                }
                break;
            case R.id.notification:
                mainAct.onCloseDrawer();
                if (ConnectivityChecker.isNetworkAvailable(mainAct))
                    NotificationActivity.startActivity(mainAct, null, DEFAULT_FLAG);
                break;
        }
        return true;
    }

    public static void startActivity(Context context, Bundle extras, int flag) {

        Intent intent = new Intent(context, MainActivity.class);
        // A flag of 0, such as DEFAULT_FLAG, adds nothing. Any other value is added to the
        // intent's flags.
        if (flag != 0)
            intent.addFlags(flag);
        context.startActivity(intent);
    }

    /**
     * Same permission and dial path as onCallSupportTouch. The view argument is not read.
     */
    public static void onCallSupportClick(MainActivity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        else
            activity.dialSupportNumber();
    }


}
