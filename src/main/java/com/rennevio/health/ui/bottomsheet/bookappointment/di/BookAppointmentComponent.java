/*
 * Declares the two injection entry points of this scope: one fills a BookAppointmentView, the
 * other fills a BookAppointmentBottomSheet.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.di;

import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;

@BookAppointmentScope
public interface BookAppointmentComponent {
    void inject(BookAppointmentView bookAppointmentView);
    void inject(BookAppointmentBottomSheet bookAppointmentBottomSheet);
}
