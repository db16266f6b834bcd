/*
 * Runs the watch-live VideoActivity and the expert pages it leads to against StandInServer, using
 * the Ui and BstJobs helpers to start activities, lay them out, click and wait for conditions. The
 * first test follows a live from its header to the expert card, the expert's page and the share
 * sheet. The other two follow experts, from the card or from each expert's page. They check that
 * the follow list opened by route lists them and that each row opens its own expert. Ui.closeAll
 * runs after every test, so activities and dialogs from one test do not carry into the next.
 */
package com.evvevel.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** the watch-live screen plays the stream, the expert's head shows the expert's card, which opens his page, and the cash row shares the live. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void liveShowsTheExpertAndHisCardAndSharesTheLive() throws Exception {
        StandInServer.startOnce();
        String url = "rtmp://rtmp.sportslive.example/live/live_88";
        // Only this rtmp URL gets media info, so the shadow player can prepare the stream. The
        // first wait then holds until llAudioLayout is gone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final VideoActivity live = Ui.start(VideoActivity.class, new Intent(MyApplication.getInstance(), VideoActivity.class)
                .putExtra("mediaKey", 1).putExtra("streamId", "live_88").putExtra("vedio_url", url)
                .putExtra("expertId", "88").putExtra("name", "王教练").putExtra("vedioID", "501"));
        Ui.waitFor(() -> live.llAudioLayout.getVisibility() == View.GONE);
        assertEquals("王教练", Ui.text(live, R.id.tv_owner_name));
        assertEquals("0人正在看", Ui.text(live, R.id.tv_looks_number));

        Ui.click(live, R.id.iv_user);
        // The card dialog can show before its content is bound, so the wait also requires tv_fans
        // to exist before reading the counts.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_fans) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("120", Ui.texts(card.findViewById(R.id.tv_fans)).trim());
        assertEquals("12", Ui.texts(card.findViewById(R.id.tv_livemuber)).trim());
        // lastParams confirms that the card asked for the expert id passed in the intent.
        assertEquals("88", StandInServer.lastParams("live/GetExpertInfo").get("expertId"));

        // Clicking the lives row starts ExpertLiveinfoActivity. That started intent is reused
        // below to open the page itself.
        card.findViewById(R.id.li_livemuber).performClick();
        Intent page = Ui.nextStarted(live);
        assertEquals(ExpertLiveinfoActivity.class.getName(), page.getComponent().getClassName());
        // The cash row is found by its text "0.0" and touched. This opens the DialogFragment
        // tagged "share", whose dialog window is read next.
        Ui.touch(live, "0.0");   // the cash row below the picture, which shares the live
        View sheet = Ui.window(((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("share")).getDialog());
        assertEquals("朋友圈\nQQ空间\n", Ui.texts(sheet));

        // his lives row opens his page: his counts, his live and his reviews
        final ExpertLiveinfoActivity expert = Ui.start(ExpertLiveinfoActivity.class, page);
        // Laid out at 1080 by 12000 pixels so the whole list, including the reviews far down, is
        // bound and its text can be read.
        Ui.waitFor(() -> Ui.texts(Ui.layout(expert, 1080, 12000)).contains("直播专家88回顾 第1页：巴萨VS皇马"));
        String shown = Ui.texts(Ui.layout(expert, 1080, 12000));
        assertTrue(shown, shown.contains("直播专家88：英超、西甲赛前视频分析"));
        View head = expert.findViewById(R.id.m_re_view);   // the list's header row
        // Ui.texts ends each text with a newline, so the three header counts join as live count,
        // follows and fans.
        assertEquals("12\n30\n120\n", Ui.texts(head.findViewById(R.id.tv_live_count)) + Ui.texts(head.findViewById(R.id.tv_attention_count))
                + Ui.texts(head.findViewById(R.id.tv_fans_count)));
        assertTrue(shown, shown.contains("直播专家88直播中：曼联VS切尔西"));
        assertEquals("88", StandInServer.lastParams("LiveV53/GetExpertDetail").get("expertId"));
    }

    /** 关注TA on the live expert's card follows him, and 我的关注's 视频推介 then lists him. */
    @Test
    public void theExpertFollowedOnHisCardIsListedInMyFollows() throws Exception {
        StandInServer.startOnce();
        // The follow tests run with a signed-in user.
        Ui.signIn();
        final VideoActivity live = Ui.start(VideoActivity.class, new Intent(MyApplication.getInstance(), VideoActivity.class)
                .putExtra("mediaKey", 1).putExtra("streamId", "live_89").putExtra("vedio_url", "rtmp://rtmp.sportslive.example/live/live_89")
                .putExtra("expertId", "89").putExtra("name", "王教练").putExtra("vedioID", "502"));
        Ui.click(live, R.id.iv_user);
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_followhe) != null);
        View follow = ShadowDialog.getLatestDialog().findViewById(R.id.tv_followhe);
        assertEquals("关注TA", Ui.texts(follow).trim());
        follow.performClick();
        // Waits until a SetAttention request with type "1" has gone out before checking its expert
        // id and the relabelled button.
        Ui.waitFor(() -> StandInServer.lastParams("Live/SetAttention") != null
                && "1".equals(StandInServer.lastParams("Live/SetAttention").get("type")));
        assertEquals("89", StandInServer.lastParams("Live/SetAttention").get("expertId"));
        assertEquals("已关注", Ui.texts(follow).trim());

        // The follow list is opened by route and its 视频推介 tab is clicked; Ui.click returns whether
        // it found that text.
        AddAttentionActivity follows = BstJobs.start(AddAttentionActivity.class, BstJobs.route("/group/2200"));
        assertTrue(Ui.click(BstJobs.layout(follows), "视频推介"));
        BstJobs.waitForText(follows, "直播专家89");
    }

    /** 我的关注's 视频推介 rows open their own experts' pages (every page read 王教练). */
    @Test
    public void eachFollowedExpertOpensHisOwnPage() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        // Follows each expert from that expert's own page. Waiting each time until SetAttention
        // carries that id keeps the second follow from being checked against the first request.
        for (final String id : new String[] {"90", "91"}) {
            ExpertLiveinfoActivity expert = Ui.start(ExpertLiveinfoActivity.class, new Intent(MyApplication.getInstance(), ExpertLiveinfoActivity.class)
                    .putExtra("titie", "直播专家" + id).putExtra("expertId", id));
            BstJobs.waitForText(expert, "英超、西甲赛前视频分析");
            Ui.click(expert, R.id.rl_attention);
            Ui.waitFor(() -> id.equals(StandInServer.lastParams("Live/SetAttention").get("expertId")));
        }
        AddAttentionActivity follows = BstJobs.start(AddAttentionActivity.class, BstJobs.route("/group/2200"));
        assertTrue(Ui.click(BstJobs.layout(follows), "视频推介"));
        // Waits for the last-followed expert's row before clicking, so both rows are present.
        BstJobs.waitForText(follows, "直播专家91");
        for (String name : new String[] {"直播专家90", "直播专家91"}) {
            ((View) Ui.find(BstJobs.layout(follows), name).getParent()).findViewById(R.id.li_root).performClick();
            ExpertLiveinfoActivity page = Ui.start(ExpertLiveinfoActivity.class, Ui.nextStarted(follows));
            BstJobs.waitForText(page, name + "：英超、西甲赛前视频分析");
        }
    }
}
