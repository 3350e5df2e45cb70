/*
 * Dagger members injector for the fragment: each injectMembers call pulls a view from the supplied
 * provider and writes it straight into the fragment's view field.
 */
package com.rennevio.health.ui.fragments.presandreports;

import dagger.MembersInjector;

import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;

import javax.inject.Provider;

public final class AllPresAndReportsFragment_MembersInjector implements MembersInjector<AllPresAndReportsFragment> {
  private final Provider<AllPresAndReportsView> allPresAndReportsViewProvider;

  public AllPresAndReportsFragment_MembersInjector(
      Provider<AllPresAndReportsView> allPresAndReportsViewProvider) {
    this.allPresAndReportsViewProvider = allPresAndReportsViewProvider;
  }

  public static MembersInjector<AllPresAndReportsFragment> create(
      Provider<AllPresAndReportsView> allPresAndReportsViewProvider) {
    return new AllPresAndReportsFragment_MembersInjector(allPresAndReportsViewProvider);
  }

  @Override
  public void injectMembers(AllPresAndReportsFragment instance) {
    injectAllPresAndReportsView(instance, allPresAndReportsViewProvider.get());
  }

  /**
   * Static so the generated component can assign a view it has already resolved without building
   * an injector. It writes the field directly, so the field must stay visible within the package.
   */
  public static void injectAllPresAndReportsView(AllPresAndReportsFragment instance,
      AllPresAndReportsView allPresAndReportsView) {
    instance.allPresAndReportsView = allPresAndReportsView;
  }
}
