/*
 * Declares the two injection entry points of the appointment preview graph: one sets a fragment's
 * view, the other a view's presenter.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;

@AppointmentPreviewScope
public interface AppointmentPreviewComponent {

    void inject(AppointmentPreviewFragment appointmentPreviewFragment);
    void inject(AppointmentPreviewView appointmentPreviewView);
}
