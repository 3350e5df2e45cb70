/*
 * Scope marker for the payment component and module bindings, kept at runtime.
 */
package com.rennevio.health.ui.activities.payment.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface TMPaymentScope {
}
