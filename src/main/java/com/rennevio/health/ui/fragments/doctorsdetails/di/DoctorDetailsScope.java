/*
 * Scope marker kept at runtime and placed on DoctorDetailsComponent and the module's methods.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface DoctorDetailsScope {
}
