package com.lansator.bst.biz.dk.photowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bst.BstJobs;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the photo wall, opened by its page code, shows the activity's photos with their captions; a photo opens the image browser. */
@RunWith(RobolectricTestRunner.class)
public class DkPhotoWallActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theWallShowsTheActivitysPhotos() throws Exception {
        StandInServer.startOnce();
        DkPhotoWallActivity wall = BstJobs.start(DkPhotoWallActivity.class,
                BstJobs.route("/group/9001/{\"params_id\":\"77\"}"));
        String shown = BstJobs.waitForText(wall, "活动77合影");
        assertTrue(shown, shown.contains("照片墙") && shown.contains("活动77现场"));

        BstJobs.layout(wall).findViewById(R.id.img_iv).performClick();
        Intent browser = Ui.nextStarted(wall);
        assertEquals(ImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
    }

    /** Turned (the screen made again from its saved state), the wall shows the photos once more, in one wall. */
    @Test
    public void theTurnedWallShowsThePhotosAgain() throws Exception {
        StandInServer.startOnce();
        org.robolectric.android.controller.ActivityController<DkPhotoWallActivity> screen = BstJobs.controller(
                DkPhotoWallActivity.class, BstJobs.route("/group/9001/{\"params_id\":\"77\"}"));
        BstJobs.waitForText(screen.get(), "活动77合影");
        DkPhotoWallActivity wall = screen.recreate().get();
        String shown = BstJobs.waitForText(wall, "活动77合影");
        assertEquals(shown, 1, shown.split("活动77现场", -1).length - 1);
    }

    /** A pull while the next page is on its way leaves the wall at the first page: the late next page neither takes its place nor stays above it. */
    @Test
    public void aPullWhileTheNextPageComesShowsTheFirstPage() throws Exception {
        StandInServer.startOnce();
        DkPhotoWallActivity wall = BstJobs.start(DkPhotoWallActivity.class,
                BstJobs.route("/group/9001/{\"params_id\":\"78\"}"));
        BstJobs.waitForText(wall, "活动78合影");
        Ui.waitForPictures(wall);
        int y = Ui.top(Ui.find(BstJobs.layout(wall), "活动78合影"));
        int asked = Ui.answered("getDkhuodongimg -> ");
        // the wall settles at its end: the next page is asked for, and its answer waits for the main thread
        RecyclerView list = wall.findViewById(R.id.photo_rv);
        ((LoadMoreDelegate) ((MultiTypeAdapter) list.getAdapter()).delegateManager
                .getDelegate(new LoadMoreDelegate.LoadMoreItem())).onLoadMore(list);
        for (int i = 0; i < 1000 && Ui.answered("getDkhuodongimg -> ") == asked; i++) {
            Thread.sleep(10);
        }
        Ui.awaitBackgroundWork();
        Ui.drag(wall.getWindow().getDecorView(), 540, y, 540, y + 600);   // a pull
        Ui.waitFor(() -> Ui.answered("getDkhuodongimg -> ") == asked + 2);
        Ui.quiet("getDkhuodongimg -> ");
        String shown = BstJobs.waitForText(wall, "活动78合影");
        assertTrue(shown, shown.contains("活动78现场") && !shown.contains("活动78花絮"));
    }
}
