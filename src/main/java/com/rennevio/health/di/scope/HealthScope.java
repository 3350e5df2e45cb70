/*
 * Marker annotation whose retention keeps it in class files but not at runtime.
 */
package com.rennevio.health.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface HealthScope {
}
