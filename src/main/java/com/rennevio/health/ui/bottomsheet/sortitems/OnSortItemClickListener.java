package com.rennevio.health.ui.bottomsheet.sortitems;

import com.rennevio.health.model.SettingsResponse;

/** Told which sort option of the sort sheet was picked, and its position in the list. */
public interface OnSortItemClickListener {
    void onClick(SettingsResponse.Details.DoctorSortOptions selectedSortOption, int selectedSortPosition);
}
