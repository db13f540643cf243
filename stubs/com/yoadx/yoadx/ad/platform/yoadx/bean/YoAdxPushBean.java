package com.yoadx.yoadx.ad.platform.yoadx.bean;

/**
 * Stand-in for the Yoadx ad SDK's push ad (ad services are not rebuilt): Gson fills the fields, named as
 * the JSON's keys.
 */
public class YoAdxPushBean {
    public String btnDesc;
    public String landingUrl;
    public String adId;
    public int mClickCountMax;
    public String pushDesc;
    public int pushId;
    public String pushImageUrl;
    public String pushLogoUrl;
    public String pushTitle;
    public String pushSmallImageUrl;
    public int pushType;
    public int mShowCountMax;
    public int mWeight;
    public String pushPackageName;
    public double showDelayMinute;
}
