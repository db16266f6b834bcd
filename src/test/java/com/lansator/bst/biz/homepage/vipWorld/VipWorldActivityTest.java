package com.lansator.bst.biz.homepage.vipWorld;

import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * VIP world (route 1107): the first tab lists the server's sections in their order, the tickets, privileges,
 * recommended products, the media with its audio, the picks with their 亚盘 analysis, the VIP services, the
 * refund picks, the time-limited offers and the AI picks (VIP api/vip/getVipWorldV2).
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
        BstJobs.waitForText(world, "会员特权");
        // at phone size the list takes the page below the tabs, and shows the sections as it is scrolled
        android.support.v7.widget.RecyclerView list = Ui.layout(world).findViewById(com.lansator.bstapplib.R.id.list_rv);
        assertTrue(list.getHeight() + " px", list.getHeight() > 1500);
        StringBuilder shown = new StringBuilder(Ui.texts(list));
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 1200);
            Ui.layout(world);
            shown.append(Ui.texts(list));
        }
        assertTrue(shown.toString(), shown.toString().matches("(?s).*VIP专享券\n.*会员特权\n会员价\n.*会员推荐\n.*英超盘口专家\n.*15V币\n"
                + ".*媒体精选\n名家观点每日更新\n英超第1轮前瞻\n.*会员精选\n.*曼联vs切尔西 让球推荐\n.*会员服务\n专属客服\n"
                + "不中退款\n.*西甲焦点战 大小球\n.*限时特价\n.*意甲焦点 让球推荐\n.*曼联\n切尔西\n6V币\n.*"));
    }
}
