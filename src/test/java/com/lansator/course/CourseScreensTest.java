/*
 * Runs three screens under Robolectric with a plain Application: the update checker given a
 * version, the contact page's two rows, and the web page opened with a URL. The update tests build
 * a bare Activity and a main-looper Handler and check what check() returns for a forced version,
 * for null and for an empty AppVersion. In the forced case the dialog's negative button is clicked
 * and the looper drained, so any message it sends reaches the recording handler. The contact test
 * reads the next started intent after each click, and the web test searches the view tree for the
 * WebView and its last loaded URL.
 */
package com.lansator.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.lansator.course.biz.setting.ContactUsActivity;
import com.lansator.course.biz.update.AppUpdateChecker;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.AppVersion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Course app screens that run on their own: update check, contact page, web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseScreensTest {

    @Test
    public void forcedUpdateIsOfferedAndRefusingItFinishesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> messages = new ArrayList<>();
        // Records each message's what value, so the test can count and check them once the main
        // looper has run.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
        AppVersion version = new AppVersion();
        version.setVERSION("999.0");
        version.setREMARK("修复若干问题");
        version.setURL("dl.course.example/app.apk");
        // A flag of 1 marks the upgrade as forced, which is why the dialog's negative button is
        // expected to read 退出 rather than offer a later reminder.
        version.setISFORCEUPGRADE(1);

        assertTrue(new AppUpdateChecker(activity, handler, version).check());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-looper work, so a message sent by the refusal is handled before
        // messages is checked; without it the list could still be empty.
        ShadowLooper.idleMainLooper();
        // Exactly one message is expected, and it must be MSG_FINISH, so refusing the forced
        // update sends nothing else to the handler.
        assertEquals(1, messages.size());
        assertEquals(AppUpdateChecker.MSG_FINISH, (int) messages.get(0));
    }

    @Test
    public void noVersionFromTheServerOffersNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null version and an AppVersion with no fields set must both make check() return false.
        assertFalse(new AppUpdateChecker(activity, new Handler(Looper.getMainLooper()), null).check());
        assertFalse(new AppUpdateChecker(activity, new Handler(Looper.getMainLooper()), new AppVersion()).check());
    }

    @Test
    public void contactPageDialsTheHotLineAndMailsTheService() throws Exception {
        CourseTestKit.takeTapsAgain();
        // The screen sets its own toolbar, as the app's manifest theme (AppTheme.NoActionBar) allows.
        org.robolectric.android.controller.ActivityController<ContactUsActivity> controller =
                Robolectric.buildActivity(ContactUsActivity.class);
        // The theme goes on the activity before setup(), because setup() runs onCreate, where the
        // screen installs its own toolbar.
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        ContactUsActivity activity = controller.setup().get();

        activity.findViewById(R.id.hot_line_ll).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the mail
        // click sees only the mail intent.
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is read from the same string resource the screen uses, so the test
        // follows changes to that resource.
        assertEquals("tel:" + activity.getString(R.string.contact_hot_line), dial.getDataString());

        // ButterKnife drops a second tap until the main looper has run once.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.mail_ll).performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.contact_mail), mail.getDataString());
    }

    @Test
    public void webPageOpensTheUrlItWasGiven() {
        String url = "https://app.course.example/h5/about";
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class,
                CommonWebActivity.newIntent(RuntimeEnvironment.getApplication(), url, "关于我们")).setup().get();

        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        assertEquals(url, Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first WebView found, or null.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
