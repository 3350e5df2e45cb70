/*
 * Dagger members injector for the fragment. It holds a provider of the view helper and, on
 * injectMembers, takes one instance from it and writes it into the fragment's package-private
 * field. create is a static factory equivalent to the constructor.
 */
package com.rennevio.health.ui.fragments.appointmentpreview;

import dagger.MembersInjector;

import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;

import javax.inject.Provider;

public final class AppointmentPreviewFragment_MembersInjector implements MembersInjector<AppointmentPreviewFragment> {
  private final Provider<AppointmentPreviewView> appointmentPreviewViewProvider;

  public AppointmentPreviewFragment_MembersInjector(
      Provider<AppointmentPreviewView> appointmentPreviewViewProvider) {
    this.appointmentPreviewViewProvider = appointmentPreviewViewProvider;
  }

  public static MembersInjector<AppointmentPreviewFragment> create(
      Provider<AppointmentPreviewView> appointmentPreviewViewProvider) {
    return new AppointmentPreviewFragment_MembersInjector(appointmentPreviewViewProvider);
  }

  @Override
  public void injectMembers(AppointmentPreviewFragment instance) {
    // Calls get() once per injection; whether that yields a fresh or shared instance depends on
    // the provider's scope.
    injectAppointmentPreviewView(instance, appointmentPreviewViewProvider.get());
  }

  public static void injectAppointmentPreviewView(AppointmentPreviewFragment instance,
      AppointmentPreviewView appointmentPreviewView) {
    // A plain field write, which is why the fragment's field cannot be private.
    instance.appointmentPreviewView = appointmentPreviewView;
  }
}
