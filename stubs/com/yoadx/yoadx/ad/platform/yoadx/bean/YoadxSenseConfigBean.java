package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.List;

/**
 * Stand-in for the Yoadx ad SDK's sense config (ad services are not rebuilt): Gson fills the fields,
 * named as the JSON's keys.
 */
public class YoadxSenseConfigBean {
    public int platformId;
    public int showType;
    public List<SceneConfig> sceneConfigs;

    public static class SceneConfig {
        public String adId;
        public int clickCountMax;
        public String endDay;
        public int showCountMax;
        public double showDelayMin;
        public String startDay;
        public int weight;
    }
}
