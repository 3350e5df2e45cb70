/*
 * Callback through which the age-unit list reports the value of the chosen unit.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment;

public interface AgeTypeItemClickedListener {

    void onAgeTypeItemClicked(String type);

}
