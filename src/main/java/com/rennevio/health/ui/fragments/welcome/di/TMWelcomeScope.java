/*
 * Marks welcome-screen bindings; runtime retention keeps the annotation readable by reflection.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface TMWelcomeScope {
}
