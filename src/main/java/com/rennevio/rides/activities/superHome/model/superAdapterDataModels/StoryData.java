/*
 * Holds one story for the home page: its texts, its time-window strings, its link targets and
 * flags, its cover image and the frames to show.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

import java.util.List;

public class StoryData {
    public String title;
    public String description;
    public String startTime ;
    public String endTime;
    public String deepLinkURL;
    public String webURL;
    public Boolean isDeepLink;
    public Boolean isActive;
    public HomeConfigResponse.Media coverImage;
    public List<HomeConfigResponse.Item> items = null;

    /**
     * Copies scalar fields from data but takes the frames from the items argument, not from
     * data.items. getStoryDataList passes a filtered list holding only frames that have a media
     * url. data must be non-null, or the first read throws.
     */
    public StoryData(HomeConfigResponse.ConfigData data, List<HomeConfigResponse.Item> items) {
        this.title = data.title;
        this.description = data.description;
        this.startTime = data.startTime;
        this.endTime = data.endTime;
        this.deepLinkURL = data.deepLinkURL;
        this.webURL = data.webURL;
        this.isDeepLink = data.isDeepLink;
        this.isActive = data.isActive;
        this.coverImage = data.coverImage;
        this.items = items;

    }

    /**
     * Media has no toString, so coverImage prints as class name and hash, while items prints
     * through Item.toString.
     */
    @Override
    public String toString() {
        return "StoryData{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", deepLinkURL='" + deepLinkURL + '\'' +
                ", webURL='" + webURL + '\'' +
                ", isDeepLink=" + isDeepLink +
                ", isActive=" + isActive +
                ", coverImage=" + coverImage +
                ", items=" + items +
                '}';
    }
}
