/*
 * Sets the fragment's package-private myAppointmentsView field from a Provider. injectMembers
 * takes one instance from the provider on each call and hands it to the static
 * injectMyAppointmentsView, which only assigns the field.
 */
package com.rennevio.health.ui.fragments.myappointments;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;

public final class MyAppointmentsFragment_MembersInjector implements MembersInjector<MyAppointmentsFragment> {
  private final Provider<MyAppointmentsView> myAppointmentsViewProvider;

  public MyAppointmentsFragment_MembersInjector(Provider<MyAppointmentsView> myAppointmentsViewProvider) {
    this.myAppointmentsViewProvider = myAppointmentsViewProvider;
  }

  public static MembersInjector<MyAppointmentsFragment> create(
      Provider<MyAppointmentsView> myAppointmentsViewProvider) {
    return new MyAppointmentsFragment_MembersInjector(myAppointmentsViewProvider);
  }

  @Override
  public void injectMembers(MyAppointmentsFragment instance) {
    // The provider's scope decides whether each call yields a new instance or a shared one.
    injectMyAppointmentsView(instance, myAppointmentsViewProvider.get());
  }

  public static void injectMyAppointmentsView(MyAppointmentsFragment instance,
      MyAppointmentsView myAppointmentsView) {
    instance.myAppointmentsView = myAppointmentsView;
  }
}
