/*
 * Runtime-retained marker placed on this screen's component and module methods.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface MyAppointmentsScope {
}
