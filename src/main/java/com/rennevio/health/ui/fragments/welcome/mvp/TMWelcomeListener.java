/*
 * Callback that carries a settings result, plus a setter for the listener an implementer stores or
 * forwards to.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import com.rennevio.health.model.SettingsResponse;

public interface TMWelcomeListener {
    void onSettingsResponse(SettingsResponse settingsResponse);

    void setListener(TMWelcomeListener tmWelcomeListener);
}
