/*
 * Builds the book-appointment view, model and presenter around one BookAppointmentBottomSheet
 * supplied at construction. Every provider method passes that same sheet on, and the presenter
 * also receives the model and schedulers it is handed. The matching _Factory classes call these
 * methods and fail with NullPointerException on a null return.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentModel;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentPresenter;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;

import io.reactivex.disposables.CompositeDisposable;

public class BookAppointmentModule {

    /**
     * The sheet that every provided object is built around; provideContext hands it back as-is.
     */
    BookAppointmentBottomSheet bookAppointmentBottomSheet;

    public BookAppointmentModule(BookAppointmentBottomSheet bookAppointmentBottomSheet) {
        this.bookAppointmentBottomSheet = bookAppointmentBottomSheet;
    }

    @BookAppointmentScope
    BookAppointmentView provideView() {
        return new BookAppointmentView(bookAppointmentBottomSheet);
    }

    @BookAppointmentScope
    BookAppointmentPresenter providePresenter(RxSchedulers rxSchedulers, BookAppointmentModel bookAppointmentModel) {
        // A new disposable container on each call, passed only to the presenter built on the next
        // line.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new BookAppointmentPresenter(bookAppointmentBottomSheet, bookAppointmentModel, rxSchedulers, compositeDisposable);
    }

    @BookAppointmentScope
    BookAppointmentModel provideModel(HealthApiInterface healthApiInterface) {
        return new BookAppointmentModel(bookAppointmentBottomSheet, healthApiInterface);
    }

    @BookAppointmentScope
    BookAppointmentBottomSheet provideContext() {
        return bookAppointmentBottomSheet;

    }
}
