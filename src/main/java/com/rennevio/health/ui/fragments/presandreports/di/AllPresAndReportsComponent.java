/*
 * Component contract for this screen: one overload fills the fragment's view field, and the other
 * fills the view's presenter field.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;

@AllPresAndReportsScope
public interface AllPresAndReportsComponent {

    void inject(AllPresAndReportsFragment allPresAndReportsFragment);
    void inject(AllPresAndReportsView allPresAndReportsView);
}
