/*
 * Implements the preview component by keeping one lazily created view, model and presenter per
 * component instance. Each one is a SwitchingProvider chosen by an integer id and wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return the same one. Injecting
 * a fragment gives it the cached view, and injecting a view gives it the cached presenter. The
 * presenter's model is the cached model, and its schedulers come from HealthAppComponent.
 * Instances come only from the Builder.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment_MembersInjector;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewModel;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewPresenter;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAppointmentPreviewComponent implements AppointmentPreviewComponent {
  /**
   * Self-reference handed to each SwitchingProvider, so that at get() time it can read this
   * component's module, app component and model provider.
   */
  private final DaggerAppointmentPreviewComponent appointmentPreviewComponent = this;

  private Provider<AppointmentPreviewView> provideViewProvider;

  private Provider<AppointmentPreviewModel> provideModelProvider;

  private Provider<AppointmentPreviewPresenter> providePresenterProvider;

  private final AppointmentPreviewModule appointmentPreviewModule;

  private final HealthAppComponent healthAppComponent;

  private DaggerAppointmentPreviewComponent(AppointmentPreviewModule appointmentPreviewModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.appointmentPreviewModule = appointmentPreviewModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    // Runs after both fields are set. The providers read component fields only when get() runs,
    // not when they are created, so the order of the three assignments inside initialize does not
    // affect what they return.
    initialize(appointmentPreviewModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppointmentPreviewModule appointmentPreviewModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // Ids map as 0 view, 1 presenter, 2 model, and each must match a case in
    // SwitchingProvider.get; an unmatched id throws AssertionError on first get().
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentPreviewView>(appointmentPreviewComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentPreviewModel>(appointmentPreviewComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<AppointmentPreviewPresenter>(appointmentPreviewComponent, 1));
  }

  @Override
  public void inject(AppointmentPreviewFragment appointmentPreviewFragment) {
    injectAppointmentPreviewFragment(appointmentPreviewFragment);
  }

  @Override
  public void inject(AppointmentPreviewView appointmentPreviewView) {
    injectAppointmentPreviewView(appointmentPreviewView);
  }

  private AppointmentPreviewFragment injectAppointmentPreviewFragment(
      AppointmentPreviewFragment instance) {
    // Every fragment injected through this component, including different fragments, receives the
    // same view instance because the view provider is memoized.
    AppointmentPreviewFragment_MembersInjector.injectAppointmentPreviewView(instance, provideViewProvider.get());
    return instance;
  }

  private AppointmentPreviewView injectAppointmentPreviewView(
      AppointmentPreviewView instance) {
    // The presenter is memoized too, so every view injected here shares one presenter and
    // therefore one model.
    AppointmentPreviewView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppointmentPreviewComponent appointmentPreviewComponent;

    private final int id;

    SwitchingProvider(DaggerAppointmentPreviewComponent appointmentPreviewComponent, int id) {
      this.appointmentPreviewComponent = appointmentPreviewComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView 
        return (T) AppointmentPreviewModule_ProvideViewFactory.provideView(appointmentPreviewComponent.appointmentPreviewModule);

        case 1: // com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewPresenter 
        // This case runs at most once behind DoubleCheck, so rxSchedulers() is fetched once per
        // component. The model goes through provideModelProvider, which means the presenter gets
        // the cached model instead of causing a second model to be built.
        return (T) AppointmentPreviewModule_ProvidePresenterFactory.providePresenter(appointmentPreviewComponent.appointmentPreviewModule, Objects.requireNonNull(appointmentPreviewComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), appointmentPreviewComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewModel 
        // A null API interface from the app component fails here with a NullPointerException
        // before the module is called.
        return (T) AppointmentPreviewModule_ProvideModelFactory.provideModel(appointmentPreviewComponent.appointmentPreviewModule, Objects.requireNonNull(appointmentPreviewComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private AppointmentPreviewModule appointmentPreviewModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public Builder appointmentPreviewModule(AppointmentPreviewModule appointmentPreviewModule) {
      // A null argument is rejected at once with a NullPointerException instead of surfacing later
      // in build().
      this.appointmentPreviewModule = Objects.requireNonNull(appointmentPreviewModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }

    public AppointmentPreviewComponent build() {
      // Catches setters that were never called, so build() fails if either the module or the app
      // component was not supplied.
      Preconditions.checkBuilderRequirement(appointmentPreviewModule, AppointmentPreviewModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerAppointmentPreviewComponent(appointmentPreviewModule, healthAppComponent);
    }
  }
}
