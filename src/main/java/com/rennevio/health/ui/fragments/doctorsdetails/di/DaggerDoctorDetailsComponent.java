/*
 * Wires the doctor-details screen: a Builder collects a DoctorDetailsModule and the app-wide
 * HealthAppComponent, then the component injects a DoctorDetailsView into the fragment and a
 * DoctorDetailsPresenter into that view. The view, presenter and model are each built on first
 * request by an indexed SwitchingProvider and cached by DoubleCheck, so one component instance
 * hands out one of each. The presenter needs the model plus RxSchedulers from the app component,
 * and the model needs HealthApiInterface. Calls must go builder(), both setters, build(), then
 * inject.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment_MembersInjector;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsModel;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsPresenter;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class DaggerDoctorDetailsComponent implements DoctorDetailsComponent {
  // Self reference handed to every SwitchingProvider so it can reach the module, the app component
  // and the other cached providers.
  private final DaggerDoctorDetailsComponent doctorDetailsComponent = this;

  private Provider<DoctorDetailsModel> provideModelProvider;

  private Provider<DoctorDetailsPresenter> providePresenterProvider;

  private Provider<DoctorDetailsView> provideViewProvider;

  private final DoctorDetailsModule doctorDetailsModule;

  private final HealthAppComponent healthAppComponent;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // arguments are set.
  private DaggerDoctorDetailsComponent(DoctorDetailsModule doctorDetailsModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.doctorDetailsModule = doctorDetailsModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(doctorDetailsModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DoctorDetailsModule doctorDetailsModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // DoubleCheck runs the wrapped SwitchingProvider case once and returns that same instance on
    // later get() calls. The assignment order is not significant, because no dependency is
    // resolved until get() runs. Ids 0, 2 and 1 map to view, model and presenter.
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<DoctorDetailsView>(doctorDetailsComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<DoctorDetailsModel>(doctorDetailsComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<DoctorDetailsPresenter>(doctorDetailsComponent, 1));
  }

  @Override
  public void inject(DoctorDetailsView doctorDetailsView) {
    injectDoctorDetailsView(doctorDetailsView);
  }

  @Override
  public void inject(DoctorsDetailsFragment doctorsDetailsFragment) {
    injectDoctorsDetailsFragment(doctorsDetailsFragment);
  }

  // Getting the presenter cascades: on first use, case 1 asks provideModelProvider for the model
  // (case 2), so the first view injection builds the model and then the presenter.
  private DoctorDetailsView injectDoctorDetailsView(DoctorDetailsView instance) {
    DoctorDetailsView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Only the view is set on the fragment. The presenter is not created until the view itself is
  // passed to inject.
  private DoctorsDetailsFragment injectDoctorsDetailsFragment(DoctorsDetailsFragment instance) {
    DoctorsDetailsFragment_MembersInjector.injectDoctorDetailsView(instance, provideViewProvider.get());
    return instance;
  }

  // A single Provider class that picks what to build by its id, reading the module and providers
  // from the shared component.
  private static final class SwitchingProvider<T extends Object> implements Provider<T> {
    private final DaggerDoctorDetailsComponent doctorDetailsComponent;

    private final int id;

    SwitchingProvider(DaggerDoctorDetailsComponent doctorDetailsComponent, int id) {
      this.doctorDetailsComponent = doctorDetailsComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Any id outside 0 to 2 ends in an AssertionError carrying that id.
      switch (id) {
        case 0: // com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView
        return (T) DoctorDetailsModule_ProvideViewFactory.provideView(doctorDetailsComponent.doctorDetailsModule);

        case 1: // com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsPresenter
        // If rxSchedulers() returns null, a NullPointerException is thrown here before the module
        // is asked for a presenter.
        return (T) DoctorDetailsModule_ProvidePresenterFactory.providePresenter(doctorDetailsComponent.doctorDetailsModule, Objects.requireNonNull(doctorDetailsComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), doctorDetailsComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsModel
        return (T) DoctorDetailsModule_ProvideModelFactory.provideModel(doctorDetailsComponent.doctorDetailsModule, Objects.requireNonNull(doctorDetailsComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private DoctorDetailsModule doctorDetailsModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public Builder doctorDetailsModule(DoctorDetailsModule doctorDetailsModule) {
      this.doctorDetailsModule = Objects.requireNonNull(doctorDetailsModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }

    /**
     * Each setter rejects null immediately. build() throws an IllegalStateException through
     * checkBuilderRequirement if either setter was never called.
     */
    public DoctorDetailsComponent build() {
      Preconditions.checkBuilderRequirement(doctorDetailsModule, DoctorDetailsModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerDoctorDetailsComponent(doctorDetailsModule, healthAppComponent);
    }
  }
}
