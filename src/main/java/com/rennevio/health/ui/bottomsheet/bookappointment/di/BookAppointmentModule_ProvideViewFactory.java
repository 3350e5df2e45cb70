/*
 * Dagger Factory for BookAppointmentView. get calls the static provideView, which asks the module
 * for a view built around its stored sheet and throws NullPointerException if the module returns
 * null.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;

import dagger.internal.Factory;

import java.util.Objects;

public final class BookAppointmentModule_ProvideViewFactory implements Factory<BookAppointmentView> {
    private final BookAppointmentModule module;

    public BookAppointmentModule_ProvideViewFactory(BookAppointmentModule module) {
        this.module = module;
    }

    public static BookAppointmentModule_ProvideViewFactory create(BookAppointmentModule module) {
        return new BookAppointmentModule_ProvideViewFactory(module);
    }

    public static BookAppointmentView provideView(BookAppointmentModule instance) {
        BookAppointmentView view = instance.provideView();
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public BookAppointmentView get() {
        // No memoization here: each get creates a new view unless the caller wraps this factory,
        // as DoubleCheck does in the component.
        return provideView(module);
    }
}
