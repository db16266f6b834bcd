/*
 * Opens PlayVideoActivity with a URL under Robolectric, where ShadowMediaPlayer plays only data
 * sources that have registered media info. It checks playback, layout, full-screen and back
 * handling, and recovery after a load error. The first test registers a 10-second clip before
 * launch. The second launches with an unregistered URL so the load fails, then registers it and
 * clicks the controller's first child to load again.
 */
package com.lansator.playVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.lansator.course.R;
import com.lansator.course.common.playVideo.PlayVideoActivity;
import com.lansator.testutil.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video screen plays the URL it is opened with over its page; back leaves full screen before it closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoViewTest {
    private static final String URL = "http://media.example/video/1.mp4";

    @Test
    public void theVideoScreenPlaysItsUrlAndBackLeavesFullScreenFirst() {
        // MediaInfo(10000, 0) declares a 10000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(10000, 0));
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class,
                PlayVideoActivity.createIntent(RuntimeEnvironment.getApplication(), URL)).setup().get();
        PlayVideoView view = (PlayVideoView) activity.findViewById(R.id.play_video);
        // Drains the main looper so preparation and start have run before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());

        // the video takes the page below the bar (it had the upper half, the bst player's idle view the lower)
        Ui.layout(activity);
        // After layout, the video view must fill the content area's full height.
        assertEquals(activity.findViewById(android.R.id.content).getHeight(), view.getHeight());
        Ui.touch(activity, view, "全屏");
        // Full screen takes the view out of portrait and requests landscape from the activity.
        assertFalse(view.isPortrait());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The first back press only leaves full screen: the activity keeps running and playback
        // continues.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(view.isPortrait());
        assertTrue(view.isPlaying());

        // With the view back in portrait, the second press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatCannotBeLoadedReportsAnErrorAndTheButtonLoadsItAgain() {
        String url = "http://media.example/video/missing.mp4";
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class,
                PlayVideoActivity.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        PlayVideoView view = (PlayVideoView) activity.findViewById(R.id.play_video);
        // An array so the anonymous listener can append to it; the order of the appended words
        // records the callback sequence.
        final String[] status = {""};
        ((SimpleVideoController) view.getController()).setOnPlayStatusChangeListener(new SimpleVideoController.OnPlayStatusChangeListener() {
            @Override
            public void onPlayStart() {
                status[0] += "start ";
            }

            @Override
            public void onPlayPause() {
                status[0] += "pause ";
            }

            @Override
            public void onPlayComplete() {
                status[0] += "complete ";
            }

            @Override
            public void onPlayError() {
                status[0] += "error ";
            }
        });
        // No media info is registered for this URL, so loading fails and only onPlayError fires.
        view.play(url, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isPlaying());
        assertEquals("error ", status[0]);

        // Registering a 1000 ms clip now lets the next load succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((ViewGroup) view.getController()).getChildAt(0).performClick();
        // The click on the controller's first child reloads the clip; after the drain it is
        // playing and "start" follows "error".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());
        assertEquals("error start ", status[0]);
    }
}
