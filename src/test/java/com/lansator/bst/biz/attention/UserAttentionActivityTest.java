package com.lansator.bst.biz.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** My follows (K8) and my followed masters (F6), the 达人 tab that the 达人 switch adds. */
@RunWith(RobolectricTestRunner.class)
public class UserAttentionActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        PreferenceHelper.putString(IsShowData.class.getName(), null);
    }

    private UserAttentionActivity open(int tab) {
        UserAttentionActivity page = BstJobs.start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(tab);
        Ui.idle(0);
        return page;
    }

    /** K8: the tabs list what I follow; the 专家 tab lists my followed experts. */
    @Test
    public void theExpertsTabListsMyExperts() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("630");
        UserAttentionActivity page = open(2);
        String shown = BstJobs.waitForText(page, "李分析");
        assertTrue(shown, shown.contains("我的关注") && shown.contains("产品\n赛事\n专家\n"));
        assertTrue(shown, shown.contains("王指导") && shown.contains("英超专家"));
        assertEquals("630", StandInServer.lastParams("Expert/GetMyAttentionList").get("memberId"));
    }

    /** K8: a tap on each followed expert's name opens his own page (every page named 李教练; the row's box beside the name took the tap). */
    @Test
    public void eachExpertOpensHisOwnPage() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("632");
        UserAttentionActivity page = open(2);
        BstJobs.waitForText(page, "李分析");
        for (String name : new String[] {"王指导", "李分析"}) {
            assertTrue(Ui.click(BstJobs.layout(page), name));   // a tap on his name, inside the row
            com.lansator.bst.biz.expert.detail.ExpertDetailActivity expert = BstJobs.start(
                    com.lansator.bst.biz.expert.detail.ExpertDetailActivity.class, Ui.nextStarted(page));
            BstJobs.waitForText(expert, "前职业球员");
            assertEquals(name, Ui.text(expert, R.id.name_tv));
        }
    }

    /** F6: a master followed on the rank list is listed on the 达人 tab (the 达人 switch on); 取消关注 unfollows him and the reloaded list drops him. */
    @Test
    public void theMastersTabUnfollowsAMaster() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("631");
        com.lansator.bst.biz.master.rank.MasterRankActivity rank = BstJobs.start(com.lansator.bst.biz.master.rank.MasterRankActivity.class, BstJobs.route("/group/8100"));
        BstJobs.waitForText(rank, "达人小林");
        ((RecyclerView) rank.findViewById(R.id.list_rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subscribe_tv).performClick();
        BstJobs.waitForText(rank, "取消");
        org.robolectric.shadows.ShadowToast.reset();
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .saveObject(new com.google.gson.Gson().fromJson("{\"isShowKing\":true}", IsShowData.class));
        UserAttentionActivity page = open(3);
        String shown = BstJobs.waitForText(page, "达人小林");
        assertTrue(shown, shown.contains("近10中6"));

        final MasterAttentionFragment masters = BstJobs.find(page.getSupportFragmentManager(), MasterAttentionFragment.class);
        RecyclerView list = masters.getView().findViewById(R.id.list_rv);
        assertTrue(Ui.click(list.findViewHolderForAdapterPosition(0).itemView, "取消关注"));
        assertEquals("取消成功", Ui.toast());
        Map<String, String> unfollow = StandInServer.lastParams("Expert/SetAttention");
        assertEquals("802", unfollow.get("expertId"));
        assertEquals("0", unfollow.get("type"));
        Ui.waitFor(() -> Ui.texts(masters.getView()).contains("暂无关注达人"));
    }
}
