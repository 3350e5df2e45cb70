package com.rennevio.rides.activities;

import com.rennevio.rides.utils.networkUtils.NoInternetSnackBar;

/** Back online on the terms screen: reload the terms page. */
public class RetryListener implements NoInternetSnackBar.CallbackInterface {
    private final TermAndConditionActivity activity;

    public RetryListener(TermAndConditionActivity activity, int flag) {
        this.activity = activity;
    }

    @Override
    public void callback() {
        TermAndConditionActivity.loadTermsUrl(activity);
    }
}
