package com.rennevio.rides.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import helpers.LoadingDialog;
import helpers.PreferenceUtility;

/**
 * Base of the health screens' fragments: the shared preference store and one loading dialog that
 * the views open while a request runs and close when its answer arrives.
 */
public class BaseFragment extends Fragment {

    protected PreferenceUtility preferenceUtility;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceUtility = PreferenceUtility.getInstance(requireContext());
    }

    /** Shows the loading dialog; a second call while it shows keeps the one dialog. */
    public void openDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        closeDialog();
        super.onDestroyView();
    }
}
