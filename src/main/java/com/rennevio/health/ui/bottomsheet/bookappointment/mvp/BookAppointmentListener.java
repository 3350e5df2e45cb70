/*
 * Callback that both view and presenter implement: one method delivers patient-name results, and
 * the other sets where they go.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;

public interface BookAppointmentListener {

	void onPatientNamesResponse(PatientNameResponse patientNameResponse);

	void setListener(BookAppointmentListener bookAppointmentListener);
}
