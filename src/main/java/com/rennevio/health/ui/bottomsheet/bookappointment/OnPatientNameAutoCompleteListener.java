/*
 * Callback through which the patient-name suggestion list reports the patient record that was
 * tapped.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment;

import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;

public interface OnPatientNameAutoCompleteListener {

    void onPatientNameAutoCompleteItemClicked(PatientNameResponse.Results results);

}
