package com.lansator.bst.common.playVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * An expert's video reply opens the video page, which plays the reply's mp4 at the top of the page and shows no other
 * player; its 全屏 fills the screen. The host's media player plays only
 * media it has been told of, as a phone's would stream the URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aVideoReplyPlays() throws Exception {
        String url = "http://wx.img.scoresite.example/video/902.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AskLookerList.QuestionsEntity question = JsonHelper.fromJson("{\"mediaTypeInt\":1,\"replyInfo\":{\"mediaUrl\":\""
                + url + "\",\"replyerInfo\":{\"name\":\"王教练\"}}}", AskLookerList.QuestionsEntity.class);
        AskUtils.playQuestionMedia(MyApplication.getInstance(), question);
        Intent page = shadowOf(MyApplication.getInstance()).getNextStartedActivity();

        PlayVideoActivity player = BstJobs.start(PlayVideoActivity.class, page);
        Ui.idle(0);
        PlayVideoView video = (PlayVideoView) player.findViewById(R.id.play_video_view);
        assertTrue(video.isPlaying());
        // 16:9 of its width, as the page sizes it (it took 1231 px, a share of the page besides); 全屏 touched fills the screen
        Ui.layout(player);
        assertEquals(1080 * 9 / 16, video.getHeight());
        // the course page's idle player, which the page shares, shows nothing (its 1249 px and 全屏 stood below the video)
        assertEquals(0, player.findViewById(R.id.play_video).getHeight());
        Ui.touch(player, video, "全屏");
        assertFalse(video.isPortrait());
    }
}
