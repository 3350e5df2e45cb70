/*
 * Holds the fields of one home-config entry that a milestone row needs: title, deep-link and web
 * URLs, the deep-link and active flags, and the image. getMilestoneDataList fills one per
 * ConfigData and passes on the same Media reference.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

public class MilestoneData  {
    public String title;
    public String deepLinkURL;
    public String webURL;
    public Boolean isDeepLink;
    public Boolean isActive;
    public HomeConfigResponse.Media image;

    public MilestoneData(String title, String deepLinkURL, String webURL, Boolean isDeepLink, Boolean isActive, HomeConfigResponse.Media image) {
        this.title = title;
        this.deepLinkURL = deepLinkURL;
        this.webURL = webURL;
        this.isDeepLink = isDeepLink;
        this.isActive = isActive;
        this.image = image;
    }
}
