/*
 * Builds the payment screen's object graph from a TMPaymentModule and the app-wide
 * HealthAppComponent, then injects the view into TMPaymentActivity and the presenter into
 * TMPaymentView. Each binding sits behind a DoubleCheck-wrapped SwitchingProvider, so it is built
 * on first request and reused for the life of this component. Requesting the presenter first
 * builds the model, which takes the API interface from the app component, while the presenter also
 * takes the Rx schedulers from it.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity_MembersInjector;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentModel;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentPresenter;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerTMPaymentComponent implements TMPaymentComponent {
  /**
   * Memoized providers, each assigned once by initialize during construction, before any inject
   * call can run.
   */
  private Provider<TMPaymentView> provideViewProvider;

  private Provider<TMPaymentModel> provideModelProvider;

  private Provider<TMPaymentPresenter> providePresenterProvider;

  private final TMPaymentModule tMPaymentModule;

  /**
   * Self reference handed to each SwitchingProvider so its get can reach the module, the app
   * component and the model provider; field initializers run before the constructor body, so it is
   * set when initialize runs.
   */
  private final DaggerTMPaymentComponent tMPaymentComponent = this;

  private final HealthAppComponent healthAppComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ids must match the cases in SwitchingProvider.get: 0 view, 1 presenter, 2 model. Because get
   * reads fields only when called, the presenter case finds provideModelProvider set whatever the
   * assignment order here.
   */
  private void initialize(final TMPaymentModule tMPaymentModule,
      final HealthAppComponent healthAppComponent) {
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<TMPaymentView>(tMPaymentComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<TMPaymentModel>(tMPaymentComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TMPaymentPresenter>(tMPaymentComponent, 1));
  }

  @Override
  public void inject(TMPaymentActivity tMPaymentActivity) {
    injectTMPaymentActivity(tMPaymentActivity);
  }

  @Override
  public void inject(TMPaymentView tMPaymentView) {
    injectTMPaymentView(tMPaymentView);
  }

  private TMPaymentActivity injectTMPaymentActivity(TMPaymentActivity instance) {
    // Two activities injected by one component receive the same memoized TMPaymentView.
    TMPaymentActivity_MembersInjector.injectTmPaymentView(instance, provideViewProvider.get());
    return instance;
  }

  private TMPaymentView injectTMPaymentView(TMPaymentView instance) {
    TMPaymentView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private DaggerTMPaymentComponent(TMPaymentModule tMPaymentModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.tMPaymentModule = tMPaymentModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(tMPaymentModuleParam, healthAppComponentParam);
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerTMPaymentComponent tMPaymentComponent;

    private final int id;

    SwitchingProvider(DaggerTMPaymentComponent tMPaymentComponent, int id) {
      this.tMPaymentComponent = tMPaymentComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The raw provider builds a new object on each call, so the DoubleCheck wrapper is what
      // limits each binding to one instance per component; an unknown id throws AssertionError.
      switch (id) {
        case 0: // com.rennevio.health.ui.activities.payment.mvp.TMPaymentView 
        return (T) TMPaymentModule_ProvideViewFactory.provideView(tMPaymentComponent.tMPaymentModule);

        case 1: // com.rennevio.health.ui.activities.payment.mvp.TMPaymentPresenter 
        // Null schedulers from the app component throw NullPointerException; the model comes
        // through its memoized provider, so it is built at most once.
        return (T) TMPaymentModule_ProvidePresenterFactory.providePresenter(tMPaymentComponent.tMPaymentModule, Objects.requireNonNull(tMPaymentComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), (TMPaymentModel)tMPaymentComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.activities.payment.mvp.TMPaymentModel 
        return (T) TMPaymentModule_ProvideModelFactory.provideModel(tMPaymentComponent.tMPaymentModule, Objects.requireNonNull(tMPaymentComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private TMPaymentModule tMPaymentModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    /**
     * A module or app component left unset makes build throw instead of returning a half-wired
     * component, and both setters reject null at once with NullPointerException.
     */
    public TMPaymentComponent build() {
      Preconditions.checkBuilderRequirement(tMPaymentModule, TMPaymentModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerTMPaymentComponent(tMPaymentModule, healthAppComponent);
    }

    public Builder tMPaymentModule(TMPaymentModule tMPaymentModule) {
      this.tMPaymentModule = Objects.requireNonNull(tMPaymentModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }
  }
}
