/*
 * Maps each scheduler role of RxSchedulers to a stock RxJava or RxAndroid scheduler.
 */
package com.rennevio.health.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The app's schedulers for the health part's streams. */
public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler compute() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler runOnBackground() {
        // Starts a fresh thread for every worker instead of reusing a pool.
        return Schedulers.newThread();
    }

    @Override
    public Scheduler androidThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler internet() {
        // Network work shares the same cached I/O pool as io().
        return Schedulers.io();
    }
}
