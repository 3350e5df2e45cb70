/*
 * Wires the my-appointments screen: a Builder collects the module and the parent
 * HealthAppComponent, the constructor stores them and creates memoized providers for the view,
 * model and presenter, and the inject methods hand those objects to a fragment or a view. The
 * three providers are SwitchingProvider instances that share this component and choose what to
 * build by an integer id, so nothing is created until the first get. The presenter draws its
 * schedulers from the parent component and its model from the sibling provider.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment_MembersInjector;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsModel;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsPresenter;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerMyAppointmentsComponent implements MyAppointmentsComponent {
  private Provider<MyAppointmentsView> provideViewProvider;

  private Provider<MyAppointmentsModel> provideModelProvider;

  private Provider<MyAppointmentsPresenter> providePresenterProvider;

  private final MyAppointmentsModule myAppointmentsModule;

  private final HealthAppComponent healthAppComponent;

  /**
   * Handed to each SwitchingProvider so its get can reach the module, the parent component and the
   * model provider.
   */
  private final DaggerMyAppointmentsComponent myAppointmentsComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMyAppointmentsComponent(MyAppointmentsModule myAppointmentsModuleParam, HealthAppComponent healthAppComponentParam) {
    this.myAppointmentsModule = myAppointmentsModuleParam;
    this.healthAppComponent = healthAppComponentParam;
    initialize(myAppointmentsModuleParam, healthAppComponentParam);
  }

  private void initialize(final MyAppointmentsModule myAppointmentsModuleParam, final HealthAppComponent healthAppComponentParam) {
    // Ids 0 view, 2 model and 1 presenter match the cases in SwitchingProvider.get; DoubleCheck
    // builds each object at most once per component, and because nothing is built here,
    // provideModelProvider is already assigned by the time the presenter case reads it.
    this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<>(myAppointmentsComponent, 0));
    this.provideModelProvider = DoubleCheck.provider(new SwitchingProvider<>(myAppointmentsComponent, 2));
    this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(myAppointmentsComponent, 1));
  }

  @Override
  public void inject(MyAppointmentsFragment fragment) {
    injectMyAppointmentsFragment(fragment);
  }

  @Override
  public void inject(MyAppointmentsView myAppointmentsView) {
    injectMyAppointmentsView(myAppointmentsView);
  }

  private MyAppointmentsFragment injectMyAppointmentsFragment(MyAppointmentsFragment instance) {
    MyAppointmentsFragment_MembersInjector.injectMyAppointmentsView(instance, provideViewProvider.get());
    return instance;
  }

  private MyAppointmentsView injectMyAppointmentsView(MyAppointmentsView instance) {
    // The first call builds the model (case 2) and then the presenter (case 1); later calls return
    // the same presenter.
    MyAppointmentsView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyAppointmentsComponent myAppointmentsComponent;

    private final int id;

    SwitchingProvider(DaggerMyAppointmentsComponent myAppointmentsComponent, int id) {
      this.myAppointmentsComponent = myAppointmentsComponent;
      this.id = id;
    }

    @Override
    public T get() {
      switch (id) {
        case 0:  {
          return (T) MyAppointmentsModule_ProvideViewFactory.provideView(myAppointmentsComponent.myAppointmentsModule);
        }

        case 1:  {
          // Reading the model through its memoized provider keeps one model per component; a null
          // rxSchedulers from the parent throws NullPointerException here.
          return (T) MyAppointmentsModule_ProvidePresenterFactory.providePresenter(myAppointmentsComponent.myAppointmentsModule, Objects.requireNonNull(myAppointmentsComponent.healthAppComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), myAppointmentsComponent.provideModelProvider.get());
        }

        case 2:  {
          return (T) MyAppointmentsModule_ProvideModelFactory.provideModel(myAppointmentsComponent.myAppointmentsModule, Objects.requireNonNull(myAppointmentsComponent.healthAppComponent.healthApiInterface(), "Cannot return null from a non-@Nullable component method"));
        }

        default:  {
          // Reachable only with an id other than 0, 1 or 2, which initialize never passes.
          throw new AssertionError(id);
        }
      }
    }
  }

  public static final class Builder {
    private MyAppointmentsModule myAppointmentsModule;

    private HealthAppComponent healthAppComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first; a missing one makes build throw IllegalStateException
     * rather than letting a provider fail later.
     */
    public MyAppointmentsComponent build() {
      Preconditions.checkBuilderRequirement(myAppointmentsModule, MyAppointmentsModule.class);
      Preconditions.checkBuilderRequirement(healthAppComponent, HealthAppComponent.class);
      return new DaggerMyAppointmentsComponent(myAppointmentsModule, healthAppComponent);
    }

    public Builder myAppointmentsModule(MyAppointmentsModule myAppointmentsModule) {
      // Null is rejected here, so build's check only catches a setter that was never called.
      this.myAppointmentsModule = Objects.requireNonNull(myAppointmentsModule);
      return this;
    }

    public Builder healthAppComponent(HealthAppComponent healthAppComponent) {
      this.healthAppComponent = Objects.requireNonNull(healthAppComponent);
      return this;
    }
  }
}
