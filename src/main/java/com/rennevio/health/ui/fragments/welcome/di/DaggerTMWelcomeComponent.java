/*
 * Wires the welcome screen's fragment, view, model and presenter together by implementing
 * TMWelcomeComponent over one TMWelcomeModule and the parent HealthAppComponent. The Builder
 * collects both and refuses to build if either is missing. The constructor stores them before
 * initialize wraps one SwitchingProvider per object in DoubleCheck, so each object is built at
 * most once per component. Injecting a fragment pulls the view, and injecting a view pulls the
 * presenter, which in turn pulls the model. The model takes the API interface and the presenter
 * takes the Rx schedulers from the parent component, so those lookups happen on first get rather
 * than at build time.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment_MembersInjector;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeModel;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomePresenter;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerTMWelcomeComponent implements TMWelcomeComponent {
  /**
   * Self-reference handed to each SwitchingProvider so its get can reach the module, the parent
   * component and the other providers.
   */
  private final DaggerTMWelcomeComponent tMWelcomeComponent = this;

  private Provider<TMWelcomeView> provideViewProvider;

  private Provider<TMWelcomeModel> provideModelProvider;

  private Provider<TMWelcomePresenter> providePresenterProvider;

  private final TMWelcomeModule tMWelcomeModule;

  private final HealthAppComponent healthAppComponent;

  private DaggerTMWelcomeComponent(TMWelcomeModule tMWelcomeModuleParam,
      HealthAppComponent healthAppComponentParam) {
    // The fields are assigned before initialize so that any provider get finds the module and
    // parent component in place.
    this.tMWelcomeModule = tMWelcomeModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(tMWelcomeModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TMWelcomeModule tMWelcomeModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // Ids 0, 2 and 1 map to view, model and presenter in SwitchingProvider.get. The order here
    // does not matter because nothing is built until a get call, and DoubleCheck caches the first
    // result so repeated injections share one instance.
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<TMWelcomeView>(tMWelcomeComponent, 0));

    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<TMWelcomeModel>(tMWelcomeComponent, 2));

    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TMWelcomePresenter>(tMWelcomeComponent, 1));
  }

  /**
   * Sets the fragment's view field from the cached view provider, so injecting twice through the
   * same component gives the same TMWelcomeView.
   */
  private TMWelcomeFragment injectTMWelcomeFragment(TMWelcomeFragment instance) {
    TMWelcomeFragment_MembersInjector.injectTmWelcomeView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Resolving the presenter first resolves the model through case 2, which calls the parent's
   * healthApiInterface, then asks the parent for rxSchedulers. A null from either throws
   * NullPointerException with the message in SwitchingProvider.
   */
  private TMWelcomeView injectTMWelcomeView(TMWelcomeView instance) {
    TMWelcomeView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TMWelcomeFragment tMWelcomeFragment) {
    injectTMWelcomeFragment(tMWelcomeFragment);
  }

  @Override
  public void inject(TMWelcomeView tMWelcomeView) {
    injectTMWelcomeView(tMWelcomeView);
  }

  public static final class Builder {
    private TMWelcomeModule tMWelcomeModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    public TMWelcomeComponent build() {
      // Throws IllegalStateException if the module or parent component setter was never called.
      Preconditions.checkBuilderRequirement(tMWelcomeModule, TMWelcomeModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerTMWelcomeComponent(tMWelcomeModule, healthAppComponent);
    }

    public Builder tMWelcomeModule(TMWelcomeModule tMWelcomeModule) {
      // Null is rejected here with NullPointerException, so build only finds a missing value when
      // the setter was skipped.
      this.tMWelcomeModule = Objects.requireNonNull(tMWelcomeModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }
  }

  /**
   * Builds the one binding chosen by id, so a single class serves every binding; an id with no
   * matching case in get ends in AssertionError.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerTMWelcomeComponent tMWelcomeComponent;

    private final int id;

    SwitchingProvider(DaggerTMWelcomeComponent tMWelcomeComponent, int id) {
      this.tMWelcomeComponent = tMWelcomeComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        return (T) TMWelcomeModule_ProvideViewFactory.provideView(tMWelcomeComponent.tMWelcomeModule);

        case 1:
        // Reaching case 1 triggers case 2 through provideModelProvider, so the model is created
        // before the presenter and then reused. rxSchedulers is checked for null before the module
        // sees it.
        return (T) TMWelcomeModule_ProvidePresenterFactory.providePresenter(tMWelcomeComponent.tMWelcomeModule, Objects.requireNonNull(tMWelcomeComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), tMWelcomeComponent.provideModelProvider.get());

        case 2:
        return (T) TMWelcomeModule_ProvideModelFactory.provideModel(tMWelcomeComponent.tMWelcomeModule, Objects.requireNonNull(tMWelcomeComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        default:
        // Reached only for an id outside 0 to 2; initialize passes just those three.
        throw new AssertionError(id);
      }
    }
  }
}
