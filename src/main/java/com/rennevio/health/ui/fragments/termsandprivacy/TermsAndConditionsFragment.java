package com.rennevio.health.ui.fragments.termsandprivacy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.rides.R;
import com.rennevio.rides.databinding.FragmentTermsAndConditionsBinding;
import com.rennevio.rides.fragments.BaseFragment;

import java.util.Objects;

/**
 * Shows the terms of use (isForTC) or the privacy policy from the stored settings. Opened from the
 * welcome screen it asks the user to accept the terms, which stores KEY_AGREE_WITH_TC and goes
 * home; opened from the drawer (isFromMenu) it only shows the page.
 */
public class TermsAndConditionsFragment extends BaseFragment {

    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTermsAndConditionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, container, false);
        Bundle args = getArguments();
        boolean isForTC = args == null || args.getBoolean("isForTC", true);
        boolean isFromMenu = args != null && args.getBoolean("isFromMenu", false);

        MainHealthActivity activity = (MainHealthActivity) Objects.requireNonNull(getActivity());
        activity.setFragmentTitle(context.getResources().getString(isForTC ? R.string.terms_and_conditions : R.string.privacy_policy), true);
        activity.setDrawerEnabled(false);

        SettingsResponse settings = new Gson().fromJson(preferenceUtility.getString("PREF_SETTINGS_RESPONSE"), SettingsResponse.class);
        if (settings != null && settings.getDetails() != null) {
            String url = isForTC ? settings.getDetails().getTermsOfUseUrl() : settings.getDetails().getPrivacyPolicyUrl();
            if (url != null) {
                binding.webView.loadUrl(url);
            }
        }

        binding.setShowAccept(!isFromMenu);
        binding.acceptButton.setOnClickListener(view -> onAcceptClick());
        return binding.getRoot();
    }

    private void onAcceptClick() {
        preferenceUtility.setBooleanKey("KEY_AGREE_WITH_TC", true);
        // Welcome and terms leave the back stack, so back from home closes the health part.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        MainHealthActivity.launchFragmentWithoutKeepingInBackStack(context, new TMHomeFragment(), null);
    }
}
