/*
 * Drives CreateLiveActivity under Robolectric against StandInServer, after saving a user whose
 * live author type is passed as isExpert. The first test covers a fan's form: a title is required,
 * a titled post reaches the PostMedia endpoint, and after the form resumes, the publish screen
 * starts with the title, media key and price id. The second test, for an expert, waits for the
 * live types and match schedules to load. It then checks that each type shows different default
 * days and leagues, and that a picked match names the broadcast.
 */
package com.evvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvevel.upload.BasePublishDemo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** a fan's live form posts the broadcast, shares it, then hands it to the publish screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveActivityTest {

    @Test
    public void titledBroadcastIsPostedSharedAndHandedToThePublishScreen() throws Exception {
        StandInServer.startOnce();
        User user = new User();
        user.setUserId("321");
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        // as CreateLiveClickListener starts it
        Intent intent = new Intent(MyApplication.getInstance(), CreateLiveActivity.class)
                .putExtra("isExpert", user.getLiveAuthorType()).putExtra("mediaKey", 1);
        ActivityController<CreateLiveActivity> controller = Robolectric.buildActivity(CreateLiveActivity.class, intent).setup();
        CreateLiveActivity form = controller.get();
        // ivWeixin starts checked, which is why the test later pauses and resumes the activity as
        // a return from sharing.
        assertTrue(form.ivWeixin.isChecked());

        form.actionStart(form.btnStart);
        assertEquals("直播标题未设置.", ShadowToast.getTextOfLatestToast());

        form.tvTitle.setText("今晚德比");
        form.actionStart(form.btnStart);
        // Polls up to 500 times, each time running queued main-looper work and sleeping 10ms, so a
        // reply from another thread can land. It stops as soon as pendingPublish is set and gives
        // up after about five seconds.
        for (int i = 0; i < 500 && !form.pendingPublish; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(StandInServer.requests().toString().contains("POST api.scoresite.example/Live/PostMedia"));
        // back from the share app
        controller.pause().resume();

        // Read only after resume, matching the return path the test models.
        Intent publish = shadowOf(form).getNextStartedActivity();
        assertEquals(BasePublishDemo.class.getName(), publish.getComponent().getClassName());
        assertEquals("今晚德比", publish.getStringExtra("mediaTitleKey"));
        assertEquals(1, publish.getIntExtra("mediaKey", 0));
        // A fan's broadcast carries the price id "0".
        assertEquals("0", publish.getStringExtra("mediapriceIdKey"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void expertsPickOrCommentNeedsAMatchOfItsTypeAndIsTitledAfterIt() throws Exception {
        StandInServer.startOnce();
        User user = new User();
        user.setUserId("322");
        user.setLiveAuthorType(1);
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        Intent intent = new Intent(MyApplication.getInstance(), CreateLiveActivity.class)
                .putExtra("isExpert", user.getLiveAuthorType()).putExtra("mediaKey", 1);
        CreateLiveActivity form = Robolectric.buildActivity(CreateLiveActivity.class, intent).setup().get();
        // Waits until at least three live types are loaded, the schedule has arrived and no
        // progress dialog shows, since the defaults checked below depend on all three.
        for (int i = 0; i < 500 && (form.liveTypes.size() < 3 || form.matchSchedules == null || form.isProgressShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // type 1 (pick): its matches from the schedule's time on
        assertEquals("2026年03月01日", form.btnDay.getText().toString());
        assertEquals("英超", form.btnMatch.getText().toString());
        assertEquals(1, form.treamListview.getAdapter().getCount());
        form.actionStart(form.btnStart);
        // Even with the default day and league shown, starting without a picked match is refused
        // with this toast.
        assertEquals("推介或者辣评类别直播必须选择联赛信息.", ShadowToast.getTextOfLatestToast());

        // type 2 (comment): its matches up to the schedule's time
        form.gridType.performItemClick(null, 1, 1);
        assertEquals("2026年02月28日", form.btnDay.getText().toString());
        assertEquals("意甲", form.btnMatch.getText().toString());
        // Clicking the first row's li_root picks that match. It then supplies the title as
        // league:home VS away, the match id and the type id.
        form.treamListview.getAdapter().getView(0, null, form.treamListview).findViewById(R.id.li_root).performClick();
        form.actionStart(form.btnStart);

        Intent publish = shadowOf(form).getNextStartedActivity();
        assertEquals("意甲:米兰 VS 国米", publish.getStringExtra("mediaTitleKey"));
        assertEquals("503", publish.getStringExtra("mediaMatchIdKey"));
        assertEquals("12", publish.getStringExtra("mediatypeIdKey"));
    }
}
