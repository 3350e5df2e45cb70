/*
 * Exposes the module's stored BookAppointmentBottomSheet as a Dagger Factory. get delegates to the
 * static provideContext, which calls the module and throws NullPointerException if the sheet is
 * null, so a module built with a null sheet fails here rather than later.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;

import dagger.internal.Factory;

import java.util.Objects;

public final class BookAppointmentModule_ProvideContextFactory implements Factory<BookAppointmentBottomSheet> {
    private final BookAppointmentModule module;

    public BookAppointmentModule_ProvideContextFactory(BookAppointmentModule module) {
        this.module = module;
    }

    public static BookAppointmentModule_ProvideContextFactory create(BookAppointmentModule module) {
        return new BookAppointmentModule_ProvideContextFactory(module);
    }

    public static BookAppointmentBottomSheet provideContext(BookAppointmentModule instance) {
        BookAppointmentBottomSheet sheet = instance.provideContext();
        Objects.requireNonNull(sheet, "Cannot return null from a non-@Nullable @Provides method");
        return sheet;
    }

    @Override
    public BookAppointmentBottomSheet get() {
        // Reads the module on every call; nothing is cached in this class.
        return provideContext(module);
    }
}
