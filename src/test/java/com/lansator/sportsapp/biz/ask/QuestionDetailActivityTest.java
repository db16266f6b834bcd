/*
 * Robolectric tests drive the question screens against StandInServer. Each case opens a screen
 * with the intent the app itself builds and polls with Ui.waitFor until the server's text is laid
 * out. It then taps views and checks both what is shown and the parameters StandInServer last
 * received for an endpoint. openQuestion bundles the sign-in and the wait for question 7, and
 * playAnswer repeats one open-and-play step for each answer of the 我问 list.
 */
package com.lansator.sportsapp.biz.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.myquestion.ListenAndAskActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/**
 * a question's page shows the question over its comments; liking a comment sends the like
 * and counts it on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    /**
     * Runs after every case, also after a failed one; AppState.user is a static that outlives the
     * case, so a member signed in here would otherwise carry into the next case.
     */
    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * Returns only once question 7's title is laid out, so callers can touch the header and
     * comments straight away without a wait of their own.
     */
    private static QuestionDetailActivity openQuestion() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final QuestionDetailActivity page = Ui.start(QuestionDetailActivity.class,
                QuestionDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7"));
        // The question loads after Ui.start returns, so its title is polled for instead of being
        // read once.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("周末曼联能赢吗？");
            }
        });
        return page;
    }

    /** liking the expert's answer sends the like for that reply and counts it in the header. */
    @Test
    public void likingTheAnswerCountsIt() throws Exception {
        final QuestionDetailActivity page = openQuestion();
        // The header's like count reads 2 for question 7 before the click, so a counted like must
        // turn it into 3.
        final TextView likes = page.headerHolder.mLikeCountTv;
        assertEquals("2", likes.getText().toString());
        likes.performClick();
        // The new count can appear after performClick returns, so the test waits for 3 rather than
        // reading it at once.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(likes.getText().toString());
            }
        });
        assertTrue(likes.isSelected());
        // The like goes to qa/SetReplyGood for reply 70, the answer shown in question 7's header,
        // with type 1.
        Map<String, String> sent = StandInServer.lastParams("qa/SetReplyGood");
        assertEquals("70", sent.get("replyId"));
        assertEquals("1", sent.get("type"));
    }

    /**
     * a tip offers the server's amounts; the chosen one is sent for the answer to its asker, and a short balance
     * leads to the recharge page.
     */
    @Test
    public void aTipSendsTheChosenAmountAndAShortBalanceGoesToRecharge() throws Exception {
        QuestionDetailActivity page = openQuestion();
        // 打赏 opens a popup window of tip amounts; the wait is for that window to exist before
        // BstJobs.popup() is searched for the 5V choice.
        assertTrue(Ui.click(Ui.layout(page), "打赏"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        assertTrue(Ui.click(BstJobs.popup(), "5V"));
        // The server answers the 5 V tip with a short balance, yet the request must still carry
        // amount 5, reply 70 and the asker 1001 as the one rewarded.
        assertEquals("余额不足，请充值", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("qa/RewardAnswer");
        assertEquals("5", sent.get("amount"));
        assertEquals("70", sent.get("replyInfoID"));
        assertEquals("1001", sent.get("rewardUserID"));
        // After the short-balance toast the page must start PayWebViewActivity, the recharge page.
        Intent pay = Ui.nextStarted(page);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** what I asked opens each answered question on its own answer, and 点击播放 plays that answer. */
    @Test
    public void eachQuestionPlaysItsOwnAnswer() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        // Under Robolectric this start records its intent on the shadow application instead of
        // showing a screen, so the test takes that intent back and starts the list itself.
        ListenAndAskActivity.start(RuntimeEnvironment.getApplication(), 1, "我问");
        ListenAndAskActivity mine = BstJobs.start(ListenAndAskActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The play count 12 次播放 is part of the list's rows, so seeing it means the questions are
        // loaded.
        BstJobs.waitForText(mine, "12 次播放");
        // Two rows are played in turn, each with its own length and media, so each row is shown to
        // open and play its own answer rather than the first one's.
        playAnswer(mine, "周末曼联能赢吗？", "45\"", "http://wx.img.scoresite.example/audio/70.wav");
        playAnswer(mine, "欧冠决赛谁能夺冠？", "30\"", "http://wx.img.scoresite.example/audio/90.wav");
    }

    /**
     * Registers the answer's media with ShadowMediaPlayer first (1000 ms long, no preparation
     * delay) so the shadow player can prepare and play that source. It then opens the row's
     * answer, waits for its length label, and checks that the player core ends up holding this
     * media.
     */
    private static void playAnswer(ListenAndAskActivity mine, String question, String length, String media) throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((View) Ui.find(BstJobs.layout(mine), question).getParent()).findViewById(R.id.ll_viewtwo).performClick(); // the row's answer
        // The row's click leaves an intent for QuestionDetailActivity, which Ui.start launches;
        // the length label (for example 45") appears only once that question's answer is loaded.
        final QuestionDetailActivity page = Ui.start(QuestionDetailActivity.class, Ui.nextStarted(mine));
        BstJobs.waitForText(page, length);
        assertTrue(Ui.texts(Ui.layout(page)).contains(question));
        page.headerHolder.mPlayTv.performClick();
        // Playback starts after the click returns, so the core is polled for state 3 before its
        // URL is compared with the row's media.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VideoPlayerCore.getInstance().getState() == 3;
            }
        });
        assertEquals(media, VideoPlayerCore.getInstance().getUrl());
    }

    /** on the question page that an expert's questions open, a like the server refuses shows why and counts nothing. */
    @Test
    public void aRefusedCommentLikeIsNotCounted() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        // AskDetailActivity is the question page that an expert's questions open; it is opened
        // here for question 9.
        final AskDetailActivity page = Ui.start(AskDetailActivity.class,
                AskDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "9"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("这场不好说");
            }
        });
        // The comment's text view sits inside its row, so its parent is the row whose like count 8
        // is touched next.
        View row = (View) Ui.find(Ui.layout(page), "这场不好说").getParent();
        Ui.touch(page, row, "8");   // the refused comment's like
        // The server refuses this like, and its reason is what the toast must show.
        assertEquals("该评论已删除", Ui.toast());
        // A layout pass lets the refusal reach the views, and the row is looked up again because
        // the list may have rebound its views.
        Ui.layout(page);
        row = (View) Ui.find(Ui.layout(page), "这场不好说").getParent();
        // The count stays 8 and the like is not marked selected, so a refused like leaves the row
        // as it was.
        assertEquals("8", ((TextView) row.findViewById(R.id.question_comment_like_tv)).getText().toString());
        assertFalse(row.findViewById(R.id.question_comment_like_tv).isSelected());
    }

    /**
     * Unlike openQuestion this case does not sign in, and it waits for both the question and its
     * comment text before reading the row.
     */
    @Test
    public void questionWithCommentsAndALike() throws Exception {
        StandInServer.startOnce();
        final QuestionDetailActivity page = Ui.start(QuestionDetailActivity.class,
                QuestionDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(Ui.layout(page));
                return shown.contains("周末曼联能赢吗？") && shown.contains("分析得很到位");
            }
        });
        // Position 1 is the first row under the question's header, the comment whose like count
        // reads 3.
        View row = page.mRecyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("3", ((TextView) row.findViewById(R.id.question_comment_like_tv)).getText().toString());

        // Ui.touch finds the view showing 3 on the page, which here is that comment's like count.
        Ui.touch(page, "3");   // the comment's like, where it shows under the question
        assertEquals("点赞成功", Ui.toast());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The layout is forced before each look so the recycler rebinds position 1; the
                // row can be null between passes, hence the null check.
                Ui.layout(page);
                View liked = page.mRecyclerView.getLayoutManager().findViewByPosition(1);
                return liked != null && "4".equals(((TextView) liked.findViewById(R.id.question_comment_like_tv)).getText().toString());
            }
        });
        // The whole request log serves as the failure message, and it must name AddCommentLiked,
        // the endpoint this comment like reaches.
        assertTrue(StandInServer.requests().toString(), StandInServer.requests().toString().contains("AddCommentLiked"));
    }
}
