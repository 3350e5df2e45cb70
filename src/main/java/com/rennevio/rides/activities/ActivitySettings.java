/*
 * Shows the settings screen: profile name, number and picture, a language choice, and back,
 * edit-profile and logout buttons wired to SettingsClickListener. Choosing a language stores it
 * locally first, then sends it to the server with a culture suffix. On success the locale is
 * applied and LanguageTask runs; on failure or a non-200 reply a retry dialog appears. The
 * language row can be clicked only if the network was available when the screen was created. When
 * the screen is opened with tag "splash", back goes to MainActivity instead of the previous
 * screen.
 */
package com.rennevio.rides.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rennevio.ActivityListener;
import com.rennevio.retrofit.services.UAMService;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.models.LanguagePrefModel;
import com.rennevio.rides.utils.CustomAlertDialog;
import com.rennevio.rides.utils.networkUtils.ServerSetting;

import com.bumptech.glide.signature.ObjectKey;

import com.rennevio.rides.databinding.ActivitySettingsBinding;

import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;
import helpers.ConnectivityChecker;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import analytics.AnalyticsTracker;

import network.RetrofitCallback;
import network.RetrofitClient;

public class ActivitySettings extends BaseActivity2 {

    ActivitySettingsBinding binding;
    Context context;
    PreferenceUtility preferences;
    /**
     * Empty by default, so onBackPressed can call equals on it even when no tag extra was passed.
     */
    private String tag = "";
    CustomAlertDialog alertDialog;
    private UAMService uamService;

    /**
     * Used both as the LanguageTask index for the background thread and as the
     * ProfileClickListener index on the retry button; index 1 serves the other case in both
     * places.
     */
    public static final int CHANGE_LANGUAGE = 0;

    /**
     * Does nothing when offline. When online, it calls onBindLocationTrackService if
     * checkLocationServiceBind is true, and bindLocationTrackService otherwise.
     */
    public static void bindLocationTrackIfAllowed(ActivitySettings activitySettings) {
        if (ConnectivityChecker.isNetworkAvailable(activitySettings.context)) {
            if (activitySettings.checkLocationServiceBind()) {
                activitySettings.onBindLocationTrackService();
            } else {
                activitySettings.bindLocationTrackService();
            }
        }
    }

    /**
     * The bundle and flags are optional: a null bundle adds no extras and flags of 0 add none. For
     * example, a bundle with tag "splash" makes back on the opened screen start MainActivity.
     */
    public static void startActivity(Context context, Bundle bundle, int flags) {
        Intent intent = new Intent(context, ActivitySettings.class);
        if (bundle != null)
            intent.putExtras(bundle);
        if (flags != 0)
            intent.addFlags(flags);

        context.startActivity(intent);
    }

    @Override
    public void initUI() {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        context = this;
        preferences = PreferenceUtility.getInstance(this);

        // Only a non-null tag replaces the empty default, so tag is never null.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("tag") != null) {
            tag = getIntent().getExtras().getString("tag");
        }

        binding.backButton.setOnClickListener(new SettingsClickListener(this, 0));

        // These reads use the preferenceUtility field inherited from the base class, not the
        // preferences field set just above.
        binding.mobileText.setText(preferenceUtility.getString("mobile"));
        binding.nameText.setText(preferenceUtility.getString("first_name") + " " + preferenceUtility.getString("last_name"));

        // The image address is built from the stored "sub" value and passed through
        // ServerSetting.resolve before loading.
        String url = ServerSetting.resolve("https://uam.acme.example/User/GetUserProfileImageByUserId?Id=" + preferenceUtility.getString("sub"));
        // A time-based ObjectKey differs on every opening, so the profile image is not served
        // from an earlier cache entry.
        com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .centerCrop()
                .error(R.drawable.ic_round_rennevio_placeholder)
                .apply(com.bumptech.glide.request.RequestOptions
                        .placeholderOf(R.drawable.ic_round_rennevio_placeholder)
                        .error(R.drawable.ic_round_rennevio_placeholder))
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(binding.profileImage);

        binding.editProfileButton.setOnClickListener(new SettingsClickListener(this, 1));

        // The enabled state reflects connectivity only at creation; nothing in this class checks
        // it again later.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            binding.languageLayout.setEnabled(true);
            binding.languageLayout.setClickable(true);
        } else {
            binding.languageLayout.setEnabled(false);
            binding.languageLayout.setClickable(false);
        }

        // Any stored value other than "en" or "bn" falls back to English checked. In that branch
        // the Bangla option is left as it was.
        if (preferences.getString("language").equalsIgnoreCase("en")) {
            binding.englishOption.setChecked(true);
            binding.banglaOption.setChecked(false);
        } else if (preferences.getString("language").equalsIgnoreCase("bn")) {
            binding.banglaOption.setChecked(true);
            binding.englishOption.setChecked(false);
        } else {
            binding.englishOption.setChecked(true);
        }

        binding.logoutButton.setOnClickListener(new SettingsClickListener(this, 2));

        // The listeners are attached after the initial checked state is set, so showing the saved
        // language does not fire them.
        binding.banglaOption.setOnCheckedChangeListener(new LanguageCheckedListener(this, 0));
        binding.englishOption.setOnCheckedChangeListener(new LanguageCheckedListener(this, 1));
        // Analytics errors are caught so they cannot stop the screen from opening.
        try {
            AnalyticsTracker.getInstance(ActivitySettings.this).trackScreen(ActivitySettings.class.getName());
        } catch (Exception e) {
            e.getStackTrace();
        }

        // The network callbacks in changeLanguage reuse this single dialog, so it must exist
        // before any language change is made.
        alertDialog = new CustomAlertDialog(context);
    }

    /**
     * Reads the language back from preferences, so it applies whatever changeLanguage stored just
     * before.
     */
    static void applyLanguage(ActivitySettings activitySettings) {
        LocaleContextWrapper.updateLanguage(activitySettings, activitySettings.preferences.getString("language"));
    }

    /**
     * The preference is written before the network check, so the stored language changes even when
     * offline, where nothing else happens.
     */
    public void changeLanguage(String lang) {
        preferences.putString("language", lang);
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            try {
                // A new service instance is created from the shared client on every call.
                uamService = RetrofitClient.getInstance().getRetrofit(context).create(UAMService.class);
                String langWithCulture;
                // "en" is sent as "en-US", and any other code gets "-BD"; for example, "bn"
                // becomes "bn-BD".
                if (lang.equalsIgnoreCase("en")) {
                    langWithCulture = lang + "-US";
                } else {
                    langWithCulture = lang + "-BD";
                }
                Call<ResponseBody> call = uamService.setLanguage(new LanguagePrefModel(langWithCulture));
                // The radio buttons below are updated right after enqueueing, before the server
                // answers, so they show the new choice while the request is pending.
                call.enqueue(new RetrofitCallback<ResponseBody>(context) {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle("");
                        alertDialog.setMessage(getString(R.string.please_try_again));
                        alertDialog.setPositiveButton(getString(R.string.try_again), new ProfileClickListener(ActivitySettings.this, CHANGE_LANGUAGE));
                        alertDialog.setNegativeButton(getString(R.string.cancel), new ProfileClickListener(ActivitySettings.this, 1));
                        alertDialog.show();
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // A reply takes this path only if it is successful and its code is exactly
                        // 200; other 2xx codes such as 204 also lead to the retry dialog.
                        if (response.isSuccessful() && response.code() == 200) {
                            // LanguageTask with index CHANGE_LANGUAGE runs on a new thread. Index
                            // 1 runs through the Handler on the main thread one second after the
                            // locale is applied.
                            new Thread(new LanguageTask(ActivitySettings.this, CHANGE_LANGUAGE)).start();
                            dismissProgress();
                            applyLanguage(ActivitySettings.this);
                            new Handler().postDelayed(new LanguageTask(ActivitySettings.this, 1), 1000);
                        } else {
                            dismissProgress();
                            alertDialog.setCancelable(false);
                            alertDialog.setTitle("");
                            alertDialog.setMessage(getString(R.string.please_try_again));
                            alertDialog.setPositiveButton(getString(R.string.try_again), new ProfileClickListener(ActivitySettings.this, CHANGE_LANGUAGE));
                            alertDialog.setNegativeButton(getString(R.string.cancel), new ProfileClickListener(ActivitySettings.this, 1));
                            alertDialog.show();
                        }
                    }
                });
                // Only an exact "bn" checks Bangla; any other code, including "BN", checks
                // English.
                if (lang.equals("bn")) {
                    binding.banglaOption.setChecked(true);
                    binding.englishOption.setChecked(false);
                } else {
                    binding.englishOption.setChecked(true);
                    binding.banglaOption.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUpListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On each resume, the no-internet snackbar is pointed at the coordinator layout again.
        noInternetSnack.setListener(findViewById(R.id.coordinator_layout), new ActivityListener(this));
    }

    @Override
    public void onBackPressed() {
        // With tag "splash", back starts MainActivity and closes this screen instead of returning
        // to the previous one.
        if (tag.equals("splash")) {
            MainActivity.startActivity(context, null, 0);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
