/*
 * Builds and injects this screen's object graph. A Builder collects the AppointmentDetailsModule
 * and the app-wide HealthAppComponent, then the constructor wires three memoized providers for
 * view, model and presenter. Injecting a fragment hands it the single view; injecting a view hands
 * it the single presenter, which on first use builds the model from the app component's two API
 * interfaces and gets its schedulers from the same component. Each component instance thus makes
 * at most one view, one model and one presenter, each created lazily on first request.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment_MembersInjector;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsModel;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsPresenter;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAppointmentDetailsComponent implements AppointmentDetailsComponent {
  /**
   * Self reference handed to each SwitchingProvider so it can reach this component's module,
   * parent component and other providers.
   */
  private final DaggerAppointmentDetailsComponent appointmentDetailsComponent = this;

  private Provider<AppointmentDetailsView> provideViewProvider;

  private Provider<AppointmentDetailsModel> provideModelProvider;

  private Provider<AppointmentDetailsPresenter> providePresenterProvider;

  private final AppointmentDetailsModule appointmentDetailsModule;

  private final HealthAppComponent healthAppComponent;

  private DaggerAppointmentDetailsComponent(AppointmentDetailsModule appointmentDetailsModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.appointmentDetailsModule = appointmentDetailsModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(appointmentDetailsModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppointmentDetailsModule appointmentDetailsModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // DoubleCheck memoizes the first get() result, so each of these three objects is built once
    // per component no matter how many injections ask for it.
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentDetailsView>(appointmentDetailsComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentDetailsModel>(appointmentDetailsComponent, 2));
    // The presenter branch reads provideModelProvider only inside get(), which runs after
    // initialize has set every field.
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentDetailsPresenter>(appointmentDetailsComponent, 1));
  }

  @Override
  public void inject(AppointmentDetailsFragment fragment) {
    injectAppointmentDetailsFragment(fragment);
  }

  @Override
  public void inject(AppointmentDetailsView view) {
    injectAppointmentDetailsView(view);
  }

  private AppointmentDetailsFragment injectAppointmentDetailsFragment(
      AppointmentDetailsFragment instance) {
    // Only the view is set on the fragment; in this component a view receives a presenter solely
    // through inject(AppointmentDetailsView).
    AppointmentDetailsFragment_MembersInjector.injectAppointmentDetailsView(instance, provideViewProvider.get());
    return instance;
  }

  private AppointmentDetailsView injectAppointmentDetailsView(AppointmentDetailsView instance) {
    // The first call here builds the presenter and, through it, the model; later calls reuse both.
    AppointmentDetailsView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppointmentDetailsModule appointmentDetailsModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public Builder appointmentDetailsModule(AppointmentDetailsModule appointmentDetailsModule) {
      // Null is rejected at once here, so build() only has to catch a setter that was never
      // called.
      this.appointmentDetailsModule = Objects.requireNonNull(appointmentDetailsModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }

    public AppointmentDetailsComponent build() {
      // Both values are checked with their classes before construction.
      Preconditions.checkBuilderRequirement(appointmentDetailsModule, AppointmentDetailsModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerAppointmentDetailsComponent(appointmentDetailsModule, healthAppComponent);
    }
  }

  /**
   * One Provider class serves all three bindings and picks by id: 0 for the view, 1 for the
   * presenter, 2 for the model.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppointmentDetailsComponent appointmentDetailsComponent;

    private final int id;

    SwitchingProvider(DaggerAppointmentDetailsComponent appointmentDetailsComponent, int id) {
      this.appointmentDetailsComponent = appointmentDetailsComponent;
      this.id = id;
    }

    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    @Override
    public T get() {
      switch (id) {
        case 0: // com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView 
        return (T) AppointmentDetailsModule_ProvideViewFactory.provideView(appointmentDetailsComponent.appointmentDetailsModule);

        case 1: // com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsPresenter 
        // Schedulers come from the app component, and a null from it fails with this message; the
        // model comes through the memoized provider, so the presenter shares the one model
        // instance.
        return (T) AppointmentDetailsModule_ProvidePresenterFactory.providePresenter(appointmentDetailsComponent.appointmentDetailsModule, Objects.requireNonNull(appointmentDetailsComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), appointmentDetailsComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsModel 
        // Both API interfaces are taken from the app component and checked for null before the
        // module builds the model.
        return (T) AppointmentDetailsModule_ProvideModelFactory.provideModel(appointmentDetailsComponent.appointmentDetailsModule, Objects.requireNonNull(appointmentDetailsComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appointmentDetailsComponent.healthAppComponent.healthImageApIInterface(), "Cannot return null from a non-@Nullable component method"));

        // initialize creates ids 0 to 2 only, so reaching this line means an id outside that set.
        default: throw new AssertionError(id);
      }
    }
  }
}
