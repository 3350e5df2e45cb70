/*
 * Dagger Factory for BookAppointmentModel. get resolves the HealthApiInterface provider, then the
 * static provideModel passes it to the module and rejects a null result with NullPointerException.
 * The static method can also be called directly with an already-resolved API instance, skipping
 * the provider.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BookAppointmentModule_ProvideModelFactory implements Factory<BookAppointmentModel> {
    private final BookAppointmentModule module;

    /**
     * Resolved anew on each get; whether that returns a shared instance depends on the provider
     * supplied.
     */
    private final Provider<HealthApiInterface> healthApiInterfaceProvider;

    public BookAppointmentModule_ProvideModelFactory(BookAppointmentModule module,
            Provider<HealthApiInterface> healthApiInterfaceProvider) {
        this.module = module;
        this.healthApiInterfaceProvider = healthApiInterfaceProvider;
    }

    public static BookAppointmentModule_ProvideModelFactory create(BookAppointmentModule module,
            Provider<HealthApiInterface> healthApiInterfaceProvider) {
        return new BookAppointmentModule_ProvideModelFactory(module, healthApiInterfaceProvider);
    }

    public static BookAppointmentModel provideModel(BookAppointmentModule instance,
            HealthApiInterface healthApiInterface) {
        BookAppointmentModel model = instance.provideModel(healthApiInterface);
        Objects.requireNonNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    @Override
    public BookAppointmentModel get() {
        // Each call builds a new model; any caching comes from whoever wraps this factory.
        return provideModel(module, healthApiInterfaceProvider.get());
    }
}
