/*
 * Opens the viewer on an image URL and waits for the picture to load. It then holds a finger on
 * the screen's centre, sending DOWN, idling 1500 ms and sending UP. Next it takes the latest
 * dialog, grants write permission and clicks 保存. The toast must then name a saved, non-empty file.
 */
package com.lansator.bst.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The picture viewer: a long press on the picture offers 保存, which saves the picture among the pictures. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aLongPressSavesThePicture() throws Exception {
        StandInServer.startOnce();
        ImageBrowserActivity viewer = BstJobs.start(ImageBrowserActivity.class,
                ImageBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), "http://wx.img.scoresite.example/img/news.png"));
        final ImageView picture = viewer.findViewById(R.id.img_iv);
        // The press is sent only once the ImageView holds a drawable, so it lands on a loaded
        // picture.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return picture.getDrawable() != null;
            }
        });
        // a finger held on the middle of the screen
        View screen = viewer.getWindow().getDecorView();
        float x = screen.getWidth() / 2f, y = screen.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1500 ms between DOWN and UP exceeds the platform's long-press timeout, so
        // the gesture counts as a long press.
        Ui.idle(1500);
        // The UP event reuses the DOWN event's downTime so that both form one gesture.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Ui.idle(0);

        Dialog sheet = ShadowDialog.getLatestDialog();
        // The permission is granted only after the sheet has opened, just before 保存 is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(Ui.click(sheet.getWindow().getDecorView(), "保存"));
        String saved = Ui.toast();
        // substring(5) drops the five characters of 已保存在：, leaving the path; File.length() is 0
        // for a missing file, so a path without a file fails too.
        assertTrue(saved, saved.startsWith("已保存在：") && new java.io.File(saved.substring(5)).length() > 0);
    }
}
