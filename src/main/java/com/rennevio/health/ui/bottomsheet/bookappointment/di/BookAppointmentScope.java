/*
 * Runtime-retained marker annotation grouping the book-appointment component and its bindings.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface BookAppointmentScope {
}
