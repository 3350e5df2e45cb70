/*
 * Models the home-screen configuration that Gson reads from JSON: a force-update flag, a version
 * and an ordered list of page sections. Each section (HomePageLayout) carries a type string,
 * display settings in Meta and a list of ConfigData entries. Each entry is a flat union of every
 * field that any kind of section may use, with nested Media, Action, Vertical, Item and ApiVersion
 * objects. SuperAdapterData later projects a section's entries into per-kind view models, reading
 * only the fields each kind needs.
 */
package com.rennevio.rides.activities.superHome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeConfigResponse {

    /**
     * Boxed, so a missing key leaves it null rather than false. The constructor does not set it,
     * so it is filled only by JSON parsing or by direct assignment.
     */
    @SerializedName("isForceUpdateRequired")
    public Boolean isForceUpdateRequired;

    /**
     * Has no SerializedName, so Gson matches it to the JSON key with the same field name.
     */
    public String version;
    @SerializedName("homePageLayout")
    public List<HomePageLayout> homePageLayout = null;

    public HomeConfigResponse(String version, List<HomePageLayout> homePageLayout) {
        this.version = version;
        this.homePageLayout = homePageLayout;
    }

    /**
     * One home-page section as sent in JSON, holding its heading texts, its type string, its Meta
     * display settings and its entries in data.
     */
    public static class HomePageLayout  {

        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("meta")
        public Meta meta;

        @SerializedName("shortTitle")
        public String shortTitle;
        /**
         * Order follows the JSON array, and every SuperAdapterData getter walks it in that order.
         * It is null when the key is absent, and those getters do not check for that.
         */
        @SerializedName("data")
        public List<ConfigData> data = null;

        public HomePageLayout(String title, String type, Meta meta, String shortTitle, List<ConfigData> data) {
            this.title = title;
            this.type = type;
            this.meta = meta;
            this.shortTitle = shortTitle;
            this.data = data;
        }
    }
    /**
     * Display settings for a section. itemPerRow and minRow arrive as strings, so callers must
     * parse them. heightRatio, isAutoScroll and scrollDuration are boxed and stay null when their
     * keys are missing.
     */
    public static class Meta  {
        @SerializedName("itemPerRow")
        public String  itemPerRow;
        @SerializedName("minRow")
        public String minRow;
        @SerializedName("heightRatio")
        public Float heightRatio;
        @SerializedName("isAutoScroll")
        public Boolean isAutoScroll;
        @SerializedName("scrollDuration")
        public Double scrollDuration;

        /**
         * Takes minRow before itemPerRow, the reverse of the field order, so positional calls must
         * follow this signature. scrollDuration is taken as a primitive double and boxed, so this
         * path never yields a null duration.
         */
        public Meta(String minRow, String itemPerRow, Float heightRatio, Boolean isAutoScroll, double scrollDuration) {
            this.minRow = minRow;
            this.itemPerRow = itemPerRow;
            this.heightRatio = heightRatio;
            this.isAutoScroll = isAutoScroll;
            this.scrollDuration = scrollDuration;
        }
    }


    /**
     * One entry of a section, merging the fields of all entry kinds. A given JSON entry fills only
     * some of them; the rest stay null, or 0 for version.
     */
    public static class ConfigData  {
        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public String id;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("description")
        public String description;
        @SerializedName("deepLinkURL")
        public String deepLinkURL;
        @SerializedName("webURL")
        public String webURL;
        @SerializedName("isDeepLink")
        public Boolean isDeepLink;
        @SerializedName("isActive")
        public Boolean isActive;
        @SerializedName("image")
        public Media image;

        @SerializedName("action")
        public Action action;
        @SerializedName("vertical")
        public Vertical vertical;

        @SerializedName("serviceName")
        public String serviceName;
        @SerializedName("serviceType")
        public String serviceType;
        @SerializedName("serviceHTTPHeader")
        public String serviceHTTPHeader;
        @SerializedName("serviceScope")
        public String serviceScope;
        @SerializedName("serviceURL")
        public String serviceURL;
        @SerializedName("serviceUnavailableMsg")
        public String serviceUnavailableMsg;
        @SerializedName("isServiceAvailable")
        public Boolean isServiceAvailable;
        @SerializedName("isAuthRequired")
        public Boolean isAuthRequired;
        @SerializedName("serviceIcon")
        public Media serviceIcon;
        @SerializedName("serviceUnavailableIcon")
        public Media serviceUnavailableIcon;
        /**
         * Nested list of ApiVersion objects, each holding only a title; it is null when the key is
         * absent.
         */
        @SerializedName("apiVersions")
        public  List<ApiVersion> apiVersions = null;
        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from an explicit 0.
         */
        @SerializedName("version")
        public int version ;
        @SerializedName("isdisplayHeader")
        public Boolean isdisplayHeader;

        /**
         * amount, startTime and endTime are kept as raw strings; nothing here parses them into
         * numbers or times.
         */
        @SerializedName("amount")
        public String amount ;

        @SerializedName("coverImage")
        public Media coverImage;
        @SerializedName("startTime")
        public String startTime ;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("isFreeDelivery")
        public Boolean isFreeDelivery;
        /**
         * The story frames for this entry. getStoryDataList in SuperAdapterData drops any frame
         * that lacks a media url.
         */
        @SerializedName("items")
        public List<Item> items = null;

        /**
         * Parameter order differs from field order and many neighbouring parameters share a type.
         * A positional call must match this signature exactly, or values land in the wrong field
         * without any error.
         */
        public ConfigData(String title, String deepLinkURL, Boolean isDeepLink, Boolean isActive, Media image, String webURL, String serviceName, Boolean isServiceAvailable, String serviceType, int version, String serviceHTTPHeader, Boolean isAuthRequired, String serviceScope, String serviceURL, Media serviceIcon, Media serviceUnavailableIcon, String serviceUnavailableMsg, List<ApiVersion> apiVersions, String description, Media coverImage, String startTime, String endTime, List<Item> items, String subTitle, Action action, String id,  Vertical vertical, Boolean isFreeDelivery, String amount,  Boolean isdisplayHeader) {
            this.title = title;
            this.deepLinkURL = deepLinkURL;
            this.isDeepLink = isDeepLink;
            this.isActive = isActive;
            this.image = image;
            this.webURL = webURL;
            this.serviceName = serviceName;
            this.isServiceAvailable = isServiceAvailable;
            this.serviceType = serviceType;
            this.version = version;
            this.serviceHTTPHeader = serviceHTTPHeader;
            this.isAuthRequired = isAuthRequired;
            this.serviceScope = serviceScope;
            this.serviceURL = serviceURL;
            this.serviceIcon = serviceIcon;
            this.serviceUnavailableIcon = serviceUnavailableIcon;
            this.serviceUnavailableMsg = serviceUnavailableMsg;
            this.apiVersions = apiVersions;
            this.description = description;
            this.coverImage = coverImage;
            this.startTime = startTime;
            this.endTime = endTime;
            this.items = items;
            this.subTitle = subTitle;
            this.action = action;
            this.id = id;
            this.vertical = vertical;
            this.isFreeDelivery = isFreeDelivery;
            this.amount = amount;
            this.isdisplayHeader = isdisplayHeader;

        }

        /**
         * Media has no toString of its own, so image, coverImage and the icons print as class name
         * and hash. version is wrapped in quotes even though it is an int.
         */
        @Override
        public String toString() {
            return "ConfigData{" +
                    "title='" + title + '\'' +
                    ", deepLinkURL='" + deepLinkURL + '\'' +
                    ", isDeepLink=" + isDeepLink +
                    ", isActive=" + isActive +
                    ", image=" + image +
                    ", webURL='" + webURL + '\'' +
                    ", serviceName='" + serviceName + '\'' +
                    ", isServiceAvailable=" + isServiceAvailable +
                    ", serviceType='" + serviceType + '\'' +
                    ", version='" + version + '\'' +
                    ", serviceHTTPHeader='" + serviceHTTPHeader + '\'' +
                    ", isAuthRequired=" + isAuthRequired +
                    ", serviceScope='" + serviceScope + '\'' +
                    ", serviceURL='" + serviceURL + '\'' +
                    ", serviceIcon=" + serviceIcon +
                    ", serviceUnavailableIcon=" + serviceUnavailableIcon +
                    ", serviceUnavailableMsg='" + serviceUnavailableMsg + '\'' +
                    ", apiVersions=" + apiVersions +
                    ", description='" + description + '\'' +
                    ", coverImage=" + coverImage +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", items=" + items +
                    ", subTitle='" + subTitle + '\'' +
                    ", action=" + action +
                    ", id='" + id + '\'' +
                    ", vertical=" + vertical +
                    ", isFreeDelivery=" + isFreeDelivery +
                    ", amount=" + amount +
                    ", isdisplayHeader=" + isdisplayHeader +
                    '}';
        }
    }

    /**
     * Fields carry no SerializedName, so Gson maps the JSON keys code and type to them by name.
     */
    public static class Action  {
        public String code;
        public String type;

        public Action(String code, String type) {
            this.code = code;
            this.type = type;
        }
        @Override
        public String toString() {
            return "Action{" +
                    "code='" + code + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
    public static class Vertical  {
        public String key;
        public String title;

        /**
         * The second parameter, named code, is stored in title. Gson maps the JSON keys key and
         * title to these fields by name.
         */
        public Vertical(String key, String code) {
            this.key = key;
            this.title = code;
        }
    }
    /**
     * One frame of a story. duration is a primitive int, so a missing key reads as 0.
     */
    public static class Item  {
        public Media media;
        public String type;
        public int duration;

        public Item(Media image, String type, int duration) {
            this.media = image;
            this.type = type;
            this.duration = duration;
        }

        @Override
        public String toString() {
            // Labels the media field as url, but it prints the Media object itself, which has no
            // toString.
            return "Item{" +
                    "url=" + media +
                    ", type='" + type + '\'' +
                    ", duration=" + duration +
                    '}';
        }
    }
    public static class ApiVersion  {
        public String title;

        public ApiVersion(String title) {
            this.title = title;
        }

    }

    /**
     * Wraps a single url string for an image or icon. The url can be null or empty;
     * getStoryDataList checks it with TextUtils.isEmpty.
     */
    public static class Media  {
        public String url;

        public Media(String url) {
            this.url = url;
        }
    }

}
