package com.rennevio.rides.activities.main;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.rennevio.rides.utils.DialogConstants;
import com.rennevio.rides.utils.Utilities;

/**
 * A button of the drawer home's dialog: index 0 positive, 1 negative. Yes on LOG_OUT runs the
 * logout chain; the positive button of GPS_DISABLED opens the location settings.
 */
public class DialogButtonListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int type;
    private final int button;

    public DialogButtonListener(MainActivity activity, int type, int button) {
        this.activity = activity;
        this.type = type;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
        if (button != 0) {
            return;
        }
        if (type == DialogConstants.LOG_OUT) {
            Utilities.unSubscribeDeviceToken();
        } else if (type == DialogConstants.GPS_DISABLED) {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }
}
