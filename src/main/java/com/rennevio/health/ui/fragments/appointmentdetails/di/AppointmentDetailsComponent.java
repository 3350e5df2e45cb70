/*
 * Declares the two injection targets of this screen's graph, an AppointmentDetailsFragment and an
 * AppointmentDetailsView, which draw on one scoped set of objects.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;

@AppointmentDetailsScope
public interface AppointmentDetailsComponent {

    void inject(AppointmentDetailsFragment fragment);

    void inject(AppointmentDetailsView view);

}
