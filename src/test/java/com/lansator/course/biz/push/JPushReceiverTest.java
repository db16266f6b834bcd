/*
 * Drives JPushReceiver with hand-built JPush intents. The first test opens a push whose extra
 * carries a /page/ link naming NewsDetailActivity, then checks that the next started activity is
 * that page with id 501 and that no MainActivity follows it. The second registers this object with
 * EventBus, runs every receiver that the package manager resolves for a message broadcast, and
 * counts what the two @Subscribe methods add to received. The @After method unregisters it so the
 * subscriber does not outlive its test.
 */
package com.lansator.course.biz.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lansator.common.util.IntentExtras;
import com.lansator.course.CourseTestKit;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.main.home.news.NewsDetailActivity;
import com.lansator.sportsapp.model.push.JPushExtraData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes: a push opened while the course app runs opens its link in the running app; a JPush broadcast reaches both programs' receivers. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    /**
     * Each subscriber adds one string tagged course or sports, so the two receivers' events can be
     * told apart in one list.
     */
    private final List<Object> received = new ArrayList<>();

    @After
    public void closeScreens() {
        CourseTestKit.closeScreens();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCourseMessage(MessageEvent event) {
        // For the ChangeScore push with data 7 this adds "course ChangeScore 7".
        received.add("course " + event.getAction() + " " + event.getData());
    }

    @Subscribe
    public void onSportsMessage(JPushExtraData event) {
        received.add("sports " + event.getMessage() + " " + event.getContent());
    }

    @Test
    public void pushOpenedWhileTheCourseAppRunsOpensItsLinkWithoutASecondMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CourseTestKit.start(MainActivity.class, new Intent(app, MainActivity.class));
        // Drains every activity the main screen started on its own, so the later
        // getNextStartedActivity calls see only what the push starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started itself
        }
        String link = "/page/" + NewsDetailActivity.class.getName() + "/{\"id\":\"501\"}";
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // Escapes the link's quotes so the extra stays valid JSON, with the whole link as the
        // string value of url.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + link.replace("\"", "\\\"") + "\"}");
        new JPushReceiver().onReceive(app, push);
        // Runs main-looper tasks for 1000 ms so that a start the receiver posts for later has
        // taken place before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("501", new IntentExtras(page).getString("id", ""));
        Intent more = shadowOf(app).getNextStartedActivity();
        // A null here also passes: no second start at all is accepted.
        assertNotEquals(MainActivity.class.getName(), more == null ? null : more.getComponent().getClassName());
    }

    /** Delivered as the system delivers a broadcast to the receivers the manifest declares for it. */
    @Test
    public void pushBroadcastReachesTheReceiverOfEachProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        // setPackage limits the receiver query below to this app's own receivers.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "ChangeScore").putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":\"7\"}");
        // Each resolved receiver is made by reflection from its class name through its no-argument
        // constructor and given the same intent.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(push, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, push);
        }
        // Exactly two entries, one per program's receiver; a repeated delivery would make three.
        assertEquals(2, received.size());
        assertTrue(received.contains("course ChangeScore 7") && received.contains("sports ChangeScore 7"));
    }
}
