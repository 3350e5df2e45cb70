/*
 * Supplies a new AppRxSchedulers on every call, with no scope.
 */
package com.rennevio.health.di.module;

import com.rennevio.health.rx.AppRxSchedulers;
import com.rennevio.health.rx.RxSchedulers;

public class RxModule {

  RxSchedulers provideRxSchedulers() {
    return new AppRxSchedulers();
  }
}
