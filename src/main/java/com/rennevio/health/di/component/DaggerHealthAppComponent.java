/*
 * Builds the app's networking and scheduling objects on demand and keeps one of each per
 * component. The Builder takes the Application and then creates fresh NetModule, RxModule and
 * ApiInterfaceModule instances. The constructor stores them and calls initialize, which wraps each
 * binding in a DoubleCheck provider. The first get() on such a provider builds the object and
 * later calls reuse it. The providers pull their own dependencies when first asked. For example,
 * HealthApiInterface asks for Gson and OkHttpClient, and the client in turn asks for the Cache and
 * the Context. RxSchedulers is the one exposed object that is not cached.
 */
package com.rennevio.health.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.rennevio.health.di.module.ApiInterfaceModule;
import com.rennevio.health.di.module.ApiInterfaceModule_ProvideImageRetrofitFactory;
import com.rennevio.health.di.module.ApiInterfaceModule_ProvideRetrofitFactory;
import com.rennevio.health.di.module.NetModule;
import com.rennevio.health.di.module.NetModule_ProvideCacheFactory;
import com.rennevio.health.di.module.NetModule_ProvideGsonFactory;
import com.rennevio.health.di.module.NetModule_ProvideHttpClientFactory;
import com.rennevio.health.di.module.RxModule;
import com.rennevio.health.di.module.RxModule_ProvideRxSchedulersFactory;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.rides.BaseAppController;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerHealthAppComponent implements HealthAppComponent {
  private final NetModule netModule;

  private final RxModule rxModule;

  private final Application application;

  private final ApiInterfaceModule apiInterfaceModule;

  /**
   * Passed to every SwitchingProvider so that each one can read this component's module fields and
   * sibling providers when get() runs.
   */
  private final DaggerHealthAppComponent healthAppComponent = this;

  /**
   * Filled from the Application provider, so the Context handed to the HTTP client is the
   * Application itself.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<HealthApiInterface> provideRetrofitProvider;

  private Provider<HealthImageApIInterface> provideImageRetrofitProvider;

  private DaggerHealthAppComponent(
      NetModule netModuleParam,
      RxModule rxModuleParam,
      ApiInterfaceModule apiInterfaceModuleParam,
      Application applicationParam) {
    // The module fields must be set before any provider's get() runs, because SwitchingProvider
    // reads them at that point, not at construction.
    this.rxModule = rxModuleParam;
    this.apiInterfaceModule = apiInterfaceModuleParam;
    this.netModule = netModuleParam;
    this.application = applicationParam;
    initialize(netModuleParam, rxModuleParam, apiInterfaceModuleParam, applicationParam);

  }

  public static HealthAppComponent.Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    // Both maps are empty, so the resulting injector has no factory registered for any class.
    return DispatchingAndroidInjector_Factory.newInstance(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final NetModule netModuleParam,
      final RxModule rxModuleParam,
      final ApiInterfaceModule apiInterfaceModuleParam,
      final Application applicationParam) {
    // Each provider only captures this component and an id, and dependencies are looked up at
    // get() time. So the assignment order here only matters in that every field is set before the
    // constructor returns.
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(healthAppComponent, 1));
    this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(healthAppComponent, 3));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast lets the Provider<Application> serve as a Provider<Context>, since an
    // Application is a Context.
    this.provideContextProvider = DoubleCheck.provider((Provider) applicationProvider);
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(healthAppComponent, 2));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<HealthApiInterface>(healthAppComponent, 0));
    this.provideImageRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<HealthImageApIInterface>(healthAppComponent, 4));
  }

  @Override
  public HealthApiInterface healthApiInterface() {
    // The first call builds Gson, the Cache, the OkHttpClient and then the Retrofit service, in
    // that order. Every later call returns the same service.
    return provideRetrofitProvider.get();
  }

  @Override
  public HealthImageApIInterface healthImageApIInterface() {
    return provideImageRetrofitProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // Not wrapped in a provider, so each call goes through RxModule and gets a new
    // AppRxSchedulers.
    return RxModule_ProvideRxSchedulersFactory.provideRxSchedulers(rxModule);
  }

  private DaggerApplication injectDaggerApplication(
      DaggerApplication instance) {
    // A new dispatching injector is built on every call, not cached.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(
      DaggerApplication daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  @Override
  public void inject(BaseAppController baseAppController) {
    
  }

  /**
   * One provider class serves every cached binding and chooses by id: 0 is the API service, 1
   * Gson, 2 the HTTP client, 3 the Cache and 4 the image service. Any other id throws
   * AssertionError.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerHealthAppComponent healthAppComponent;

    private final int id;

    SwitchingProvider(DaggerHealthAppComponent healthAppComponent, int id) {
      this.healthAppComponent = healthAppComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.rennevio.health.retrofit.HealthApiInterface 
        // Gson and the client come through the cached providers, so this service shares those
        // instances with every other binding that uses them.
        return (T) ApiInterfaceModule_ProvideRetrofitFactory.provideRetrofit(healthAppComponent.apiInterfaceModule, healthAppComponent.provideGsonProvider.get(), healthAppComponent.provideHttpClientProvider.get());

        case 1: // com.google.gson.Gson 
        return (T) NetModule_ProvideGsonFactory.provideGson(healthAppComponent.netModule);

        case 2: // okhttp3.OkHttpClient 
        return (T) NetModule_ProvideHttpClientFactory.provideHttpClient(healthAppComponent.netModule, healthAppComponent.provideCacheProvider.get(), healthAppComponent.provideContextProvider.get());

        case 3: // okhttp3.Cache 
        // Reads the Application field directly instead of going through applicationProvider, which
        // yields the same instance.
        return (T) NetModule_ProvideCacheFactory.provideCache(healthAppComponent.netModule, healthAppComponent.application);

        case 4: // com.rennevio.health.retrofit.HealthImageApIInterface 
        // Only Gson is passed in. The image service therefore does not get the shared client with
        // its cache, auth headers and authenticator.
        return (T) ApiInterfaceModule_ProvideImageRetrofitFactory.provideImageRetrofit(healthAppComponent.apiInterfaceModule, healthAppComponent.provideGsonProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

  private static final class Builder implements HealthAppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once with a NullPointerException, not later in build().
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public HealthAppComponent build() {
      // Throws IllegalStateException if application() was never called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new modules, so two components never share their cached Gson, Cache,
      // client or services.
      return new DaggerHealthAppComponent(new NetModule(), new RxModule(), new ApiInterfaceModule(), application);
    }
  }
}
