/*
 * Callback for doctor list results, which can arrive as null, and for registering a listener.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;

public interface DoctorsListener {
    void setListener(DoctorsListener listener);

    void onDoctorListResponse(DoctorsResponse response);
}
