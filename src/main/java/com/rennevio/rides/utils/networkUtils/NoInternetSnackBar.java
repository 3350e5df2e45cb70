/*
 * Shows an indefinite, non-swipeable snackbar while a LiveData network status reads false, then
 * dismisses it and notifies a listener when the status turns true. The constructor subscribes for
 * the object's whole life, and status changes reach handleNetworkChange through the static
 * onNetworkChanged. setListener supplies the CoordinatorLayout the snackbar attaches to. Until
 * setListener is called, show does nothing, so an offline status delivered earlier is not
 * displayed.
 */
package com.rennevio.rides.utils.networkUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.rennevio.health.sinch.StatusObserver;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import helpers.LocaleContextWrapper;

/**
 * A class to show No internet connectivity message
 */

public class NoInternetSnackBar extends ContextWrapper {
    private CoordinatorLayout coordinatorLayout;
    private Snackbar snackBar;
    private CallbackInterface callbackListener;

    public NoInternetSnackBar(LiveData<Boolean> networkStatus) {
        super(BaseAppController.getInstance().getApplicationContext());
        // observeForever delivers any value already set at once, before the caller can reach
        // setListener.
        networkStatus.observeForever(new StatusObserver(this));
    }

    public static void onNetworkChanged(NoInternetSnackBar noInternetSnackBar, Boolean internetConnected) {
        noInternetSnackBar.handleNetworkChange(internetConnected);
    }

    private void handleNetworkChange(Boolean internetConnected) {
        // The status is unboxed, so it must not be null. The callback runs on every true update,
        // even when no snackbar was showing.
        if (!internetConnected) {
            show();
        } else {
            hide();
            if (null != callbackListener) {
                callbackListener.callback();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase));
    }

    void hide() {
        // The reference is cleared only after a visible snackbar is dismissed, which lets show
        // build a new one next time.
        if (null != snackBar && snackBar.isShown()) {
            snackBar.dismiss();
            snackBar = null;
        }
    }

    public void setListener(@NonNull CoordinatorLayout coordinatorLayout, CallbackInterface callbackListener) {
        this.coordinatorLayout = coordinatorLayout;
        this.callbackListener = callbackListener;
    }

    public void show() {
        // Repeated offline updates keep the single visible snackbar instead of stacking new ones.
        if (null != snackBar && snackBar.isShown()) {
            return;
        }
        if (null != coordinatorLayout) {
            snackBar = Snackbar.make(coordinatorLayout,
                    coordinatorLayout.getResources().getText(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE);


            View sbView = snackBar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.reddish_orange));

            final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) sbView;

            snackBar.show();
            // Swap in a behavior that blocks swipe-to-dismiss once the layout params exist
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    // Only CoordinatorLayout params carry a behavior; with any other parent the
                    // snackbar keeps its default swipe handling.
                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                        params.setBehavior(new DisableSwipeBehavior());
                        layout.setLayoutParams(params);

                    }

                    // Unregistering after the first pass keeps the behavior from being replaced on
                    // every later layout.
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public interface CallbackInterface {
        void callback();
    }

    /**
     * Refuses every swipe, so the user cannot swipe the indefinite snackbar away.
     */
    private class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            return false;
        }
    }
}
