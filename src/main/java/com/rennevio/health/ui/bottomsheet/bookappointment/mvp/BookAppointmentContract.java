/*
 * Defines the view and presenter roles for the appointment-booking sheet. Both roles extend the
 * shared listener, so patient-name results and listener registration go through the same two
 * methods.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.BottomSheetBookAppointmentBinding;

public interface BookAppointmentContract {

	interface View extends BaseView, BookAppointmentListener {

		void onViewInit(Context context, BottomSheetBookAppointmentBinding binding, Bundle bundle);
	}

	interface Presenter extends BasePresenter, BookAppointmentListener {

		void onSetBundle(Bundle bundle);
	}
}
