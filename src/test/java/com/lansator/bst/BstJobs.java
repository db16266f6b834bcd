package com.lansator.bst;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.lansator.im.ChatRecordStore;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Shared steps of the bst job tests: open a page code as the app's links do, find a hosted page, log in. */
public final class BstJobs {
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private BstJobs() {
    }

    /** Starts the screen with the intent the app builds; closeAll() ends it after the test. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    public static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        takeTapsAgain();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        Ui.idle(0);
        return controller;
    }

    /** ButterKnife takes taps again though an earlier test ended before its last tap re-armed it (Ui). */
    public static void takeTapsAgain() {
        Ui.takeTapsAgain();
    }

    /**
     * Ends the screens the test started, so that their pages leave the app-wide event bus and no
     * later test's events reach them.
     */
    public static void closeAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the screen itself
            }
        }
        STARTED.clear();
    }

    /** Lays the screen out on a long page, so that lists bind all their (few) rows. */
    public static View layout(Activity screen) {
        return Ui.layout(screen, 1080, 12000);
    }

    /**
     * Waits for the screen to show the text; fails with what it shows, what the stand-in lacked and the app's
     * threads that were at work then (a wait that ran out only now and then in whole runs).
     */
    public static String waitForText(final Activity screen, final String text) throws Exception {
        for (int i = 0; i < 1000; i++) {
            String shown = Ui.texts(layout(screen));
            if (shown.contains(text)) {
                return shown;
            }
            Thread.sleep(10);
        }
        List<String> missing = new ArrayList<>();
        List<String> all = StandInServer.requests();
        for (String request : all) {
            if (request.endsWith("404")) {
                missing.add(request);
            }
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + Ui.texts(layout(screen)) + "stand-in lacked " + missing
                + "; its last answers: " + all.subList(Math.max(0, all.size() - 8), all.size()) + "; last toast: " + ShadowToast.getTextOfLatestToast()
                + "; app threads at work:" + threadsAtWork());
    }

    /** The app's threads (they carry the sandbox's class loader) that are not waiting for a task, with their top frames. */
    private static String threadsAtWork() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            List<StackTraceElement> frames = Arrays.asList(thread.getValue());
            if (thread.getKey() != Thread.currentThread() && !frames.toString().contains("getTask")
                    && thread.getKey().getContextClassLoader() == Thread.currentThread().getContextClassLoader()) {
                out.append('\n').append(thread.getKey().getName()).append(' ').append(thread.getKey().getState())
                        .append(frames.subList(0, Math.min(6, frames.size())));
            }
        }
        return out.toString();
    }

    /** Opens an in-app link ("/group/1106") through the app's router and gives the screen it starts. */
    public static Intent route(String link) {
        assertTrue(link, UrlRouter.getInstance().open(link));
        Ui.idle(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(link + " started nothing", next);
        return next;
    }

    /** The first page of the type among the fragments the manager hosts, nested ones included. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The content of the popup window shown last, laid out at phone width so its rows bind. */
    public static View popup() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return Ui.layout(content, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    }

    /** Signs the member in to the chat as home's HxChatController does after a login. */
    public static void chatLogin(String userId) {
        EMClient.getInstance().init(MyApplication.getInstance(), new EMOptions());
        ChatRecordStore.getInstance().init();
        EMClient.getInstance().login(userId, "secret", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        Ui.idle(0);
    }

    /** Logs a user in as the login screen leaves it (UserService keeps him, AppState.user is he). */
    public static User login(String userId) {
        User user = new User();
        user.setUserId(userId);
        user.setMemberName("fan" + userId);
        user.setNickName("球迷" + userId);
        user.setMobile("13800000" + userId);
        user.setIcon(""); // the login answer gives a member without a picture an empty icon
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        return user;
    }
}
