package com.rennevio.health.ui.fragments.appointmentpreview.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Custom scope annotation for the appointment preview component
 */
@Retention(value = RetentionPolicy.RUNTIME)
@interface AppointmentPreviewScope {}
