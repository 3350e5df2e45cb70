/*
 * Turns each received broadcast into a fresh connectivity reading and pushes it into a LiveData.
 * Observers of getStatusLiveData see true when the network checker reports a network and false
 * otherwise.
 */
package com.rennevio.rides.utils.networkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import helpers.ConnectivityChecker;

/**
 * A broadcast listener to check network connection.
 */

public class InterConnReceiver extends BroadcastReceiver {
    private final MutableLiveData<Boolean> networkStatus;

    /**
     * Starts with no value, so observers get nothing until the first broadcast arrives.
     */
    public InterConnReceiver() {
        networkStatus = new MutableLiveData<>();
    }

    public LiveData<Boolean> getStatusLiveData() {
        return networkStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        networkStatus.setValue(ConnectivityChecker.isNetworkAvailable(context));
    }
}
