/*
 * Fills the bottom sheet's injected field: injectMembers asks the provider for a
 * BookAppointmentView and passes it to the static injectBookAppointmentView, which writes the
 * package-visible field directly.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;

public final class BookAppointmentBottomSheet_MembersInjector
    implements MembersInjector<BookAppointmentBottomSheet> {
  /**
   * Queried once per injectMembers call, so each injection gets the instance the provider yields
   * at that moment.
   */
  private final Provider<BookAppointmentView> bookAppointmentViewProvider;

  public BookAppointmentBottomSheet_MembersInjector(
      Provider<BookAppointmentView> bookAppointmentViewProvider) {
    this.bookAppointmentViewProvider = bookAppointmentViewProvider;
  }

  public static MembersInjector<BookAppointmentBottomSheet> create(
      Provider<BookAppointmentView> bookAppointmentViewProvider) {
    return new BookAppointmentBottomSheet_MembersInjector(bookAppointmentViewProvider);
  }

  @Override
  public void injectMembers(BookAppointmentBottomSheet instance) {
    injectBookAppointmentView(instance, bookAppointmentViewProvider.get());
  }

  public static void injectBookAppointmentView(BookAppointmentBottomSheet instance,
      BookAppointmentView bookAppointmentView) {
    instance.bookAppointmentView = bookAppointmentView;
  }
}
