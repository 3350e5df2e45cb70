/*
 * Declares what the component hands out: two Retrofit service interfaces and RxSchedulers. It also
 * declares two injection targets. @HealthScope ties the scoped bindings to one component instance.
 */
package com.rennevio.health.di.component;

import android.app.Application;

import com.rennevio.health.di.scope.HealthScope;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.rides.BaseAppController;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

@HealthScope
public interface HealthAppComponent extends AndroidInjector<DaggerApplication> {

  @HealthScope
  interface Builder {

    /**
     * Must be called with a non-null Application before build(), which uses it for the Context and
     * the cache directory.
     */
    Builder application(Application application);

    HealthAppComponent build();

  }

  HealthApiInterface healthApiInterface();

  HealthImageApIInterface healthImageApIInterface();

  RxSchedulers rxSchedulers();

  @Override
  void inject(DaggerApplication daggerApplication);

  void inject(BaseAppController baseAppController);
}
