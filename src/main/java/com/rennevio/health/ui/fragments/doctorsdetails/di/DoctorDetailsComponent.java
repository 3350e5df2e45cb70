/*
 * Declares the two injection targets of this scope: the view receives its presenter, and the
 * fragment receives its view.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;

@DoctorDetailsScope
public interface DoctorDetailsComponent {
    void inject(DoctorDetailsView view);
    void inject(DoctorsDetailsFragment doctorsDetailsFragment);
}
