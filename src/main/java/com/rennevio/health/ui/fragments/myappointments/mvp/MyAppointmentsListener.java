/*
 * Callback for one page of appointments, which is null when the request fails, plus setListener to
 * name where such answers go.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

public interface MyAppointmentsListener {
    void setListener(MyAppointmentsListener myAppointmentsListener);

    void onAppointmentListResponse(MyAppointmentsResponse body);


}
