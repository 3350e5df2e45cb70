/*
 * Gates a click on connectivity. With no network it shows a short toast asking the user to connect
 * and drops the click; otherwise it hands the clicked view to the supplied callback.
 */
package com.rennevio.rides.utils.networkUtils;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import helpers.ConnectivityChecker;

public class InternetCheckedCallback extends ContextWrapper implements View.OnClickListener {
    private CallbackInterface callbackListener;

    public InternetCheckedCallback(@NonNull CallbackInterface callbackInterface) {
        // Bound to the application context, so the toast text and resources come from the app
        // rather than from an activity.
        super(BaseAppController.getInstance().getApplicationContext());
        callbackListener = callbackInterface;
    }

    @Override
    public void onClick(View v) {
        // The check runs on every click, so the callback only runs while the checker reports a
        // network at that moment.
        if (!ConnectivityChecker.isNetworkAvailable(this)) {
            Toast.makeText(this,
                    this.getResources().getString(R.string.please_connect_internet),
                    Toast.LENGTH_SHORT).show();
        } else if (null != callbackListener) {
            callbackListener.callback(v);
        }
    }

    public interface CallbackInterface {
        void callback(View view);
    }
}
