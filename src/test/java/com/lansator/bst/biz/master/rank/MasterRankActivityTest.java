/*
 * Checks the master ranking on route 8100 and its entry from home's 达人预测 tab. The first test signs
 * in member 620, follows the first-ranked master, opens the second one's page, then reopens the
 * ranking as 620, as member 25102 and as a visitor to see that the follow shows only for the
 * member who made it. The second test switches the 达人预测 tab on by saving an IsShowData with
 * isShowKing true before home starts, then checks that 红人榜 starts MasterRankActivity.
 */
package com.lansator.bst.biz.master.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Master ranking (route 8100): the live tab's week win-rate list (VIP api/niu/getMasterRank,
 * type 1 kind 1); following a master (POST Expert/SetAttention) turns his button to 取消; a row
 * opens his page.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterRankActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void rankedListFollowsAMasterAndOpensHisPage() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("620");
        MasterRankActivity rank = BstJobs.start(MasterRankActivity.class, BstJobs.route("/group/8100"));
        String shown = BstJobs.waitForText(rank, "达人阿强");
        assertTrue(shown, shown.contains("周胜率榜"));
        Map<String, String> asked = StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterRank");
        // type 1 and kind 1 are the values the week win-rate tab asks for.
        assertEquals("1", asked.get("type"));
        assertEquals("1", asked.get("kind"));

        RecyclerView list = rank.findViewById(R.id.list_rv);
        Ui.waitForPictures(rank);   // the rows' heads
        // Row 0 is 达人阿强, id 801; the touch is kept inside that row's item view so a 关注 of another
        // row cannot take it.
        Ui.touch(rank, list.findViewHolderForAdapterPosition(0).itemView, "关注");
        BstJobs.waitForText(rank, "取消");
        Map<String, String> sent = StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention");
        // The follow names the first row's master, expertId 801.
        assertEquals("801", sent.get("expertId"));
        assertEquals("1", sent.get("type"));

        // Row 1 is 达人小林, whose id 802 must travel under EXTRA_ID.
        Ui.touch(rank, list.findViewHolderForAdapterPosition(1).itemView, "达人小林");
        Intent user = Ui.nextStarted(rank);
        assertEquals(MasterUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("802", user.getStringExtra(MasterUserActivity.EXTRA_ID));
        // his page names him (every master read 达人阿强)
        BstJobs.waitForText(BstJobs.start(MasterUserActivity.class, user), "达人小林");

        // the rank opened again reads his follow (取消), another member's and a visitor's 关注
        for (String member : new String[] {"620", "25102", "0"}) {
            // "0" marks the visitor: clearUser with an empty User signs out instead of signing in
            // a member 0.
            if (member.equals("0")) {
                UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // a visitor
            } else {
                BstJobs.login(member);
            }
            // Each pass starts a fresh ranking, so the first row's button is bound anew for
            // whoever is signed in at that moment.
            MasterRankActivity again = BstJobs.start(MasterRankActivity.class, BstJobs.route("/group/8100"));
            BstJobs.waitForText(again, "达人阿强");
            String row = Ui.texts(((RecyclerView) again.findViewById(R.id.list_rv)).findViewHolderForAdapterPosition(0).itemView);
            // Only 620, who followed 801 above, must read 取消; 25102 and the visitor must read 关注.
            assertTrue(member + ": " + row, row.contains(member.equals("620") ? "取消" : "关注"));
        }
    }

    /** 达人预测 (home's bottom tab, switched on) shows its 红人榜, which opens the ranking when tapped. */
    @Test
    public void theMastersTabOpensTheRankingFromItsRedRank() throws Exception {
        StandInServer.startOnce();
        // Without this saved switch home would start with the 达人预测 tab off, and the click below
        // would find nothing.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveObject(new Gson().fromJson("{\"isShowKing\":true}", IsShowData.class));
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        BstJobs.waitForText(home, "达人预测");
        assertTrue(Ui.click(home.findViewById(R.id.bottom_tab_layout), "达人预测"));
        // The tab's content is awaited so 红人榜 is on screen before it is clicked.
        BstJobs.waitForText(home, "达人阿强 英超连红5场");
        assertTrue(Ui.click(BstJobs.layout(home), "红人榜"));
        assertEquals(MasterRankActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
    }
}
