/*
 * Routes a tab click to one of two static dispatchers of AllPresAndReportsView, passing along its
 * view, its context and the clicked view.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import android.content.Context;
import android.view.View;

/** Click on one of the two tabs of the prescriptions screen: 0 the doctor's, 1 my uploads. */
public class TabClickListener implements View.OnClickListener {

    private final AllPresAndReportsView view;
    private final Context context;
    private final int tab;

    public TabClickListener(AllPresAndReportsView view, Context context, int tab) {
        this.view = view;
        this.context = context;
        this.tab = tab;
    }

    @Override
    public void onClick(View clickedView) {
        // Any tab value other than 0 counts as the uploads tab.
        if (tab == 0) {
            AllPresAndReportsView.dispatchDoctorTabClick(view, context, clickedView);
        } else {
            AllPresAndReportsView.dispatchUserUploadTabClick(view, context, clickedView);
        }
    }
}
