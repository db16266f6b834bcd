package com.lansator.sportsapp.biz.myquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.model.myquestion.AttentionModel;
import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The followed-experts list and the ask page it opens bind their views through ButterKnife's
 * generated bindings (the page's and its header's): a followed expert's row opens the ask page for
 * that expert, where 提问 with no text is refused and the back arrow closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {

    /**
     * Runs after each test so that no open screen or signed-in user carries over; a test that
     * skips Ui.signIn then runs signed out.
     */
    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * my followed experts list the expert followed on his ask page, with his answers and followers; 取消
     * unfollows him and the reloaded list no longer has him.
     */
    @Test
    public void followedExpertsListAndOneIsUnfollowed() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        AskExpertActivity ask = BstJobs.start(AskExpertActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                AskExpertActivity.class).putExtra(AskExpertActivity.EXPERT_ID_KEY, "42"));
        // Waits for the header's price label so the follow tap only happens once the expert has
        // loaded.
        BstJobs.waitForText(ask, "开始约问(20V)");
        ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer().findViewById(R.id.attention_tv).performClick();
        assertEquals("关注成功", Ui.toast());

        // The list opens only after the follow succeeded, so it is expected to hold the expert
        // just followed.
        final AttentionActivity list = BstJobs.start(AttentionActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AttentionActivity.class));
        String shown = BstJobs.waitForText(list, "36 个回答");
        assertTrue(shown, shown.contains("王专家\n专注英超十年"));
        assertTrue(shown, shown.contains("128 个关注"));
        // Without this reset, the next Ui.toast could read the earlier 关注成功 instead of the
        // unfollow's toast.
        org.robolectric.shadows.ShadowToast.reset();
        BstJobs.layout(list).findViewById(R.id.attention_tv).performClick();
        assertEquals("取消成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("qa/SetAttention");
        assertEquals("42", sent.get("expertId"));
        assertEquals("0", sent.get("type"));
        assertEquals("10086", sent.get("memberId"));
        // The list reloads after the unfollow without blocking, so the test polls until the
        // no-data view shows rather than asserting at once.
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return list.mNoData.getVisibility() == View.VISIBLE;
            }
        });
        shown = Ui.texts(BstJobs.layout(list));
        assertFalse(shown, shown.contains("王专家"));
    }

    @Test
    public void followedExpertOpensTheAskPage() throws Exception {
        StandInServer.startOnce();
        // No sign-in and an empty intent, because the click listener needs only the row's id.
        AttentionActivity list = Ui.start(AttentionActivity.class, new Intent());
        // A row carrying only id 42, with every other field left at its default.
        AttentionModel.DataBean.ListBean expert = new Gson().fromJson("{\"id\":42}", AttentionModel.DataBean.ListBean.class);
        // Calls the listener directly with a null view and position 0 instead of tapping a
        // rendered row.
        new AttentionItemClickListener(list).onItemClick(list.mRecyclerView, null, expert, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("42", opened.getStringExtra(AskExpertActivity.EXPERT_ID_KEY));

        AskExpertActivity ask = Ui.start(AskExpertActivity.class, opened);
        View header = ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer();
        ((TextView) header.findViewById(R.id.commit_question_tv)).performClick();
        // Submitting with the question field still empty must be refused with this toast.
        assertEquals("提问内容不能为空", Ui.toast());
        Ui.click(ask, R.id.back_iv);
        assertTrue(ask.isFinishing());
    }
}
