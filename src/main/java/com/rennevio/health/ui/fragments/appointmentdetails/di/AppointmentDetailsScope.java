/*
 * Marker kept at runtime and placed on the component and on the module's provider methods.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface AppointmentDetailsScope {
}
