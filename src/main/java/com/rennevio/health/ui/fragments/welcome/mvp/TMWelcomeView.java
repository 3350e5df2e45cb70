/*
 * Drives the welcome screen: it starts a settings fetch on init, caches and saves the result, and
 * opens the terms screen when Get Started is pressed. The constructor injects the presenter and
 * registers with the presenter's static listener, which is how results reach onSettingsResponse.
 * onViewInit must run before any click, since it sets the context and the preference store that
 * later steps read. A click made before settings arrive is remembered in isGetStartClicked and
 * completed when the response lands.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.termsandprivacy.TermsAndConditionsFragment;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.health.ui.fragments.welcome.di.DaggerTMWelcomeComponent;
import com.rennevio.health.ui.fragments.welcome.di.TMWelcomeModule;
import com.rennevio.rides.BaseAppController;

import com.rennevio.rides.databinding.FragmentTMWelcomeBinding;

import helpers.ConnectivityChecker;
import helpers.PreferenceUtility;

public class TMWelcomeView implements TMWelcomeContact.View {

    /**
     * Static and shared by all instances; setListener writes it through this.
     */
    private static TMWelcomeListener tmWelcomeListener;
    private TMWelcomeFragment tmWelcomeFragment;
    private SettingsResponse settingsResponse;
    private boolean isGetStartClicked;
    private PreferenceUtility preferenceUtility;

    TMWelcomePresenter presenter;
    private Context context;

    private TMWelcomeView() {
    }

    public static TMWelcomeListener getInstance() {
        if (null == tmWelcomeListener) {
            tmWelcomeListener = new TMWelcomeView();
        }

        return tmWelcomeListener;
    }

    /**
     * Puts isForTC=true into the arguments bundle that goes to the new fragment.
     */
    private void goToNextFragment() {
        //go to T&C fragment
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForTC", true);
        TermsAndConditionsFragment termsAndConditionsFragment = new TermsAndConditionsFragment();
        MainHealthActivity.launchFragmentKeepingInBackStack(context, termsAndConditionsFragment, bundle);
    }

    public void onDestroy() {
        presenter.onUnsubscribe();
    }

    @Override
    public void onSettingsResponse(SettingsResponse settingsResponse) {
        // The dialog closes first, even for a null result, so a failed fetch never leaves it open.
        // The flag is cleared before navigating, so a later response cannot open the terms screen
        // a second time.
        tmWelcomeFragment.closeDialog();
        if (null != settingsResponse) {
            this.settingsResponse = settingsResponse;
            preferenceUtility.putString("PREF_SETTINGS_RESPONSE", new Gson().toJson(settingsResponse));
            preferenceUtility.putString("PREF_HEALTH_UUID", settingsResponse.getDetails().getUserId());

            if (isGetStartClicked) {
                isGetStartClicked = false;
                goToNextFragment();
            }
        }
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onViewInit(FragmentTMWelcomeBinding b, Context context) {
        this.context = context;
        preferenceUtility = PreferenceUtility.getInstance(context);

        // Starts the fetch at once, so settings are often cached before the user presses Get
        // Started.
        presenter.onSubscribe();
        isGetStartClicked = false;
        b.btnGetStarted.setOnClickListener(view -> onGetStartedClicked(this, context, view));
    }

    @Override
    public void onShowAlert(String message, boolean isValidation) {

    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void setListener(TMWelcomeListener tmWelcomeListener) {
        this.tmWelcomeListener = tmWelcomeListener;
    }

    public TMWelcomeView(TMWelcomeFragment tmWelcomeFragment) {
        this.tmWelcomeFragment = tmWelcomeFragment;

        // Builds the component from the app-wide component and a module holding the fragment, then
        // fills presenter.
        DaggerTMWelcomeComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .tMWelcomeModule(new TMWelcomeModule(tmWelcomeFragment))
                .build()
                .inject(this);

        TMWelcomePresenter.getInstance().setListener(this);
    }

    /**
     * Three cases. With cached settings and a network, it navigates at once. With a network but no
     * settings, it refetches, remembers the click and shows the dialog until onSettingsResponse.
     * With no network it does nothing. Example: offline with settingsResponse already set,
     * pressing the button has no effect.
     */
    public static void onGetStartedClicked(TMWelcomeView tmWelcomeView, Context context, View view) {
        if (null != tmWelcomeView.settingsResponse && ConnectivityChecker.isNetworkAvailable(context)) {
            tmWelcomeView.goToNextFragment();
        } else if (ConnectivityChecker.isNetworkAvailable(context)) {
            tmWelcomeView.presenter.onSubscribe();
            tmWelcomeView.isGetStartClicked = true;
            tmWelcomeView.tmWelcomeFragment.openDialog(context);
        }
    }
}
