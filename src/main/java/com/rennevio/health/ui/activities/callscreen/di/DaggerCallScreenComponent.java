/*
 * Builds the call screen's object graph from a CallScreenModule and a HealthAppComponent and
 * injects a presenter into either video call activity. The builder requires both parts. initialize
 * wraps two SwitchingProviders in DoubleCheck, so the model and the presenter are each built once
 * per component and then reused. Requesting the presenter first requests the model, which pulls
 * the API interface from the parent component; the schedulers also come from the parent.
 * IncomingCallScreenActivityVideo builds a new component in each onCreate, so each instance gets
 * its own presenter.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.activities.callscreen.CallScreenActivityVideo;
import com.rennevio.health.ui.activities.callscreen.CallScreenActivityVideo_MembersInjector;
import com.rennevio.health.ui.activities.callscreen.IncomingCallScreenActivityVideo;
import com.rennevio.health.ui.activities.callscreen.IncomingCallScreenActivityVideo_MembersInjector;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenModel;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerCallScreenComponent implements CallScreenComponent {
  private final CallScreenModule callScreenModule;

  private final HealthAppComponent healthAppComponent;

  /**
   * Reference to itself, passed to each SwitchingProvider so it can reach the module, the parent
   * component and the model provider.
   */
  private final DaggerCallScreenComponent callScreenComponent = this;

  /**
   * Cached providers, assigned in initialize from the constructor before any inject call can use
   * them.
   */
  private Provider<CallScreenModel> provideModelProvider;

  private Provider<CallScreenPresenter> providePresenterProvider;

  private DaggerCallScreenComponent(CallScreenModule callScreenModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.callScreenModule = callScreenModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(callScreenModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CallScreenModule callScreenModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // Both providers are only stored here and nothing is built until get. Case 0 reads
    // provideModelProvider at that point, so it must be assigned by then.
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenModel>(callScreenComponent, 1));
    // Id 0 selects the presenter case in SwitchingProvider.get. DoubleCheck keeps the first result
    // for all later calls.
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenPresenter>(callScreenComponent, 0));
  }

  @Override
  public void inject(CallScreenActivityVideo video) {
    injectCallScreenActivityVideo(video);
  }

  @Override
  public void inject(IncomingCallScreenActivityVideo incomingCallScreenActivityVideoVideo) {
    injectIncomingCallScreenActivityVideo(incomingCallScreenActivityVideoVideo);
  }

  private CallScreenActivityVideo injectCallScreenActivityVideo(
      CallScreenActivityVideo instance) {
    // The presenter comes from the cached provider, so two activities injected by the same
    // component would receive the same instance.
    CallScreenActivityVideo_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private IncomingCallScreenActivityVideo injectIncomingCallScreenActivityVideo(
      IncomingCallScreenActivityVideo instance) {
    IncomingCallScreenActivityVideo_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CallScreenModule callScreenModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public CallScreenComponent build() {
      // build throws IllegalStateException if either part was never set.
      Preconditions.checkBuilderRequirement(callScreenModule, CallScreenModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerCallScreenComponent(callScreenModule, healthAppComponent);
    }

    public Builder callScreenModule(CallScreenModule callScreenModule) {
      // A null argument is rejected at once with NullPointerException, so the failure appears at
      // the call site rather than in build.
      this.callScreenModule = Objects.requireNonNull(callScreenModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }
  }

  /**
   * One class stands in for several providers; the id chosen in initialize picks which binding get
   * builds.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCallScreenComponent callScreenComponent;

    private final int id;

    SwitchingProvider(DaggerCallScreenComponent callScreenComponent, int id) {
      this.callScreenComponent = callScreenComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter 
        // Presenter: schedulers come from the parent component and the model from the cached model
        // provider. A null from the parent throws NullPointerException.
        return (T) CallScreenModule_ProvidePresenterFactory.providePresenter(callScreenComponent.callScreenModule, Objects.requireNonNull(callScreenComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), callScreenComponent.provideModelProvider.get());

        case 1: // com.rennevio.health.ui.activities.callscreen.mvp.CallScreenModel 
        // Model: the API interface comes from the parent component and is checked for null the
        // same way.
        return (T) CallScreenModule_ProvideModelFactory.provideModel(callScreenComponent.callScreenModule, Objects.requireNonNull(callScreenComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        // initialize creates only ids 0 and 1, and any other id throws an AssertionError that
        // carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
