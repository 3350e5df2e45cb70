/*
 * Lists the welcome-screen injection targets: the fragment gets its view and the view gets its
 * presenter.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;

@TMWelcomeScope
public interface TMWelcomeComponent {
    void inject(TMWelcomeFragment tmWelcomeFragment);

    void inject(TMWelcomeView tmWelcomeView);
}
