/*
 * Holds the fields of one home-config entry that a coupon row needs: texts, link targets, the
 * deep-link and active flags, image, action and vertical. SuperAdapterData.getCouponDataList fills
 * one per ConfigData and passes on the same Media, Action and Vertical references held by the
 * parsed response.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

public class CouponData {
    public CouponData(String title, String subTitle, String description, String deepLinkURL, String webURL, Boolean isDeepLink, Boolean isActive, HomeConfigResponse.Media image, HomeConfigResponse.Action action, HomeConfigResponse.Vertical vertical) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.deepLinkURL = deepLinkURL;
        this.webURL = webURL;
        this.isDeepLink = isDeepLink;
        this.isActive = isActive;
        this.image = image;
        this.action = action;
        this.vertical = vertical;

    }
    public HomeConfigResponse.Action action;
    public HomeConfigResponse.Vertical vertical;
    public String title;
    public String subTitle;
    public String description;
    public String deepLinkURL;
    public String webURL;
    public Boolean isDeepLink;
    public Boolean isActive;
    public HomeConfigResponse.Media image;
}
