/*
 * Declares the two injection entry points for this screen: the component fills a fragment's view
 * field and a view's presenter field.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;

@MyAppointmentsScope
public interface MyAppointmentsComponent {
    void inject(MyAppointmentsFragment myAppointmentsFragment);

    void inject(MyAppointmentsView myAppointmentsView);
}
