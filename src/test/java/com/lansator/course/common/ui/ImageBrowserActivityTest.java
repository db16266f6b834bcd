/*
 * Starts the image browser on one image URL, waits until its view holds a drawable, then holds a
 * touch on it for about a second to raise its menu dialog. With write-storage permission granted,
 * a click on 保存 must raise a toast that names the saved path. The file at that path must have the
 * same length as the file at stubs/server/data for the same image. Ui.closeAll after each test
 * shuts what the test opened.
 */
package com.lansator.course.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lansator.course.R;
import com.lansator.testutil.Ui;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** the course image browser, as an article's image opens it, offers 保存 on a long press, which saves the image. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void aLongPressSavesTheImage() throws Exception {
        StandInServer.startOnce();
        ImageBrowserActivity browser = Ui.start(ImageBrowserActivity.class, ImageBrowserActivity.newIntent(
                RuntimeEnvironment.getApplication(), "http://wx.img.scoresite.example/img/news.png"));
        final android.widget.ImageView image = browser.findViewById(R.id.img_iv);
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return image.getDrawable() != null; // the picture viewer takes touches once its picture is in
            }
        });
        // Down and up share one down time, so they form one gesture; the second of idle clock
        // between them is what makes it a long press.
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        Ui.idle(1000);
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));

        View menu = Ui.window(ShadowDialog.getLatestDialog());
        // Granted after the menu is up and before 保存 is clicked, so the save runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(Ui.click(menu, "保存"));
        String saved = Ui.toast();
        assertTrue(saved, saved.startsWith("已保存在："));
        // The path is the toast's text after the prefix; for example, 已保存在：/x/news.png gives
        // /x/news.png.
        File copy = new File(saved.substring("已保存在：".length()));
        // Equal lengths are the check that the whole image was written, not just a file created.
        assertEquals(new File("stubs/server/data/wx.img.scoresite.example/img/news.png").length(), copy.length());
    }
}
