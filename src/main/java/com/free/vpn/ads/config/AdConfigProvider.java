/*
 * Supplies fixed ad settings with no remote loading. Six getters each clear their own list field,
 * add a fixed set of AdInfo entries and return that field, so a caller keeping an earlier result
 * sees it rebuilt by the next call. The two remaining getters build YoAdx beans by parsing JSON
 * embedded in the code with Gson. All state is per instance, and the getters can be called in any
 * order.
 */
package com.free.vpn.ads.config;

import adlib.mediation.base.config.bean.AdInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AdConfigProvider {


    /**
     * Only getBottomAds passes this id to AdInfo. The same number is the first platformId in the
     * getSenseConfigs JSON.
     */
    public final static int YOADX_PLATFORM_ID = 900005;

    /**
     * Each AdInfo getter refills its field and returns that same list, so every call returns each
     * entry once.
     */
    private ArrayList<AdInfo> cotAds = new ArrayList<>();
    private ArrayList<AdInfo> specAds = new ArrayList<>();
    private ArrayList<AdInfo> natAds = new ArrayList<>();
    private ArrayList<AdInfo> bottomAds = new ArrayList<>();
    private ArrayList<AdInfo> rewardAds = new ArrayList<>();
    private ArrayList<AdInfo> specialRewardAds = new ArrayList<>();

    /**
     * getPushBeans cleans and refills this list, so it is the same object on every call.
     */
    private ArrayList<YoAdxPushBean> pushBeans = new ArrayList<>();
    /**
     * getSenseConfigs swaps in a newly parsed list each time, so a list returned earlier is left
     * untouched by later calls.
     */
    private ArrayList<YoadxSenseConfigBean> senseConfigs = new ArrayList<>();


    /**
     * Three entries share one platform id and unit string and differ only in their name and third
     * argument, 1 to 3. They keep the order in which they are added.
     */
    public ArrayList<AdInfo> getCotAds() {
        cotAds.clear();
        cotAds.add(new AdInfo("cot_adb_i_h", 100001, 1,"ca-app-pub-0000000000000000/0000000001"));
        cotAds.add( new AdInfo("cot_adb_i_m", 100001, 2,"ca-app-pub-0000000000000000/0000000001"));
        cotAds.add( new AdInfo("cot_adb_i_l", 100001, 3,"ca-app-pub-0000000000000000/0000000001"));
        return cotAds;
    }

    /**
     * Two entries, numbered 1 and 2, under platform 400002.
     */
    public ArrayList<AdInfo> getNativeAds() {
        natAds.clear();
        natAds.add(new AdInfo("nat_ad_n_h", 400002, 1,"ca-app-pub-0000000000000000/0000000002"));
        natAds.add(new AdInfo("nat_ad_n_m", 400002, 2,"ca-app-pub-0000000000000000/0000000002"));
        return natAds;
    }

    /**
     * Uses the same unit string as getCotAds under its own platform id, 200001.
     */
    public ArrayList<AdInfo> getSpecAds() {
        specAds.clear();
        specAds.add(new AdInfo("spec_adb_i_h", 200001, 1,"ca-app-pub-0000000000000000/0000000001"));
        specAds.add(new AdInfo("spec_adb_i_m", 200001, 2,"ca-app-pub-0000000000000000/0000000001"));
        specAds.add(new AdInfo("spec_adb_i_l", 200001, 3,"ca-app-pub-0000000000000000/0000000001"));
        return specAds;
    }

    /**
     * Two entries under platform 300001.
     */
    public ArrayList<AdInfo> getRewardAds() {
        rewardAds.clear();
        rewardAds.add(new AdInfo("reward_adb_h", 300001, 1,"ca-app-pub-0000000000000000/0000000003"));
        rewardAds.add(new AdInfo("reward_adb_m", 300001, 2,"ca-app-pub-0000000000000000/0000000003"));
        return rewardAds;
    }

    /**
     * This is the only slot that uses YOADX_PLATFORM_ID, and its last argument is a short numeric
     * string.
     */
    public ArrayList<AdInfo> getBottomAds() {
        bottomAds.clear();
        bottomAds.add( new AdInfo("bottom_ydx_i", YOADX_PLATFORM_ID, 1, "1001"));
        return bottomAds;
    }

    /**
     * Uses the same unit string as getRewardAds but platform 110001.
     */
    public ArrayList<AdInfo> getSpecialRewardAds() {
        specialRewardAds.clear();
        specialRewardAds.add(new AdInfo("special_reward_adb_h", 110001, 1,"ca-app-pub-0000000000000000/0000000003"));
        specialRewardAds.add(new AdInfo("special_reward_adb_m", 110001, 2,"ca-app-pub-0000000000000000/0000000003"));
        return specialRewardAds;
    }

    /**
     * The TypeToken keeps the generic element type through erasure, so Gson builds
     * YoadxSenseConfigBean objects. A raw ArrayList would instead hold generic maps. The JSON has
     * two groups, platform 900005 and platform 400001, and each group holds five scene entries
     * with caps, a day range, a delay and a weight.
     */
    public ArrayList<YoadxSenseConfigBean> getSenseConfigs( ) {
        Type type = new TypeToken<ArrayList<YoadxSenseConfigBean>>() {}.getType();
        String jsonStr = "[{\"platformId\":900005,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2021-09-01\",\"showCountMax\":100,\"showDelayMin\":0.01,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2021-03-24\",\"weight\":3},{\"adId\":\"surf_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2021-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]},{\"platformId\":400001,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":3},{\"adId\":\"surf_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]}]";
        // Replaces the field on every call, so repeated calls do not accumulate. Malformed JSON makes
        // Gson throw.
        senseConfigs = new Gson().fromJson(jsonStr, type);

        return senseConfigs;
    }


    public ArrayList<YoAdxPushBean> getPushBeans() {
        // Gson matches these keys to the bean's field names, ignores keys it does not know and
        // leaves absent fields at their defaults.
        String jsonStr = "{\"btnDesc\":\"INSTALL\",\"landingUrl\":\"https://xyzpn&utm_source=3x&utm_medium=download\",\"adId\":\"xyz_20200415\",\"mClickCountMax\":9999,\"pushDesc\":\"Worldwide, Fast, Free\",\"pushId\":0,\"pushImageUrl\":\"https://cdn.example/ads/01/melon_img.jpg\",\"pushLogoUrl\":\"https://cdn.example/ads/01/melon_logo.png\",\"pushTitle\":\"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\"pushSmallImageUrl\":\"https://cdn.example/ads/01/melon_img_s.jpg\",\"pushType\":4,\"mShowCountMax\":9999,\"mWeight\":0,\"pushPackageName\":\"com.free.unblock.messlon.vpn\",\"showDelayMinute\":0.0}";

        // Refills the list with one parsed bean on each call.
        pushBeans.clear();
        pushBeans.add(new Gson().fromJson(jsonStr, YoAdxPushBean.class));

        return pushBeans;
    }




}
