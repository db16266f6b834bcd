package com.lansator.bst.biz.homepage.vipWorld;

import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * VIP world (route 1107): the first tab lists the server's sections in their order, the picks with
 * their 亚盘 analysis, the time-limited offers, the media with its audio and the VIP services
 * (VIP api/vip/getVipWorldV2).
 */
@RunWith(RobolectricTestRunner.class)
public class VipWorldActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void firstTabShowsEverySection() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        String shown = BstJobs.waitForText(world, "VIP服务");
        assertTrue(shown, shown.matches("(?s).*VIP精选1\n.*意甲 国米vs米兰 让球推荐\n.*限时特惠\n.*名家音频\n每日名家解读\n"
                + ".*周末英超前瞻\n.*VIP服务\n专属客服\n.*"));
    }
}
