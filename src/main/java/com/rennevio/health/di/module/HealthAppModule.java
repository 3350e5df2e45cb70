/*
 * Declares that the Application serves as the Context. The component does this by reusing the
 * Application provider as the Context provider.
 */
package com.rennevio.health.di.module;

import android.app.Application;
import android.content.Context;

import com.rennevio.health.di.scope.HealthScope;

public abstract class HealthAppModule {

  @HealthScope
  abstract Context provideContext(Application application);

}
