/*
 * Runtime-retained marker annotation placed on TMHomeComponent and the TMHomeModule methods.
 */
package com.rennevio.health.ui.fragments.home.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
@interface TMHomeScope {
}
