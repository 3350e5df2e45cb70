/*
 * Pairs one parsed home-page section with a SuperDataType and turns the section's ConfigData
 * entries into the view-model list that a given row kind needs. Each getter walks
 * pageLayoutData.data in order and builds a fresh ArrayList, copying field references rather than
 * cloning the nested Media, Action or Vertical objects. None of the getters reads type. Every
 * getter throws NullPointerException if the section's data list is null.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

import android.text.TextUtils;

import com.rennevio.rides.activities.superHome.adapters.SuperDataType;
import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class SuperAdapterData {
    private static final String TAG = "SuperAdapterData";
    public SuperDataType type;
    public HomeConfigResponse.HomePageLayout pageLayoutData;

    public SuperAdapterData(HomeConfigResponse.HomePageLayout pageLayoutData, SuperDataType type) {
        this.pageLayoutData = pageLayoutData;
        this.type = type;
    }

    //get converted data
    public List<ServiceData> getGridDataList() {
        // Builds one ServiceData per entry, keeping the same order and count. An entry missing
        // service keys yields null fields and a version of 0.
        ArrayList<ServiceData> dataList=new ArrayList<>();
        ServiceData serviceData ;
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            serviceData = new ServiceData(data.serviceName, data.serviceType, data.serviceHTTPHeader, data.serviceScope, data.serviceURL, data.serviceUnavailableMsg, data.isServiceAvailable, data.isAuthRequired, data.serviceIcon, data.serviceUnavailableIcon,data.apiVersions,data.version,data.isdisplayHeader);
            dataList.add(serviceData);
        }
        return dataList;
    }
    public List<DoItAgainData> getDoItAgainData() {
        // Yields one empty DoItAgainData per entry, so only the list size carries information;
        // three entries give a list of three blank objects.
        ArrayList<DoItAgainData> dataList=new ArrayList<>();
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {

            dataList.add(new DoItAgainData());
        }
        return dataList;
    }

    public List<CouponData> getCouponDataList() {
        ArrayList<CouponData> dataList=new ArrayList<>();
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            dataList.add(new CouponData(data.title, data.subTitle, data.description, data.deepLinkURL, data.webURL, data.isDeepLink, data.isActive, data.image,data.action,data.vertical));
        }
        return dataList;
    }
    public List<SliderData> getSliderDataList() {
        ArrayList<SliderData> dataList=new ArrayList<>();
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            dataList.add(new SliderData(data.title, data.deepLinkURL, data.webURL, data.isDeepLink, data.isActive, data.image));
        }
        return dataList;
    }

    public List<MilestoneData>getMilestoneDataList()
    {
        ArrayList<MilestoneData> dataList=new ArrayList<>();
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            dataList.add(new MilestoneData(data.title, data.deepLinkURL,data.webURL, data.isDeepLink, data.isActive, data.image));
        }
        return dataList;
    }

    public List<WeightWatcherData>getWeightWatcherDataList()
    {
        ArrayList<WeightWatcherData> dataList=new ArrayList<>();
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            dataList.add(new WeightWatcherData(data.title, data.subTitle, data.image));
        }
        return dataList;
    }

    public List<StoryData> getStoryDataList() {
        ArrayList<StoryData> dataList=new ArrayList<>();
        StoryData storyData;
        for (HomeConfigResponse.ConfigData data: pageLayoutData.data) {
            // True only when items is non-null and holds at least one frame; entries without
            // frames are left out of the result.
            boolean isItemEmpty=data.items!=null && !data.items.isEmpty();
            if(isItemEmpty){
                ArrayList<HomeConfigResponse.Item> items=new ArrayList<>();
                for (HomeConfigResponse.Item item: data.items){
                    // Keeps a frame only if it has a Media with a non-empty url. For frames A with
                    // url a.jpg, B with null media and C with an empty url, only A survives.
                    if(item.media!=null && !TextUtils.isEmpty(item.media.url))
                    {
                        items.add(item);
                    }
                }
                if(items.size()!=data.items.size()){
                }
                // An entry whose frames were all filtered out adds no StoryData, so the result can
                // be shorter than the section's entry list.
                if(!items.isEmpty()){
                    storyData = new StoryData(data,items);
                    dataList.add(storyData);
                }

            }
        }
        return dataList;
    }

}
