/*
 * Logs member 603 in, opens the channel editor from home's button, toggles two channels and saves.
 * It then hands the editor's result back to home to check that the pager is rebuilt in the saved
 * order. The steps depend on each other: the editor starts from the intent home asked for, and its
 * POST is read only after it is finishing. RESULT_OK reaches home last, and only then does the
 * wait for the rebuilt pager begin.
 */
package com.lansator.bst.biz.homepage.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/**
 * Customise the home channels: the home's channel button opens the editor (VIP
 * api/index/getAllTabs); a tapped chosen channel leaves them, a tapped other one joins them last,
 * 完成 saves them in order (POST api/user/editColumn) and the home shows the saved channels.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabEditActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theSavedChannelsShowOnTheHomeInTheirOrder() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("603");
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        final HomePageParentFragment parent = BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class);
        parent.getView().findViewById(R.id.chat_room_tv).performClick();
        // Home starts the editor for a result, so the request comes from the shadow's for-result
        // queue; the same intent is used again below to return the result.
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(HomeTabEditActivity.class.getName(), edit.intent.getComponent().getClassName());

        final HomeTabEditActivity editor = BstJobs.start(HomeTabEditActivity.class, edit.intent);
        final View root = editor.getWindow().getDecorView();
        BstJobs.waitForText(editor, "综合");
        assertTrue(Ui.click(root, "推荐"));   // leaves the chosen channels
        BstJobs.waitForText(editor, "热门");
        assertTrue(Ui.click(root, "热门"));   // leaves them, and joins them again as the last
        // The second wait lets the moved 热门 row show again before it is tapped a second time.
        BstJobs.waitForText(editor, "热门");
        assertTrue(Ui.click(root, "热门"));
        assertTrue(Ui.click(root, "完成"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Map<String, String> sent = StandInServer.lastParams("POST vip.scoresite.example/api/user/editColumn");
        // selected holds 23 ids, one for each title checked at the end, and in the same order; 46
        // comes last where 热门 was moved, and noselect holds only 20, the 推荐 channel that was
        // tapped away.
        assertEquals("22,44,45,21,23,24,25,26,27,28,29,30,31,32,33,34,35,36,48,49,52,74,46", sent.get("selected"));
        assertEquals("20", sent.get("noselect"));

        final ViewPager channels = parent.getView().findViewById(R.id.view_pager);
        // Delivering RESULT_OK to home stands in for the editor returning; the wait polls until
        // the adapter reports 23 pages, one per id sent in selected.
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, null);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return channels.getAdapter() != null && channels.getAdapter().getCount() == 23;
            }
        });
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < channels.getAdapter().getCount(); i++) {
            titles.append(channels.getAdapter().getPageTitle(i)).append(' ');
        }
        // Each title is followed by one space, so the expected string ends in a space; 推荐 is
        // absent and 热门 is last.
        assertEquals("资讯 足球 篮球 精选 精算 比分 指数 资料 商城 免费 足球专家 篮球专家 特惠 大咖 球王 俱乐部 关注 AI推介 推介 视频 限时拼团 综合 热门 ",
                titles.toString());
    }
}
