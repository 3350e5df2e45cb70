/*
 * Marks the call screen bindings. RUNTIME retention keeps the annotation readable by reflection
 * while the app runs.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface CallScreenScope {
}
