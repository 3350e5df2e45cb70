/*
 * Holds the service-launch fields of one home-config entry for a grid cell: name, type, scope, URL
 * and header strings, availability and auth flags, normal and unavailable icons, API versions, a
 * version number and a header-display flag. getGridDataList in SuperAdapterData fills one per
 * ConfigData, passing on the same Media and apiVersions references held by the parsed response.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

import java.util.List;

public class ServiceData {

    public String serviceName;
    public String serviceType;
    public String serviceHTTPHeader;
    public String serviceScope;
    public String serviceURL;
    public String serviceUnavailableMsg;
    /**
     * Boxed flags that are null when the JSON omitted them, so unboxing them to boolean without a
     * null check throws.
     */
    public Boolean isServiceAvailable;
    public Boolean isAuthRequired;
    public HomeConfigResponse.Media serviceIcon;
    public HomeConfigResponse.Media serviceUnavailableIcon;
    public  List<HomeConfigResponse.ApiVersion> apiVersions = null;
    /**
     * Copied from the entry's int version, so it is 0 when the JSON omitted it.
     */
    public int version ;
    public Boolean isdisplayHeader;

    public ServiceData(String serviceName, String serviceType, String serviceHTTPHeader, String serviceScope, String serviceURL, String serviceUnavailableMsg, Boolean isServiceAvailable, Boolean isAuthRequired, HomeConfigResponse.Media serviceIcon, HomeConfigResponse.Media serviceUnavailableIcon,
                       List<HomeConfigResponse.ApiVersion> apiVersions, int version, Boolean isdisplayHeader) {
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.serviceHTTPHeader = serviceHTTPHeader;
        this.serviceScope = serviceScope;
        this.serviceURL = serviceURL;
        this.serviceUnavailableMsg = serviceUnavailableMsg;
        this.isServiceAvailable = isServiceAvailable;
        this.isAuthRequired = isAuthRequired;
        this.serviceIcon = serviceIcon;
        this.serviceUnavailableIcon = serviceUnavailableIcon;
        this.apiVersions = apiVersions;
        this.version = version;
        this.isdisplayHeader = isdisplayHeader;

    }
}
