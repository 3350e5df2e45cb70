/*
 * Forwards each LiveData connectivity value, including a null one, to the snackbar's static
 * handler together with the snackbar given at construction.
 */
package com.rennevio.health.sinch;

import androidx.lifecycle.Observer;

import com.rennevio.rides.utils.networkUtils.NoInternetSnackBar;

/** Hands each connectivity change to the no-internet snackbar. */
public class StatusObserver implements Observer<Boolean> {
    private final NoInternetSnackBar noInternetSnackBar;

    public StatusObserver(NoInternetSnackBar noInternetSnackBar) {
        this.noInternetSnackBar = noInternetSnackBar;
    }

    @Override
    public void onChanged(Boolean internetConnected) {
        NoInternetSnackBar.onNetworkChanged(noInternetSnackBar, internetConnected);
    }
}
