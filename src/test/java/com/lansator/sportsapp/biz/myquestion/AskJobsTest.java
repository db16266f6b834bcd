package com.lansator.sportsapp.biz.myquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.AskExpertTabFragment;
import com.lansator.sportsapp.biz.ask.fragment.CommitQuestionFM;
import com.lansator.sportsapp.biz.ask.fragment.SelectMatchFM;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertQuestionActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertQuestionListActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertReplyActivity;
import com.lansator.sportsapp.biz.bstpage.RecordMediaActivity;
import com.lansator.sportsapp.biz.bstpage.UwAskActivity;
import com.lansator.sportsapp.biz.bstpage.UwExpertActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The Q&A (约问) screens a member reaches from the hub, signed in. */
@RunWith(RobolectricTestRunner.class)
public class AskJobsTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * the ask page shows the expert and his price on 开始约问; a question is confirmed at that price and sent to
     * him, and a member short of V-coins is offered the recharge.
     */
    @Test
    public void aQuestionGoesToTheExpertAtHisPrice() throws Exception {
        final AskExpertActivity ask = openAskPage();
        final View header = ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(header).contains("开始约问(20V)");
            }
        });
        assertTrue(Ui.texts(header).contains("王专家\n"));
        ((TextView) header.findViewById(R.id.ask_content_tv)).setText("国米今晚能赢吗？");
        header.findViewById(R.id.commit_question_tv).performClick();
        Ui.idle(0);
        Fragment confirm = ask.getSupportFragmentManager().findFragmentByTag("commit_question");
        assertTrue(Ui.texts(confirm.getView()).contains("20"));
        final int asked = Ui.answered("QA/AddQuestion");
        assertTrue(Ui.click(confirm.getView(), "确定"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.answered("QA/AddQuestion") > asked;
            }
        });
        Map<String, String> sent = StandInServer.lastParams("QA/AddQuestion");
        assertEquals("国米今晚能赢吗？", sent.get("content"));
        assertEquals("42", sent.get("toUsers"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ask.getSupportFragmentManager().findFragmentByTag("not_amount") != null;
            }
        });
        assertTrue(ask.getSupportFragmentManager().findFragmentByTag("not_amount") instanceof AlertDialog);
    }

    /**
     * the ask page for an expert offers the days' matches on 编辑; the match picked shows with its date and league, and
     * a voice question, confirmed, is sent about that match.
     */
    @Test
    public void aQuestionIsSentAboutThePickedMatch() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        UwExpertActivity ask = BstJobs.start(UwExpertActivity.class, new Intent(RuntimeEnvironment.getApplication(), UwExpertActivity.class)
                .putExtra(UwExpertActivity.EXTRA_EXPERT_ID, "42"));
        BstJobs.waitForText(ask, "阿森纳主场能赢吗？");
        AskExpertTabFragment tab = BstJobs.find(ask.getSupportFragmentManager(), AskExpertTabFragment.class);
        assertTrue(Ui.click(tab.getView(), "编辑"));
        assertTrue(Ui.click(BstJobs.find(tab.getChildFragmentManager(), SelectMatchFM.class).getView(), "确定"));
        String shown = Ui.texts(BstJobs.layout(ask));
        assertTrue(shown, shown.contains("日期:  2026-12-20\n赛事:  英超"));
        ((TextView) tab.getView().findViewById(R.id.question_et)).setText("阿森纳能赢吗？");
        assertTrue(Ui.click(tab.getView(), "语音提问"));
        Fragment confirm = BstJobs.find(tab.getChildFragmentManager(), CommitQuestionFM.class);
        assertTrue(Ui.click(confirm.getView(), "确定"));
        final int asked = Ui.answered("QA/AddQuestion");
        assertTrue(Ui.click(BstJobs.find(confirm.getChildFragmentManager(), AlertDialog.class).getView(), "确定"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.answered("QA/AddQuestion") > asked;
            }
        });
        assertEquals("5001", StandInServer.lastParams("QA/AddQuestion").get("eventID"));
        assertEquals("阿森纳 VS 切尔西", StandInServer.lastParams("QA/AddQuestion").get("eventName"));
    }

    /** A signed-in member's ask page for expert 42, as his page opens it. */
    private static AskExpertActivity openAskPage() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        return BstJobs.start(AskExpertActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskExpertActivity.class)
                .putExtra(AskExpertActivity.EXPERT_ID_KEY, "42"));
    }

    /** 关注 on the ask page follows the expert through qa/SetAttention and marks him followed; a second tap unfollows him. */
    @Test
    public void theAskPageFollowsTheExpert() throws Exception {
        final AskExpertActivity ask = openAskPage();
        final View header = ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer();
        BstJobs.waitForText(ask, "开始约问(20V)"); // the expert has loaded (the question rows name him before)
        header.findViewById(R.id.attention_tv).performClick();
        assertEquals("关注成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("qa/SetAttention");
        assertEquals("42", sent.get("expertId"));
        assertEquals("1", sent.get("type"));
        assertTrue(header.findViewById(R.id.attention_tv).isSelected());
        org.robolectric.shadows.ShadowToast.reset();
        header.findViewById(R.id.attention_tv).performClick(); // a second tap unfollows him
        Ui.toast();
        assertEquals("0", StandInServer.lastParams("qa/SetAttention").get("type"));
        assertFalse(header.findViewById(R.id.attention_tv).isSelected());
    }

    /** 关注 on a question row of the ask page follows the expert who answered it; a second tap unfollows him. */
    @Test
    public void aQuestionRowFollowsAndUnfollowsItsExpert() throws Exception {
        AskExpertActivity ask = openAskPage();
        for (String type : new String[] {"1", "0"}) {
            BstJobs.waitForText(ask, "周末曼联能赢吗？");
            View row = Ui.find(BstJobs.layout(ask), "周末曼联能赢吗？");
            while (row.findViewById(R.id.attention_tv) == null) {
                row = (View) row.getParent();
            }
            org.robolectric.shadows.ShadowToast.reset();
            row.findViewById(R.id.attention_tv).performClick();
            Ui.toast();
            assertEquals(type, StandInServer.lastParams("qa/SetAttention").get("type"));
        }
    }

    /**
     * the header's and each row's 关注 read 关注 or 已关注 by the expert's state; a row's follow turns the header
     * to 已关注 too, so that a header tap then unfollows him.
     */
    @Test
    public void aRowsFollowShowsOnTheHeaderAndTheRows() throws Exception {
        AskExpertActivity ask = openAskPage();
        BstJobs.waitForText(ask, "开始约问(20V)");
        TextView header = ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer().findViewById(R.id.attention_tv);
        assertEquals("关注", header.getText().toString());
        assertEquals("关注", rowAttention(ask, "周末曼联能赢吗？").getText().toString());
        assertEquals("关注", rowAttention(ask, "欧冠决赛谁能夺冠？").getText().toString());
        rowAttention(ask, "周末曼联能赢吗？").performClick();
        assertEquals("关注成功", Ui.toast());
        assertEquals("已关注", header.getText().toString());
        assertEquals("已关注", rowAttention(ask, "欧冠决赛谁能夺冠？").getText().toString());
        org.robolectric.shadows.ShadowToast.reset();
        header.performClick();
        Ui.toast();
        assertEquals("0", StandInServer.lastParams("qa/SetAttention").get("type"));
        assertEquals("关注", header.getText().toString());
    }

    /** a question row of the ask page shows its reply's plays and length. */
    @Test
    public void aQuestionRowShowsItsPlaysAndLength() throws Exception {
        String shown = BstJobs.waitForText(openAskPage(), "周末曼联能赢吗？");
        assertTrue(shown, shown.contains("12次播放\n"));
        assertTrue(shown, shown.contains("45\"\n"));
    }

    /** the find-an-expert page, opened by its link, lists the experts to ask after its 任意大咖 entry. */
    @Test
    public void theFindAnExpertPageListsTheExperts() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        UwAskActivity find = BstJobs.start(UwAskActivity.class,
                BstJobs.route("/page/" + UwAskActivity.class.getName() + "/{}"));
        String shown = BstJobs.waitForText(find, "王专家");
        assertTrue(shown, shown.contains("任意大咖"));
    }

    private static TextView rowAttention(AskExpertActivity ask, String question) {
        View row = Ui.find(BstJobs.layout(ask), question);
        while (row.findViewById(R.id.attention_tv) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.attention_tv);
    }

    /** the Q&A hub shows my name, followers, income and question count; 我问 opens what I asked. */
    @Test
    public void theHubShowsMyStatsAndOpensMyQuestions() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final QuestionActivity hub = BstJobs.start(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        BstJobs.waitForText(hub, "球迷9527");
        assertEquals("球迷9527", hub.mQuestionName.getText().toString());
        assertEquals("12人关注 总收入 30 V", hub.mUserInfo.getText().toString());
        assertEquals("2", hub.mQuestionCount.getText().toString());
        Ui.click(hub, R.id.rl_ask);
        Intent mine = Ui.nextStarted(hub);
        assertEquals(ListenAndAskActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(1, mine.getIntExtra(ListenAndAskActivity.EXTRA_TYPE, 0));
    }

    /** the Q&A hub's share, once my info has come, offers the link to my questions, which names me. */
    @Test
    public void theHubSharesTheLinkToMyQuestions() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        QuestionActivity hub = BstJobs.start(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        BstJobs.waitForText(hub, "球迷9527");
        Ui.click(hub, R.id.RightText_Abstract);
        Fragment share = hub.getSupportFragmentManager().findFragmentByTag("share");
        assertEquals("http://app.example/v.html#!/yuewen/minepuask/10086", share.getArguments().getString("share_targetUrl"));
    }

    /** the expert's Q&A page, left while 最新's replies load again (a tap on its failure), ends quietly when they come. */
    @Test
    public void theExpertsQuestionsPageLeftWhileItLoads() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        ActivityController<ExpertQuestionActivity> page = BstJobs.controller(ExpertQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertQuestionActivity.class));
        BstJobs.waitForText(page.get(), "最热");
        Ui.tap(BstJobs.layout(page.get()), "最热");
        Ui.tap(BstJobs.layout(page.get()), "最新");
        BstJobs.waitForText(page.get(), "网络不给力，请检查网络设置");
        final int asked = Ui.answered("QA/AddLooker");
        // the failure's frame retries; the page is left before the main thread takes the answer
        ((View) Ui.shownWith(BstJobs.layout(page.get()), "网络不给力，请检查网络设置").getParent()).performClick();
        page.get().onBackPressed();
        page.pause().stop().destroy();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.answered("QA/AddLooker") > asked;
            }
        });
        Ui.quiet("QA/AddLooker");
    }

    /** the Q&A hub's title bar, which has no title, hides the text beside its back picture. */
    @Test
    public void theHubHidesTheBackText() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        QuestionActivity hub = BstJobs.start(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class));
        BstJobs.waitForText(hub, "球迷9527");
        assertEquals(View.GONE, hub.findViewById(R.id.LeftImg_Abstract_text).getVisibility());
    }

    /** what I asked lists my questions, a pending one at its price and an answered one with its plays. */
    @Test
    public void myQuestionsListPendingAndAnswered() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        ListenAndAskActivity.start(RuntimeEnvironment.getApplication(), 1, "我问");
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListenAndAskActivity mine = BstJobs.start(ListenAndAskActivity.class, intent);
        String shown = BstJobs.waitForText(mine, "12 次播放");
        assertTrue(shown, shown.contains("今晚国米让球怎么看？"));
        assertTrue(shown, shown.contains("20 V 待回答"));
        assertTrue(shown, shown.contains("周末曼联能赢吗？"));
        Map<String, String> sent = StandInServer.lastParams("QA/QueryMyQuestions");
        assertEquals("1", sent.get("type"));
        assertEquals("0", sent.get("status"));
    }

    /**
     * the expert's list shows the pending question at its price; its reply page records a video on the
     * camera screen (ready, then recording with its time; 结束录制 confirmed hands back the recording) and, confirmed,
     * sends it as the answer to that question, says 回复成功 and closes.
     */
    @Test
    public void anExpertAnswersAPendingQuestion() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        ExpertQuestionListActivity list = BstJobs.start(ExpertQuestionListActivity.class, BstJobs.route("/group/3602"));
        String shown = BstJobs.waitForText(list, "今晚国米让球怎么看？");
        assertTrue(shown, shown.contains("20V"));
        assertTrue(shown, shown.contains("待回答"));
        assertTrue(Ui.click(BstJobs.layout(list), "今晚国米让球怎么看？"));
        ExpertReplyActivity reply = BstJobs.start(ExpertReplyActivity.class, Ui.nextStarted(list));
        assertEquals("20V", Ui.text(reply, R.id.money_tv));

        Ui.click(reply, R.id.video_tv);
        Intent camera = Ui.nextStarted(reply);
        assertEquals(RecordMediaActivity.class.getName(), camera.getComponent().getClassName());
        RecordMediaActivity recorder = BstJobs.start(RecordMediaActivity.class, camera);
        Ui.idle(2000);
        assertEquals("录制中...", Ui.text(recorder, R.id.status_view));
        assertEquals("00:00:02", Ui.text(recorder, R.id.time_tv));
        Ui.click(recorder, R.id.close_tv);
        Fragment stop = BstJobs.find(recorder.getSupportFragmentManager(), AlertDialog.class);
        assertTrue(Ui.texts(stop.getView()).contains("结束录制"));
        assertTrue(Ui.click(stop.getView(), "确定"));
        org.robolectric.Shadows.shadowOf(reply).receiveResult(camera, org.robolectric.Shadows.shadowOf(recorder).getResultCode(),
                org.robolectric.Shadows.shadowOf(recorder).getResultIntent());
        Ui.idle(0);
        Ui.click(reply, R.id.reply_tv);
        Fragment confirm = reply.getSupportFragmentManager().findFragmentByTag("commit_question");
        assertTrue(Ui.click(confirm.getView(), "确定"));
        assertEquals("回复成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("QA/AddAnswer");
        assertEquals("8", sent.get("questionID"));
        assertEquals("http://video.example/live_10086.m3u8", sent.get("mediaUrl"));
        assertEquals("1", sent.get("replyType"));
        assertTrue(reply.isFinishing());
    }
}
