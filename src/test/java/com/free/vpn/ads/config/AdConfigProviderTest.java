/*
 * Plain JUnit checks of the ad config lists. Each getter is called twice and only the second
 * result is checked, so entries added again on every call would show up as extra items. Every slot
 * list must use one platform id and one unit id per getter, with priorities counting up from 1 in
 * the order listed.
 */
package com.free.vpn.ads.config;

import static org.junit.Assert.assertEquals;

import adlib.mediation.base.config.bean.AdInfo;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

public class AdConfigProviderTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with a fresh provider.
     */
    private final AdConfigProvider provider = new AdConfigProvider();

    @Test public void slotListsHoldTheirEntriesOnceInOrderHoweverOftenAsked() {
        String unit1 = "ca-app-pub-0000000000000000/0000000001", unit2 = "ca-app-pub-0000000000000000/0000000002",
                unit3 = "ca-app-pub-0000000000000000/0000000003";
        assertSlots(provider::getCotAds, 100001, unit1, "cot_adb_i_h", "cot_adb_i_m", "cot_adb_i_l");
        assertSlots(provider::getNativeAds, 400002, unit2, "nat_ad_n_h", "nat_ad_n_m");
        assertSlots(provider::getSpecAds, 200001, unit1, "spec_adb_i_h", "spec_adb_i_m", "spec_adb_i_l");
        assertSlots(provider::getRewardAds, 300001, unit3, "reward_adb_h", "reward_adb_m");
        // The bottom slot uses the YOADX_PLATFORM_ID constant and a plain numeric unit id instead
        // of the ad-unit strings above.
        assertSlots(provider::getBottomAds, AdConfigProvider.YOADX_PLATFORM_ID, "1001", "bottom_ydx_i");
        assertSlots(provider::getSpecialRewardAds, 110001, unit3, "special_reward_adb_h", "special_reward_adb_m");
    }

    private static void assertSlots(Supplier<ArrayList<AdInfo>> getter, int platformId, String unitId, String... names) {
        // The first result is discarded; only the second call must match the expected names.
        getter.get();
        List<AdInfo> slots = getter.get();
        assertEquals(names.length, slots.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], slots.get(i).slotName);
            assertEquals(platformId, slots.get(i).platformId);
            // Priority must equal the index plus one; for example, the third cot slot must have
            // priority 3.
            assertEquals(i + 1, slots.get(i).priority);
            assertEquals(unitId, slots.get(i).unitId);
        }
    }

    @Test public void senseConfigsKeepBothPlatformsAndEveryKey() {
        provider.getSenseConfigs();
        List<YoadxSenseConfigBean> configs = provider.getSenseConfigs();
        // Two platform configs in fixed order, with five scenes each; only the second scene of the
        // first config is then checked field by field.
        assertEquals(2, configs.size());
        assertEquals(AdConfigProvider.YOADX_PLATFORM_ID, configs.get(0).platformId);
        assertEquals(400001, configs.get(1).platformId);
        assertEquals(5, configs.get(0).sceneConfigs.size());
        assertEquals(5, configs.get(1).sceneConfigs.size());
        YoadxSenseConfigBean.SceneConfig scene = configs.get(0).sceneConfigs.get(1);
        assertEquals("xyz_20200415_2", scene.adId);
        assertEquals(3, scene.clickCountMax);
        assertEquals("2020-06-01", scene.endDay);
        assertEquals(100, scene.showCountMax);
        // A delta of 0 requires the double to match exactly.
        assertEquals(720.0, scene.showDelayMin, 0);
        assertEquals("2021-03-24", scene.startDay);
        assertEquals(3, scene.weight);
    }

    @Test public void pushBeanComesOnceWithEveryKey() {
        provider.getPushBeans();
        List<YoAdxPushBean> beans = provider.getPushBeans();
        // As with the slot lists, the second call must still return one bean, not two.
        assertEquals(1, beans.size());
        YoAdxPushBean bean = beans.get(0);
        assertEquals("INSTALL", bean.btnDesc);
        assertEquals("xyz_20200415", bean.adId);
        assertEquals(9999, bean.mClickCountMax);
        assertEquals(9999, bean.mShowCountMax);
        assertEquals(4, bean.pushType);
        assertEquals("com.free.unblock.messlon.vpn", bean.pushPackageName);
    }
}
