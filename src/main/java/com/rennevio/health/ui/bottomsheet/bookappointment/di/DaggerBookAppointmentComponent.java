/*
 * Wires the book-appointment graph from a BookAppointmentModule and a parent HealthAppComponent,
 * which supplies the schedulers and the API interface. Construction goes through Builder, whose
 * build checks that both inputs are set; the constructor then calls initialize, which creates one
 * memoized provider each for the view, the model and the presenter. Injecting the bottom sheet
 * pulls the view, and injecting the view pulls the presenter, which in turn pulls the model and
 * the parent's schedulers. Because each provider is wrapped in DoubleCheck, one component instance
 * hands out at most one view, one model and one presenter, however many times inject runs.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet_MembersInjector;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentModel;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentPresenter;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerBookAppointmentComponent implements BookAppointmentComponent {
    private final BookAppointmentModule bookAppointmentModule;

    private final HealthAppComponent healthAppComponent;

    /**
     * Self-reference passed to every SwitchingProvider so its get can reach the module, the parent
     * component and the sibling providers.
     */
    private final DaggerBookAppointmentComponent bookAppointmentComponent = this;

    /**
     * Set once in initialize, which the constructor calls before the instance is returned, so
     * inject always sees these providers assigned.
     */
    private Provider<BookAppointmentView> provideViewProvider;

    private Provider<BookAppointmentModel> provideModelProvider;

    private Provider<BookAppointmentPresenter> providePresenterProvider;

    private DaggerBookAppointmentComponent(BookAppointmentModule bookAppointmentModuleParam,
            HealthAppComponent healthAppComponentParam) {
        this.bookAppointmentModule = bookAppointmentModuleParam;
        this.healthAppComponent = healthAppComponentParam;
        initialize(bookAppointmentModuleParam, healthAppComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookAppointmentModule bookAppointmentModuleParam,
            final HealthAppComponent healthAppComponentParam) {
        // DoubleCheck caches the first result of each SwitchingProvider and returns it on later
        // calls. Ids 0, 1 and 2 select the view, presenter and model cases in
        // SwitchingProvider.get.
        this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<BookAppointmentView>(bookAppointmentComponent, 0));
        // Case 1 reads the model provider only when the presenter is first requested, so assigning
        // it before or after the presenter provider gives the same result.
        this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<BookAppointmentModel>(bookAppointmentComponent, 2));
        this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<BookAppointmentPresenter>(bookAppointmentComponent, 1));
    }

    @Override
    public void inject(BookAppointmentView bookAppointmentView) {
        injectBookAppointmentView(bookAppointmentView);
    }

    @Override
    public void inject(BookAppointmentBottomSheet bookAppointmentBottomSheet) {
        injectBookAppointmentBottomSheet(bookAppointmentBottomSheet);
    }

    private BookAppointmentView injectBookAppointmentView(BookAppointmentView instance) {
        // The first call creates the presenter, and through it the model; later calls inject the
        // same cached presenter into whatever view is passed.
        BookAppointmentView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    private BookAppointmentBottomSheet injectBookAppointmentBottomSheet(
            BookAppointmentBottomSheet instance) {
        // Example: injecting two sheets through one component gives both the same view, which was
        // built around the module's sheet, not necessarily the sheet being injected.
        BookAppointmentBottomSheet_MembersInjector.injectBookAppointmentView(instance, provideViewProvider.get());
        return instance;
    }

    public static final class Builder {
        private BookAppointmentModule bookAppointmentModule;

        private HealthAppComponent healthAppComponent;

        private Builder() {
        }

        public Builder bookAppointmentModule(BookAppointmentModule bookAppointmentModule) {
            // Null is rejected here with NullPointerException, so build can fail only for a setter
            // that was never called.
            Objects.requireNonNull(bookAppointmentModule);
            this.bookAppointmentModule = bookAppointmentModule;
            return this;
        }

        public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
            Objects.requireNonNull(healthAppComponent);
            this.healthAppComponent = healthAppComponent;
            return this;
        }

        public BookAppointmentComponent build() {
            // Throws if either setter was skipped; both inputs are required.
            Preconditions.checkBuilderRequirement(bookAppointmentModule, BookAppointmentModule.class);
            Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
            return new DaggerBookAppointmentComponent(bookAppointmentModule, healthAppComponent);
        }
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerBookAppointmentComponent bookAppointmentComponent;

        private final int id;

        SwitchingProvider(DaggerBookAppointmentComponent bookAppointmentComponent, int id) {
            this.bookAppointmentComponent = bookAppointmentComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Runs only on a cache miss in the DoubleCheck wrapper, so each case executes at most
            // once per component.
            switch (id) {
                case 0: // com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView 
                return (T) BookAppointmentModule_ProvideViewFactory.provideView(bookAppointmentComponent.bookAppointmentModule);

                case 1: { // com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentPresenter 
                BookAppointmentModule module = bookAppointmentComponent.bookAppointmentModule;
                // A null from the parent component becomes an immediate NullPointerException
                // rather than being passed to the presenter.
                RxSchedulers rxSchedulers = bookAppointmentComponent.healthAppComponent.rxSchedulers();
                Objects.requireNonNull(rxSchedulers, "Cannot return null from a non-@Nullable component method");
                // Takes the model through its memoized provider, so the model is created here on
                // first use and reused afterwards.
                return (T) BookAppointmentModule_ProvidePresenterFactory.providePresenter(module, rxSchedulers, bookAppointmentComponent.provideModelProvider.get());
                }

                case 2: { // com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentModel 
                BookAppointmentModule module = bookAppointmentComponent.bookAppointmentModule;
                HealthApiInterface healthApiInterface = bookAppointmentComponent.healthAppComponent.healthApiInterface();
                Objects.requireNonNull(healthApiInterface, "Cannot return null from a non-@Nullable component method");
                return (T) BookAppointmentModule_ProvideModelFactory.provideModel(module, healthApiInterface);
                }

                // Reached only for an id other than 0, 1 or 2, which initialize never passes.
                default: throw new AssertionError(id);
            }
        }
    }
}
