/*
 * Adapts RxModule.provideRxSchedulers to the Factory interface and rejects a null result with a
 * NullPointerException.
 */
package com.rennevio.health.di.module;

import com.rennevio.health.rx.RxSchedulers;

import dagger.internal.Factory;

import java.util.Objects;

public final class RxModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final RxModule module;

  public RxModule_ProvideRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    // Goes to the module on every call, so each call yields a new schedulers object.
    return provideRxSchedulers(module);
  }

  public static RxModule_ProvideRxSchedulersFactory create(RxModule module) {
    return new RxModule_ProvideRxSchedulersFactory(module);
  }

  public static RxSchedulers provideRxSchedulers(RxModule instance) {
    return Objects.requireNonNull(instance.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
