/*
 * Dagger members injector for AppointmentDetailsFragment: each injectMembers call asks the
 * provider for one AppointmentDetailsView and stores it in the fragment's appointmentDetailsView
 * field.
 */
package com.rennevio.health.ui.fragments.appointmentdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;

public final class AppointmentDetailsFragment_MembersInjector implements MembersInjector<AppointmentDetailsFragment> {
    private final Provider<AppointmentDetailsView> appointmentDetailsViewProvider;

    public AppointmentDetailsFragment_MembersInjector(Provider<AppointmentDetailsView> appointmentDetailsViewProvider) {
        this.appointmentDetailsViewProvider = appointmentDetailsViewProvider;
    }

    public static MembersInjector<AppointmentDetailsFragment> create(Provider<AppointmentDetailsView> appointmentDetailsViewProvider) {
        return new AppointmentDetailsFragment_MembersInjector(appointmentDetailsViewProvider);
    }

    public void injectMembers(AppointmentDetailsFragment instance) {
        injectAppointmentDetailsView(instance, appointmentDetailsViewProvider.get());
    }

    /**
     * Writes the package-private field directly, which compiles only because this class shares the
     * fragment's package; moving either class or hiding the field breaks it.
     */
    public static void injectAppointmentDetailsView(AppointmentDetailsFragment instance, AppointmentDetailsView appointmentDetailsView) {
        instance.appointmentDetailsView = appointmentDetailsView;
    }
}
