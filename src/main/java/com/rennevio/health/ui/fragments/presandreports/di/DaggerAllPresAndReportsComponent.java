/*
 * Builds and holds one screen's object graph. The builder takes the module and the app-level
 * component, and the constructor stores them and sets up three lazily created, cached providers
 * for the view, model and presenter. The two inject methods hand those objects to the fragment and
 * to the view. Each component instance therefore yields at most one view, one model and one
 * presenter, and each new component the fragment builds gets new ones.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment_MembersInjector;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsModel;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAllPresAndReportsComponent implements AllPresAndReportsComponent {
  private final HealthAppComponent healthAppComponent;

  private final AllPresAndReportsModule allPresAndReportsModule;

  /**
   * Field initializers run before the constructor body, so this is already set when initialize
   * passes it to the switching providers.
   */
  private final DaggerAllPresAndReportsComponent allPresAndReportsComponent = this;

  private Provider<AllPresAndReportsView> provideViewProvider;

  private Provider<AllPresAndReportsModel> provideModelProvider;

  private Provider<AllPresAndReportsPresenter> providePresenterProvider;

  private DaggerAllPresAndReportsComponent(AllPresAndReportsModule allPresAndReportsModuleParam,
      HealthAppComponent healthAppComponentParam) {
    this.healthAppComponent = healthAppComponentParam;
    this.allPresAndReportsModule = allPresAndReportsModuleParam;
    initialize(allPresAndReportsModuleParam, healthAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AllPresAndReportsModule allPresAndReportsModuleParam,
      final HealthAppComponent healthAppComponentParam) {
    // DoubleCheck caches the first get result. The ids must match the cases in
    // SwitchingProvider.get: 0 is the view, 2 the model and 1 the presenter. Nothing is built
    // until a get, so the order of these assignments does not matter, but all three must be
    // assigned before the first get because case 1 reads provideModelProvider.
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<AllPresAndReportsView>(allPresAndReportsComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<AllPresAndReportsModel>(allPresAndReportsComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<AllPresAndReportsPresenter>(allPresAndReportsComponent, 1));
  }

  @Override
  public void inject(AllPresAndReportsFragment allPresAndReportsFragment) {
    injectAllPresAndReportsFragment(allPresAndReportsFragment);
  }

  @Override
  public void inject(AllPresAndReportsView allPresAndReportsView) {
    injectAllPresAndReportsView(allPresAndReportsView);
  }

  private AllPresAndReportsFragment injectAllPresAndReportsFragment(
      AllPresAndReportsFragment instance) {
    // The first call builds the view through the module; any later injection through this
    // component receives the same cached view.
    AllPresAndReportsFragment_MembersInjector.injectAllPresAndReportsView(instance, provideViewProvider.get());
    return instance;
  }

  private AllPresAndReportsView injectAllPresAndReportsView(AllPresAndReportsView instance) {
    // Building the presenter here also builds the cached model it needs, or reuses it if it
    // already exists.
    AllPresAndReportsView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AllPresAndReportsModule allPresAndReportsModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected at once with a NullPointerException, not at build time.
     */
    public Builder allPresAndReportsModule(AllPresAndReportsModule allPresAndReportsModule) {
      this.allPresAndReportsModule = Objects.requireNonNull(allPresAndReportsModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }

    public AllPresAndReportsComponent build() {
      // Fails if either setter was never called, so every component built here has both
      // dependencies.
      Preconditions.checkBuilderRequirement(allPresAndReportsModule, AllPresAndReportsModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerAllPresAndReportsComponent(allPresAndReportsModule, healthAppComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAllPresAndReportsComponent allPresAndReportsComponent;

    private final int id;

    SwitchingProvider(DaggerAllPresAndReportsComponent allPresAndReportsComponent, int id) {
      this.allPresAndReportsComponent = allPresAndReportsComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids map to bindings as fixed in initialize. An unknown id throws AssertionError, and the
      // unchecked cast holds only while each id stays paired with its matching type.
      switch (id) {
        case 0: // com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView 
        return (T) AllPresAndReportsModule_ProvideViewFactory.provideView(allPresAndReportsComponent.allPresAndReportsModule);

        case 1: // com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter 
        // The schedulers come from the app component and must not be null. The model comes through
        // the cached provider, so the presenter uses this component's single model.
        return (T) AllPresAndReportsModule_ProvidePresenterFactory.providePresenter(allPresAndReportsComponent.allPresAndReportsModule, Objects.requireNonNull(allPresAndReportsComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), allPresAndReportsComponent.provideModelProvider.get());

        case 2: // com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsModel 
        // Each call builds a new model from the module and the app component's API client; the
        // DoubleCheck wrapper around this case keeps it to one per component.
        return (T) AllPresAndReportsModule_ProvideModelFactory.provideModel(allPresAndReportsComponent.allPresAndReportsModule, Objects.requireNonNull(allPresAndReportsComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));

        default: throw new AssertionError(id);
      }
    }
  }
}
