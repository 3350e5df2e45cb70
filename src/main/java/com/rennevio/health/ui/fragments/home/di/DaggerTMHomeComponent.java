/*
 * Holds the home screen's object graph. The builder needs a TMHomeModule and the app's
 * HealthAppComponent. The constructor wires three cached providers for the view, model and
 * presenter, each resolved by SwitchingProvider through a numeric id. inject(TMHomeFragment) gives
 * the fragment its TMHomeView, and inject(TMHomeView) gives that view its TMHomePresenter.
 * Building the presenter pulls the model from its provider, and the model takes the
 * HealthApiInterface from the parent component.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment_MembersInjector;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeModel;
import com.rennevio.health.ui.fragments.home.mvp.TMHomePresenter;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerTMHomeComponent implements TMHomeComponent {
  // Passed to every SwitchingProvider so each can reach the module, the parent component and the
  // sibling model provider.
  private final DaggerTMHomeComponent tMHomeComponent = this;

  private Provider<TMHomeView> provideViewProvider;

  private Provider<TMHomeModel> provideModelProvider;

  private Provider<TMHomePresenter> providePresenterProvider;

  private final TMHomeModule tMHomeModule;

  private final HealthAppComponent healthAppComponent;

  private DaggerTMHomeComponent(TMHomeModule tMHomeModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.tMHomeModule = tMHomeModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    // Runs after both fields are set, so no provider can call get() before the module and parent
    // component exist.
    initialize(tMHomeModuleParam, healthAppComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TMHomeModule tMHomeModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // DoubleCheck makes each provider build its object on the first get() and return that same
    // object afterward. One component therefore gives one view, one model and one presenter. Ids
    // are 0 view, 2 model, 1 presenter; the order of assignment is harmless because the model
    // provider is read only inside get().
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<TMHomeView>(tMHomeComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<TMHomeModel>(tMHomeComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TMHomePresenter>(tMHomeComponent, 1));
  }

  @Override
  public void inject(TMHomeView tmhomeView) {
    injectTMHomeView(tmhomeView);
  }

  @Override
  public void inject(TMHomeFragment tmHomeFragment) {
    injectTMHomeFragment(tmHomeFragment);
  }

  private TMHomeView injectTMHomeView(TMHomeView instance) {
    // The first call builds the presenter, and through case 1 also the model.
    TMHomeView_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
    return instance;
  }

  private TMHomeFragment injectTMHomeFragment(TMHomeFragment instance) {
    // Hands over the cached view, so repeated injection with one component gives the fragment the
    // same TMHomeView.
    TMHomeFragment_MembersInjector.injectView(instance, this.provideViewProvider.get());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerTMHomeComponent tMHomeComponent;

    private final int id;

    SwitchingProvider(DaggerTMHomeComponent tMHomeComponent, int id) {
      this.tMHomeComponent = tMHomeComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: id 1 asks the parent for RxSchedulers and throws with the message if that is
      // null. It then takes the cached model (id 2), whose first build asks the parent for
      // HealthApiInterface.
      switch (id) {
        case 0: // com.rennevio.health.ui.fragments.home.mvp.TMHomeView 
        return (T) TMHomeModule_ProvideViewFactory.provideView(tMHomeComponent.tMHomeModule);

        case 1: // com.rennevio.health.ui.fragments.home.mvp.TMHomePresenter 
        return (T) TMHomeModule_ProvidePresenterFactory.providePresenter(tMHomeComponent.tMHomeModule, Objects.requireNonNull(tMHomeComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), tMHomeComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.fragments.home.mvp.TMHomeModel 
        return (T) TMHomeModule_ProvideModelFactory.provideModel(tMHomeComponent.tMHomeModule, Objects.requireNonNull(tMHomeComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        // Only ids 0, 1 and 2 are created in initialize, so any other id is an error.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private TMHomeModule tMHomeModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public Builder tMHomeModule(TMHomeModule tMHomeModuleParam) {
      this.tMHomeModule = Objects.requireNonNull(tMHomeModuleParam);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponentParam) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponentParam);
      return this;
    }

    /**
     * Fails unless both setters were called. The setters themselves reject null at once, before
     * build.
     */
    public TMHomeComponent build() {
      Preconditions.checkBuilderRequirement(tMHomeModule, TMHomeModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerTMHomeComponent(tMHomeModule, healthAppComponent);
    }
  }
}
