/*
 * Hosts the health screens in one frame layout, with a side drawer, a toolbar whose icons change
 * per screen, and a sign-out confirmation dialog. onCreate builds the presenter and binding, then
 * initUI loads the first fragment (chosen by whether the terms were accepted and by deep-link
 * extras), wires the toolbar buttons and fills the drawer header. Every fragment swap goes through
 * static helpers that replace the frame contents, with or without a back-stack entry. Back
 * handling reads the current fragment's type and a one-shot flag that fragments set. Static
 * wrappers forward click and menu events to private action methods.
 */
package com.rennevio.health.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mvp.Model;
import mvp.Presenter;
import mvp.View2;

import com.google.gson.Gson;
import com.rennevio.ActivityListener;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.StringHelper;
import com.rennevio.health.ui.fragments.confirmation.AfterConfirmationFragment;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.termsandprivacy.TermsAndConditionsFragment;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.health.util.HealthUtil;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.BaseActivity2;
import com.rennevio.rides.activities.main.MainPresenter;
import com.rennevio.rides.utils.UserLifeCycleObserver;
import com.rennevio.rides.utils.Utilities;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import com.rennevio.rides.databinding.ActivityMainHealthBinding;
import com.rennevio.rides.databinding.DialogConfirmationBinding;
import com.rennevio.rides.databinding.NavHeaderHealthBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import helpers.ConnectivityChecker;
import helpers.PreferenceUtility;

public class MainHealthActivity extends BaseActivity2 implements View2 {
    private static final String TAG = "MainHealthActivity";
    /**
     * Cached by setUpHelpLineNumber and read by dialHelplineAction; while it is null the call
     * button does nothing.
     */
    private SettingsResponse settingsResponse;
    private PreferenceUtility preferenceUtility;
    /**
     * Set only by showConfirmationDialog; both dialog buttons dismiss it, so it is non-null
     * whenever they fire.
     */
    private Dialog dialog;

    /**
     * One-shot flag set by fragments through setIsForHomeFragments; onBackPressed consumes it once
     * and resets it to false.
     */
    private boolean isForHomeFragments;

    ActivityMainHealthBinding binding;
    Presenter presenter;

    /**
     * A null bundle adds no extras and a flags value of 0 adds no flags, so startActivity(ctx,
     * null, 0) launches a plain intent.
     */
    public static void startActivity(Context context, Bundle bundle, int flags) {
        Intent intent = new Intent(context, MainHealthActivity.class);

        if (bundle != null)
            intent.putExtras(bundle);

        if (flags != 0)
            intent.addFlags(flags);

        context.startActivity(intent);
    }

    /**
     * Takes the last entry in the fragment manager's list; on an empty list the index is -1 and
     * get throws IndexOutOfBoundsException.
     */
    public Fragment getLatestFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        return fragmentList.get(fragmentList.size() - 1);
    }

    // Returns the first fragment held by the fragment manager, or null if there is none.
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Iterator<Fragment> iterator = fragments.iterator();

        if (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment != null) {
                fragment.isVisible();
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void initUI() {
        initFragment();
        setUpListener();
        setProfileInfo();
        // Sets the drawer footer text to a fixed string.
        binding.tvVersion.setText("4.0.4");
    }

    private void initFragment() {
        // Called from onCreate on the main thread, so runOnUiThread runs the load at once, before
        // the listeners are wired.
        runOnUiThread(() -> loadInitialFragmentAction());
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority: back only closes it and leaves the fragments alone.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            // The home screen is the root, so back leaves the activity. The confirmation screen
            // ignores back, so the user cannot return into a finished booking flow.
            if ((getVisibleFragment() instanceof TMHomeFragment) || (getLatestFragment() instanceof TMHomeFragment))
                finish();
            else if ((getVisibleFragment() instanceof AfterConfirmationFragment) || (getLatestFragment() instanceof AfterConfirmationFragment))
                return;
            else if (isForHomeFragments) {
                // Pushes home as a new back-stack entry instead of popping, then clears the flag
                // so the next back press falls through to the default behavior.
                launchFragmentKeepingInBackStack(this, new TMHomeFragment(), null);
                isForHomeFragments = false;
            } else
                super.onBackPressed();
        }
    }

    public void onCloseDialog() {
        closeDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The health screens reload by detaching and attaching a fragment in one transaction, which
        // the new state manager of fragment 1.3 treats as no change; the earlier one rebuilds it.
        FragmentManager.enableNewStateManager(false);
        super.onCreate(savedInstanceState);

        // The base context feeds both the model and the presenter, which is attached to this view
        // once the binding exists.
        presenter = new MainPresenter(new Model(getBaseContext()), getBaseContext());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_health);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for dark status-bar icons, available from API 23, to suit a light status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        preferenceUtility = PreferenceUtility.getInstance(this);

        presenter.attachView(this);
        initUI();
        onSetUpNavigationView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks the system to exempt the app from battery optimization.
            ignoreBatteryOptimization();
        }

        HealthUtil.startPowerSaverIntent(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void ignoreBatteryOptimization() {

        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // If the power service is missing, or the app is not yet exempt, the system exemption
        // prompt opens for this package. When the app is already exempt, nothing is shown.
        if (pm == null || !pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    public void onGoToSplashScreen() {
        Intent intent = new Intent(mContext, SuperAppSplashActivity.class);
        // NEW_TASK with CLEAR_TASK starts the splash in a fresh task, and finishAffinity closes
        // the rest of this task, so back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    public void onOpenDialog() {
        openDialog(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored access token is treated as signed out and triggers a logout on every
        // resume.
        if (preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN").isEmpty() || preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN") == null) {
            Utilities.logOut(this, UserLifeCycleObserver.APP_USER_STATE);
        }
    }

    public void onSetUpNavigationView() {
        binding.navigationView.setNavigationItemSelectedListener(new ActivityListener(this));
    }

    @Override
    public void onSetProfileImage(String profileImage) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the inherited no-internet snack to the content layout each time the activity
        // becomes visible.
        noInternetSnack.setListener(binding.contentLayout, null);
    }

    public void setDrawerEnabled(Boolean value) {
        // true unlocks the drawer and false locks it closed; a null Boolean fails when unboxed.
        int lockMode = value ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        binding.drawerLayout.setDrawerLockMode(lockMode);
    }

    public void setFragmentTitle(String title, boolean isWithoutLogo) {
        // Title mode: shows the text title and hides the logo, menu and call icons. The back icon
        // is hidden only on the confirmation screen, matching onBackPressed ignoring back there.
        if (isWithoutLogo) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivCall.setVisibility(View.GONE);
            binding.ivMenu.setVisibility(View.GONE);
            binding.ivLogo.setVisibility(View.GONE);

            if ((getVisibleFragment() instanceof AfterConfirmationFragment) || (getLatestFragment() instanceof AfterConfirmationFragment))
                binding.ivBack.setVisibility(View.GONE);
            else
                binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            // Logo mode: shows the logo and menu and hides the title and back icons. The call icon
            // is hidden only on the welcome screen.
            binding.ivLogo.setVisibility(View.VISIBLE);
            binding.ivMenu.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);

            if ((getVisibleFragment() instanceof TMWelcomeFragment) || (getLatestFragment() instanceof TMWelcomeFragment))
                binding.ivCall.setVisibility(View.GONE);
            else
                binding.ivCall.setVisibility(View.VISIBLE);
        }
    }

    public void setIsForHomeFragments(boolean isForHomeFragments) {
        this.isForHomeFragments = isForHomeFragments;
    }

    public void setUpHelpLineNumber() {
        // Parses the settings JSON saved in preferences. If nothing parses, the result is null and
        // the helpline text is left unchanged.
        SettingsResponse response = new Gson().fromJson(preferenceUtility.getString("PREF_SETTINGS_RESPONSE"), SettingsResponse.class);
        settingsResponse = response;

        if (response != null)
            binding.tvHelpline.setText(response.getDetails().getHelpline());
    }

    @Override
    public void setUpListener() {
        binding.ivMenu.setOnClickListener(view -> openNavDrawer(this, view));
        binding.ivCall.setOnClickListener(view -> dialHelpline(this, view));
        binding.ivBack.setOnClickListener(view -> goBack(this, view));
        binding.ivClose.setOnClickListener(view -> closeScreen(this, view));
    }

    /**
     * Each item closes the drawer first and then acts only if the network is available. Every
     * branch, including unknown ids, returns true, so the selection is always reported as handled.
     */
    private boolean handleNavItemSelectedAction(MenuItem menuItem) {
        Bundle bundle = new Bundle();

        switch (menuItem.getItemId()) {
            case R.id.navMyAppointments:
                binding.drawerLayout.closeDrawers();
                if (ConnectivityChecker.isNetworkAvailable(this)) {
                    launchFragmentKeepingInBackStack(this, new MyAppointmentsFragment(), null);
                }
                return true;

            case R.id.navPrivacyPolicy:
                binding.drawerLayout.closeDrawers();
                if (ConnectivityChecker.isNetworkAvailable(this)) {
                    // Privacy policy and terms share one fragment: isForTC picks which text it
                    // shows (false here, true for terms), and isFromMenu marks a drawer launch.
                    bundle.putBoolean("isFromMenu", true);
                    bundle.putBoolean("isForTC", false);
                    launchFragmentKeepingInBackStack(this, new TermsAndConditionsFragment(), bundle);
                }
                return true;
            case R.id.navSignOut:
                binding.drawerLayout.closeDrawers();
                if (ConnectivityChecker.isNetworkAvailable(this))
                    showConfirmationDialog();
                return true;
            case R.id.navTermsAndConditions:
                binding.drawerLayout.closeDrawers();
                if (ConnectivityChecker.isNetworkAvailable(this)) {
                    bundle.putBoolean("isFromMenu", true);
                    bundle.putBoolean("isForTC", true);
                    launchFragmentKeepingInBackStack(this, new TermsAndConditionsFragment(), bundle);
                }
                return true;

            default:
                return true;
        }
    }

    private void onSignOutConfirmedAction(View view) {
        // Closes the dialog before unsubscribing the device token.
        dialog.dismiss();
        Utilities.unSubscribeDeviceToken();
    }

    private void dialHelplineAction(View view) {
        if (settingsResponse != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Opens the dialer with the helpline prefilled; ACTION_DIAL does not place the call
            // itself.
            intent.setData(Uri.parse("tel:" + settingsResponse.getDetails().getHelpline()));
            startActivity(intent);
        }
    }

    private void goBackAction(View view) {
        onBackPressed();
    }

    private void closeScreenAction(View view) {
        finish();
    }

    private void openNavDrawerAction(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void loadInitialFragmentAction() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Users who accepted the terms start on home; everyone else gets the welcome screen.
        if (preferenceUtility.getBoolean("KEY_AGREE_WITH_TC")) {
            fragmentTransaction.replace(R.id.frameLayout, new TMHomeFragment());
            fragmentTransaction.commit();

            // Deep-link extras open a screen on top of home. Speciality needs both id and name and
            // wins over a doctor id. Either screen is pushed on the back stack, so back returns to
            // home.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("SpecialityItemId") != null && getIntent().getExtras().getString("SpecialityName") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_SPECIALITY_ID", getIntent().getExtras().getString("SpecialityItemId"));
                bundle.putString("KEY_SPECIALITY_NAME", getIntent().getExtras().getString("SpecialityName"));
                launchFragmentKeepingInBackStack(this, new DoctorsFragment(), bundle);
            } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("DoctorID") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_DOCTOR_ID", getIntent().getExtras().getString("DoctorID"));
                launchFragmentKeepingInBackStack(this, new DoctorsDetailsFragment(), bundle);
            }

        } else {
            fragmentTransaction.replace(R.id.frameLayout, new TMWelcomeFragment());
            fragmentTransaction.commit();
        }
    }

    private void cancelSignOutAction(View view) {
        dialog.dismiss();
        // Reopens the drawer, since choosing sign-out had closed it.
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }


    /**
     * The tag is the fragment class name when reached through the public overload. The context
     * must be an AppCompatActivity or the cast throws. commitAllowingStateLoss lets the swap
     * commit even after state is saved, though that swap may be lost on restore.
     */
    private static void launchFragmentKeepingInBackStack(Context context, Fragment fragment, String tag, Bundle bundle) {
        fragment.setArguments(bundle);

        ((AppCompatActivity) context)
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public static void launchFragmentKeepingInBackStack(Context context, Fragment fragment, Bundle bundle) {
        launchFragmentKeepingInBackStack(context, fragment, fragment.getClass().getName(), bundle);
    }

    /**
     * Unlike the back-stack variant, this one silently does nothing without a network.
     */
    public static void launchFragmentWithoutKeepingInBackStack(Context context, Fragment fragment, Bundle bundle) {
        if (ConnectivityChecker.isNetworkAvailable(context))
            launchFragmentWithoutKeepingInBackStack(context, fragment, fragment.getClass().getName(), bundle);
    }

    /**
     * No back-stack entry, so back will not return to the replaced screen.
     */
    private static void launchFragmentWithoutKeepingInBackStack(Context context, Fragment fragment, String tag, Bundle bundle) {
        fragment.setArguments(bundle);

        ((AppCompatActivity) context)
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void setProfileInfo() {
        // Binds the first header view of the navigation drawer to fill the name, mobile and
        // initials.
        NavHeaderHealthBinding headerView = NavHeaderHealthBinding.bind(binding.navigationView.getHeaderView(0));

        String userName = ((MainPresenter) presenter).getUserName();
        headerView.setMobile(preferenceUtility.getString("mobile"));
        headerView.setName(userName);
        // The initials are derived from the presenter's user name, and the mobile number comes
        // from preferences.
        headerView.setInitials(StringHelper.getFirstCharacters(userName));
    }

    private void showConfirmationDialog() {

        dialog = new Dialog(this);
        DialogConfirmationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_confirmation, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Clears the window background so only the inflated layout's own shape shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.setTitle(getResources().getString(R.string.confirmation));
        dialogBinding.setMessage(getResources().getString(R.string.sign_out_confirmation));

        // No cancels and reopens the drawer; Yes dismisses and unsubscribes the device token.
        dialogBinding.btnNo.setOnClickListener(view -> cancelSignOut(this, view));
        dialogBinding.btnYes.setOnClickListener(view -> onSignOutConfirmed(this, view));
        dialog.show();
    }

    public void onCloseDrawer() {

    }

    public void onGoToEditProfile() {

    }

    public void onGoToWelComeScreen() {

    }

    public void onLoadHomeFragment() {

    }

    public void onLoadNavHeader() {

    }

    public void onRedirectStore(String url) {

    }

    public void onShowLogoutDialog() {

    }

    public void onShowSnackBarMessage(String message) {

    }

    @Override
    public Context onGetContext() {
        return null;
    }

    public Fragment onGetHomeFragment() {
        return null;
    }

    /**
     * Forwards a drawer selection to the private handler and returns its always-true result.
     */
    public static boolean handleNavItemSelected(MainHealthActivity activity, MenuItem menuItem) {
        return activity.handleNavItemSelectedAction(menuItem);
    }

    /**
     * The static forwarders below let the lambdas in setUpListener and showConfirmationDialog
     * reach the private action methods, with the activity passed explicitly.
     */
    public static void onSignOutConfirmed(MainHealthActivity activity, View view) {
        activity.onSignOutConfirmedAction(view);
    }

    public static void cancelSignOut(MainHealthActivity activity, View view) {
        activity.cancelSignOutAction(view);
    }

    public static void dialHelpline(MainHealthActivity activity, View view) {
        activity.dialHelplineAction(view);
    }

    public static void goBack(MainHealthActivity activity, View view) {
        activity.goBackAction(view);
    }

    public static void closeScreen(MainHealthActivity activity, View view) {
        activity.closeScreenAction(view);
    }

    public static void openNavDrawer(MainHealthActivity activity, View view) {
        activity.openNavDrawerAction(view);
    }

    /**
     * Runs the initial fragment load directly, without going through runOnUiThread.
     */
    public static void loadInitialFragment(MainHealthActivity activity) {
        activity.loadInitialFragmentAction();
    }

}
