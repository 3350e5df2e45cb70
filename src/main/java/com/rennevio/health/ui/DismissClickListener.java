package com.rennevio.health.ui;

import android.app.Dialog;
import android.view.View;

import com.rennevio.rides.utils.Utilities;

/** Closes a dialog of Utilities: 2 the dynamic (HTML) dialog, 3 the coupon details dialog. */
public class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int which;

    public DismissClickListener(Dialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 2) {
            Utilities.dismissDynamicDialog(dialog, view);
        } else {
            Utilities.dismissShowDialog(dialog, view);
        }
    }
}
