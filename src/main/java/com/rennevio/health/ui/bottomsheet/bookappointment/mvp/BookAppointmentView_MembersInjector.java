/*
 * Implements Dagger's MembersInjector for the view. It holds a Provider of the presenter, and
 * injectMembers takes a presenter from it and writes it straight into the view's presenter field.
 * That field must stay package-visible for this assignment to compile.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import dagger.MembersInjector;

public final class BookAppointmentView_MembersInjector
    implements MembersInjector<BookAppointmentView> {
  private final javax.inject.Provider<BookAppointmentPresenter> presenterProvider;

  public BookAppointmentView_MembersInjector(javax.inject.Provider<BookAppointmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookAppointmentView> create(
      javax.inject.Provider<BookAppointmentPresenter> presenterProvider) {
    return new BookAppointmentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookAppointmentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BookAppointmentView instance, BookAppointmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
