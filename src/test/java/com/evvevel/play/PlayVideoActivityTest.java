/*
 * Exercises PlayVideoActivity under Robolectric. The voice-reply cases open it the way
 * AskUtils.playMedia does from a question parsed out of JSON, while the product-video cases build
 * the intent directly with a video URL, media key and top model. ShadowMediaPlayer gets media info
 * only for URLs meant to load, so a URL without it cannot be opened. The tests check URL decoding,
 * which layouts show, the share row, the play-count request, playing again after stop, and closing
 * on failure.
 */
package com.evvevel.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ask.AskLookerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** an expert's voice reply opens the player, which plays the decoded URL with the spinning cover. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    /**
     * Parses a question whose reply carries the given mediaUrl and lets AskUtils.playMedia start
     * the player. It then builds exactly that started intent and idles the main looper so
     * preparing and the play-count call can finish.
     */
    private static PlayVideoActivity openVoiceReply(String url) throws Exception {
        StandInServer.startOnce();
        AskLookerList.QuestionsEntity question = JsonHelper.fromJson("{\"mediaTypeInt\":2,\"replyInfo\":{\"mediaUrl\":\"" + url
                + "\",\"mediaID\":\"77\",\"replyId\":5,\"playCountInt\":\"12\",\"replyerInfo\":{\"name\":\"王教练\"}}}",
                AskLookerList.QuestionsEntity.class);
        AskUtils.playMedia(MyApplication.getInstance(), question, "");
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void voiceReplyPlaysItsDecodedUrlWithTheCoverAndNoShare() throws Exception {
        // Media info is registered for the decoded form, space included, so playback succeeds only
        // if the activity URL-decodes mediaUrl first. The 60000 is the duration in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/reply 1.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayVideoActivity player = openVoiceReply("http%3A%2F%2Fmedia.example%2Freply%201.mp3");

        assertTrue(player.playing);
        assertEquals(View.VISIBLE, player.llAudioLayout.getVisibility());
        assertEquals(View.VISIBLE, player.playCenterBg.getVisibility());
        assertEquals(View.GONE, player.bottomViewRightShare.getVisibility());
        // Opening a reply also sends the play-count request.
        assertTrue(StandInServer.requests().toString().contains("GET api.scoresite.example/qa/addplaycount"));
    }

    /** A product's video (BstProductInfoAdapter's VideoClickListener) shows 分享 under the player; it asks for the video's id. */
    @Test
    public void productVideoShowsItsShareUnderThePlayer() throws Exception {
        StandInServer.startOnce();
        Intent intent = new Intent(MyApplication.getInstance(), PlayVideoActivity.class)
                .putExtra("vedio_url", "http://media.example/tip.mp4").putExtra("mediaKey", 1)
                .putExtra("player_top_model", new com.lansator.sportsapp.model.playerTopModel("临场分析", "", "临场分析", 0, ""));
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // Ui.layout measures the window so the share row has a real height; a view that was never
        // laid out reports 0.
        com.lansator.testutil.Ui.layout(player);
        assertTrue(player.bottomViewRightShare.getHeight() > 0);
        com.lansator.testutil.Ui.tap(player.getWindow().getDecorView(), "分享");
        // With this intent's data, the share step toasts that its parameters are wrong instead of
        // opening a sheet.
        assertEquals("分享参数数据不正确!", ShadowToast.getTextOfLatestToast());
    }

    /** Back from another app, the video plays again: onStop released the player. */
    @Test
    public void productVideoPlaysAgainWhenTheUserComesBack() throws Exception {
        StandInServer.startOnce();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/back.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(MyApplication.getInstance(), PlayVideoActivity.class)
                .putExtra("vedio_url", "http://media.example/back.mp4").putExtra("mediaKey", 1)
                .putExtra("player_top_model", new com.lansator.sportsapp.model.playerTopModel("临场分析", "", "临场分析", 0, ""));
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().videoView.isPlaying());

        // Runs the full leave-and-return lifecycle. Playing again afterwards shows that the later
        // callbacks set the player up anew.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().videoView.isPlaying());
    }

    @Test
    public void aStreamThatCannotBeOpenedClosesThePlayer() throws Exception {
        // No media info is registered for this URL, so the shadow player fails to open it.
        PlayVideoActivity player = openVoiceReply("http://media.example/gone.mp3");

        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}
