/*
 * Checks that PlatformManager serves the API for a configured platform type and passes its app id
 * to the Umeng PlatformConfig, and that it refuses a type that was never configured. It then sends
 * an activity result through ThirdPlatformShare. Last, it asks ThirdPlatformShare to authorize
 * type 2 and checks that, once the main looper has run, the listener got only the error callback.
 */
package com.lansator.thirdplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lansator.thirdplatform.api.PlatformApiOne;
import com.lansator.thirdplatform.api.PlatformManager;
import com.lansator.thirdplatform.api.ThirdPlatformShare;
import com.lansator.thirdplatform.listener.ThirdPlatformListener;
import com.lansator.thirdplatform.model.ThirdPlatformToken;
import com.lansator.thirdplatform.model.ThirdPlatformUserInfo;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A configured platform hands its keys to the share SDK; sign-in answers reach the screen's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformManagerTest {

    @Test
    public void configuredPlatformIsServedAndSignInReportsTheSdkAnswer() {
        PlatformManager manager = PlatformManager.getInstance();
        // The manager from getInstance keeps this configuration, and the getApi and PlatformConfig
        // checks below rely on it.
        manager.configPlatform(1, RuntimeEnvironment.getApplication(), "wx-app", "wx-secret");
        assertSame(PlatformApiOne.getInstance(), manager.getApi(1));
        // The app id given for type 1 shows up under WEIXIN_CIRCLE, so configuring type 1
        // registers its keys for that Umeng platform.
        assertEquals("wx-app", PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).appId);
        try {
            // Type 4 is never configured here, so getApi must throw a RuntimeException; reaching
            // fail means it returned something.
            manager.getApi(4);
            fail("an unconfigured platform must not be served");
        } catch (RuntimeException expected) {
        }
        manager.initAll(RuntimeEnvironment.getApplication());
        // No assertion follows: the test only requires that a result with null data for request
        // code 1 throws nothing.
        ThirdPlatformShare.getInstance().onActivityResult(1, Activity.RESULT_OK, null);

        final List<String> answers = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ThirdPlatformShare.getInstance().authorize(2, activity, null, new ThirdPlatformListener() {
            public void onThirdPlatformCancel(int type) {
                answers.add("cancel " + type);
            }

            public void onThirdPlatformError(int type) {
                answers.add("error " + type);
            }

            public void onThirdPlatformAuthorized(int type, ThirdPlatformUserInfo info, ThirdPlatformToken token) {
                answers.add("user " + info.getUserId());
            }
        });
        // Runs whatever is queued on the main looper, so the listener's answer is in the list
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one answer is expected: the error for type 2, with no cancel and no user info.
        assertEquals("[error 2]", answers.toString());
    }
}
