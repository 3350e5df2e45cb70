/*
 * Dagger Factory for BookAppointmentPresenter. get resolves the schedulers and the model from
 * their providers, then the static providePresenter hands both to the module, which also creates a
 * fresh CompositeDisposable for the presenter. A null presenter from the module raises
 * NullPointerException with the message below.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentModel;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BookAppointmentModule_ProvidePresenterFactory implements Factory<BookAppointmentPresenter> {
    private final BookAppointmentModule module;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * If this provider is not memoized, each presenter built here gets its own model instance.
     */
    private final Provider<BookAppointmentModel> bookAppointmentModelProvider;

    public BookAppointmentModule_ProvidePresenterFactory(BookAppointmentModule module,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<BookAppointmentModel> bookAppointmentModelProvider) {
        this.module = module;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.bookAppointmentModelProvider = bookAppointmentModelProvider;
    }

    public static BookAppointmentModule_ProvidePresenterFactory create(BookAppointmentModule module,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<BookAppointmentModel> bookAppointmentModelProvider) {
        return new BookAppointmentModule_ProvidePresenterFactory(module, rxSchedulersProvider, bookAppointmentModelProvider);
    }

    public static BookAppointmentPresenter providePresenter(BookAppointmentModule instance,
            RxSchedulers rxSchedulers, BookAppointmentModel bookAppointmentModel) {
        // Argument order follows the module method: schedulers first, then the model.
        BookAppointmentPresenter presenter = instance.providePresenter(rxSchedulers, bookAppointmentModel);
        Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public BookAppointmentPresenter get() {
        // Both providers are resolved before the module is called, so a failure in either stops
        // the presenter from being built.
        return providePresenter(module, rxSchedulersProvider.get(), bookAppointmentModelProvider.get());
    }
}
