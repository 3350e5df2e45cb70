/*
 * A callback pair that the presenter and view both implement: one method registers the counterpart
 * to notify, and the other delivers a fetched response, or null when there is none.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;

public interface AllPresAndReportsListener {

    void setListener(AllPresAndReportsListener allPresAndReportsListener);

    void onPresAndReportsResponse(PresAndReportsResponse presAndReportsResponse);
}
