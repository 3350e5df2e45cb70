/*
 * Dagger component that builds the doctors screen's view, model and presenter and injects them.
 * initialize wraps three SwitchingProviders in DoubleCheck, so each object is created at most once
 * per component and then reused. inject(DoctorsFragment) gives the fragment its view, and
 * inject(DoctorsView) gives the view its presenter, which pulls in the cached model. The model and
 * presenter take the API interface and schedulers from the HealthAppComponent supplied to the
 * Builder.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment_MembersInjector;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsModel;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsPresenter;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerDoctorsComponent implements DoctorsComponent {

  private final DaggerDoctorsComponent doctorsComponent;

  private Provider<DoctorsView> provideViewProvider;

  private Provider<DoctorsModel> provideModelProvider;

  private Provider<DoctorsPresenter> providePresenterProvider;

  private final HealthAppComponent healthAppComponent;

  private final DoctorsModule doctorsModule;

  private DaggerDoctorsComponent(
      DoctorsModule doctorsModuleParam, HealthAppComponent healthAppComponentParam) {
    // Passed to each SwitchingProvider so it can reach the module, the app component and the other
    // providers.
    this.doctorsComponent = this;
    this.doctorsModule = doctorsModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(doctorsModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DoctorsModule doctorsModuleParam, final HealthAppComponent healthAppComponentParam) {
    // The ids match the cases in SwitchingProvider.get(). Nothing is built here, because providers
    // read fields only on their first get(), so all three must be set before either inject method
    // runs.
    this.provideViewProvider =
        DoubleCheck.provider(new SwitchingProvider<DoctorsView>(doctorsComponent, 0));

    this.provideModelProvider =
        DoubleCheck.provider(new SwitchingProvider<DoctorsModel>(doctorsComponent, 2));

    this.providePresenterProvider =
        DoubleCheck.provider(new SwitchingProvider<DoctorsPresenter>(doctorsComponent, 1));
  }

  /**
   * For example, when the view calls this, case 2 builds the model, then case 1 builds the
   * presenter; a second call returns the same presenter.
   */
  @Override
  public void inject(DoctorsView doctorsView) {
    injectDoctorsView(doctorsView);
  }

  @Override
  public void inject(DoctorsFragment fragment) {
    injectDoctorsFragment(fragment);
  }

  private DoctorsView injectDoctorsView(DoctorsView instance) {
    DoctorsView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private DoctorsFragment injectDoctorsFragment(DoctorsFragment instance) {
    DoctorsFragment_MembersInjector.injectDoctorsView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Picks what to build from the id fixed at construction, so one class serves all three
   * providers.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDoctorsComponent doctorsComponent;

    private final int id;

    SwitchingProvider(DaggerDoctorsComponent doctorsComponent, int id) {
      this.doctorsComponent = doctorsComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          return (T) DoctorsModule_ProvideViewFactory.provideView(doctorsComponent.doctorsModule);

        // Takes the model from its DoubleCheck provider, so the presenter shares the one model; a
        // null schedulers object throws NullPointerException with the message below.
        case 1:
          return (T)
              DoctorsModule_ProvidePresenterFactory.providePresenter(
                  doctorsComponent.doctorsModule,
                  Objects.requireNonNull(
                      doctorsComponent.healthAppComponent.rxSchedulers(),
                      "Cannot return null from a non-@Nullable component method"),
                  doctorsComponent.provideModelProvider.get());

        case 2:
          return (T)
              DoctorsModule_ProvideModelFactory.provideModel(
                  doctorsComponent.doctorsModule,
                  Objects.requireNonNull(
                      doctorsComponent.healthAppComponent.healthApiInterface(),
                      "Cannot return null from a non-@Nullable component method"));

        // initialize assigns only ids 0 to 2; any other id fails at once.
        default:
          throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private DoctorsModule doctorsModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency was never set; each call returns a new
     * component with its own cached instances.
     */
    public DoctorsComponent build() {
      Preconditions.checkBuilderRequirement(doctorsModule, DoctorsModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerDoctorsComponent(doctorsModule, healthAppComponent);
    }

    /**
     * Rejects null at once with NullPointerException, so build's check only catches a setter that
     * was never called.
     */
    public Builder doctorsModule(DoctorsModule doctorsModule) {
      Objects.requireNonNull(doctorsModule);
      this.doctorsModule = doctorsModule;
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      Objects.requireNonNull(healthAppComponent);
      this.healthAppComponent = healthAppComponent;
      return this;
    }
  }
}
