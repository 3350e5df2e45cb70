/*
 * Holds the title, subtitle and image of one entry for WeightWatchersClubAdapter, which falls back
 * to a local drawable when image is null.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

public class WeightWatcherData {
    public String title;
    public String subTitle;
    public HomeConfigResponse.Media image;

    public WeightWatcherData(String title, String subTitle, HomeConfigResponse.Media image) {
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
    }
}
