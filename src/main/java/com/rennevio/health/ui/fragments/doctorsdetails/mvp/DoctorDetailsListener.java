/*
 * Callback through which a loaded doctor details response, or null on failure, is passed between
 * presenter and view.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;

public interface DoctorDetailsListener {
    void onDoctorDetailsResponse(DoctorDetailsResponse response);

    void setListener(DoctorDetailsListener doctorDetailsListener);
}
