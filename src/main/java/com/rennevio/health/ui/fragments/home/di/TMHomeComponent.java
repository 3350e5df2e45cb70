/*
 * Declares the two injection targets: the home fragment receives its view, and the view receives
 * its presenter.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;

@TMHomeScope
public interface TMHomeComponent {
    void inject(TMHomeView tmhomeView);
    void inject(TMHomeFragment tmHomeFragment);
}
