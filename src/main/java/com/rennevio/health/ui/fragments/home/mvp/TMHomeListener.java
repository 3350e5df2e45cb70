/*
 * Declares the callbacks that carry the home screen's appointment, specialities and settings
 * results, plus setListener, which lets one implementer store another and pass each result on to
 * it.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

public interface TMHomeListener {
    void onGetLatestAppointmentResponse(MyAppointmentsResponse myAppointmentsResponse);
    void onGetSpecialitiesResponse(SpecialitiesResponse specialitiesResponse);
    void onSettingsResponse(SettingsResponse settingsResponse);
    void setListener(TMHomeListener tmHomeListener);
}
