/*
 * Robolectric test of an expert's photo upload from the home screen. Member 10090 is saved as a
 * live author, and a click on chat_room_tv opens the media dialog. The dialog's photo button
 * starts the media picker for a result, and a small file written to the cache is handed back as
 * that result. The test then waits for the 上传成功 toast. It checks the CreateMedia request and the
 * PUT that stored the file under the same URL.
 */
package com.lansator.bst.biz.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * An expert's media upload from the home's chat_room_tv: a photo picked is put into the media bucket under the
 * name the app gives it, and that URL is recorded (Live/CreateMedia), whose answer the toast tells.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUploaderTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void anExpertsPickedPhotoIsUploadedAndRecorded() throws Exception {
        StandInServer.startOnce();
        User expert = BstJobs.login("10090");   // a live expert, as the server's member info tells the home
        // The author type is set and the user saved again before the home starts, so the home
        // screen is built with the user as type 1.
        expert.setLiveAuthorType(1);
        UserService.getInstance().saveUser(RuntimeEnvironment.getApplication(), expert);
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        HomePageParentFragment parent = BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class);
        parent.getView().findViewById(R.id.chat_room_tv).performClick();
        Ui.idle(0);
        // The media dialog is a child of HomePageParentFragment, so it is found through the
        // parent's child fragment manager.
        BstJobs.find(parent.getChildFragmentManager(), SelectMediaDialog.class).getView().findViewById(R.id.photo_tv).performClick();
        // The picker is started for a result, and the recorded request is kept so that the result
        // can be delivered for that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectMediaActivity.class.getName(), pick.intent.getComponent().getClassName());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goal.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The MediaBean is built from the real file, so its length and path match the bytes just
        // written.
        MediaBean picked = new MediaBean(0, photo.length(), photo.getName(), photo.getPath(), MediaBean.TYPE_IMAGE);
        // receiveResult hands RESULT_OK and the picked media back to the home as if the picker had
        // returned; the upload follows from that result.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(SelectMediaActivity.RESULT_MEDIA, picked));
        Ui.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StandInServer.lastParams("Live/CreateMedia");
        // Joining memberId and type into one string checks both in a single assertion: member
        // 10090 and type 1.
        assertEquals("10090 1", sent.get("memberId") + " " + sent.get("type"));
        String url = sent.get("url");
        // The recorded URL must hold the upload_10090_ name prefix and end in .jpg, so the stored
        // name carries the member id and the picked file's extension.
        assertTrue(url, url.matches("http://mediabucket\\.cn-gd\\.ufileos\\.example/upload_10090_.+\\.jpg"));
        assertTrue(StandInServer.requests().toString(), StandInServer.requests().contains("PUT " + url.substring(7) + " -> stored"));
    }
}
