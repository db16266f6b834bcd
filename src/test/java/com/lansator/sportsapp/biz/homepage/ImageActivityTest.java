/*
 * Calls the ShareJsBridge that MyWebViewActivity registers as jsObj, in the way a page's
 * JavaScript would. openimg leads to an ImageActivity whose PhotoView tap finishes it, and play
 * leads to a VideoActivity. Each activity they start is read from the web activity's shadow with
 * getNextStartedActivity and then started by the test. For the video, Robolectric's
 * ShadowMediaPlayer is given a media entry so that a MediaPlayer can be prepared and passed to the
 * VideoView's prepared listener.
 */
package com.lansator.sportsapp.biz.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import uk.co.senab.photoview.PhotoView;

/**
 * a web page's JS openimg(url) shows that image full screen (a tap closes it); play(url) plays
 * that video behind a loading dialog, which closes once the video is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void webPageOpensTheImageAndPlaysTheVideo() throws Exception {
        MyWebViewActivity web = Ui.start(MyWebViewActivity.class, MyWebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "资讯", "https://m.scoresite.example/news/1"));
        // The bridge object is read back from the WebView shadow under the name jsObj, so its
        // methods are called directly, without running any JavaScript.
        ShareJsBridge bridge = (ShareJsBridge) shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view))
                .getJavascriptInterface("jsObj");

        bridge.openimg("http://wx.img.scoresite.example/img/banner.png");
        Intent next = shadowOf(web).getNextStartedActivity();
        ImageActivity image = Ui.start(ImageActivity.class, next);
        PhotoView photo = (PhotoView) image.findViewById(R.id.iv_photo);
        // The tap goes straight to the view's tap listener; the point (1, 1) lies inside the
        // photo.
        photo.getOnViewTapListener().onViewTap(photo, 1f, 1f);
        assertTrue(image.isFinishing());

        String goal = "http://images.example/video/goal.mp4";
        bridge.play(goal);
        VideoActivity video = Ui.start(VideoActivity.class, shadowOf(web).getNextStartedActivity());
        VideoView player = (VideoView) video.findViewById(R.id.videoview);
        assertEquals(goal, shadowOf(player).getVideoURIString());
        // The latest dialog shown is expected to be the loading dialog, open while the video is
        // not yet prepared.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Registers a 60000 ms duration with no preparation delay for this URL; ShadowMediaPlayer
        // needs an entry for a data source before setDataSource and prepare can use it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(goal), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer ready = new MediaPlayer();
        ready.setDataSource(goal);
        ready.prepare();
        // Calls the prepared listener that was set on the VideoView and passes it the prepared
        // player, as a player that has become ready would.
        shadowOf(player).getOnPreparedListener().onPrepared(ready);
        // Runs the pending main-looper tasks, so that work queued by the listener is done before
        // the checks.
        Ui.idle(0);
        assertFalse(loading.isShowing());
        // The listener is expected to start playback on the player it is given.
        assertTrue(ready.isPlaying());
    }

    /** a video played to its end opens again at its start, not at its end. */
    @Test
    public void aVideoPlayedToItsEndOpensAgainAtItsStart() throws Exception {
        MyWebViewActivity web = Ui.start(MyWebViewActivity.class, MyWebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "资讯", "https://m.scoresite.example/news/1"));
        ShareJsBridge bridge = (ShareJsBridge) shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view))
                .getJavascriptInterface("jsObj");
        bridge.play("http://images.example/video/goal.mp4");
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(web).getNextStartedActivity()).setup();
        VideoView player = (VideoView) video.get().findViewById(R.id.videoview);
        // Moves to 60000 ms, the position of a video that has been played to its end.
        player.seekTo(60000);   // played on to its end
        shadowOf(player).getOnCompletionListener().onCompletion(new MediaPlayer());
        // Takes the first VideoActivity through pause, stop and destroy, so that whatever it does
        // on leaving is done before the video is opened again.
        video.pause().stop().destroy();

        bridge.play("http://images.example/video/goal.mp4");
        VideoActivity again = Ui.start(VideoActivity.class, shadowOf(web).getNextStartedActivity());
        // A position of 0 shows that the new VideoActivity did not resume from the 60000 ms
        // reached before completion.
        assertEquals(0, ((VideoView) again.findViewById(R.id.videoview)).getCurrentPosition());
    }
}
