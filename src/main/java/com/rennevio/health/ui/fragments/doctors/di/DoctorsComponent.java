/*
 * Declares two injection entry points, one for the doctors fragment and one for its view.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;

@DoctorsScope
public interface DoctorsComponent {
    void inject(DoctorsFragment doctorsFragment);
    void inject(DoctorsView doctorsView);
}
