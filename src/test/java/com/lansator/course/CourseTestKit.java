package com.lansator.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.Gson;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Shared steps of the course job tests: start a screen, wait for the stand-in's answers, read and tap views. */
public final class CourseTestKit {
    private CourseTestKit() {
    }

    /** Starts the screen as the app starts it (the intent it builds), with the stand-in running. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        StandInServer.startOnce();
        takeTapsAgain();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Closes the screens the test started, so that their EventBus subscribers don't take later tests' events. */
    public static void closeScreens() {
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.close();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        STARTED.clear();
    }

    /** The screen goes behind the next one, as on a phone: paused and stopped, still alive. */
    public static void stopBehind(Activity screen) {
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() == screen) {
                controller.pause().stop();
            }
        }
    }

    /** ButterKnife takes taps again though an earlier test ended before its last tap re-armed it (Ui). */
    public static void takeTapsAgain() {
        com.lansator.testutil.Ui.takeTapsAgain();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on OkHttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting");
    }

    /** Waits until the view tree shows the text. */
    public static void waitForText(final View root, final String text) throws Exception {
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return texts(layout(root)).contains(text);
                }
            });
        } catch (AssertionError e) {
            fail("no \"" + text + "\" in: " + texts(root));
        }
    }

    public static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 6000);
        return root;
    }

    /** The texts of the shown text views, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly the given one. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view \"" + text + "\" in: " + texts(root), found);
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and runs the main looper (ButterKnife takes no further tap until it has run). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** A finger's tap (down, up) on the view, for views that act on touches rather than clicks. */
    public static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Types the text into the activity's edit field. */
    public static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the activity finishes. */
    public static void waitFinished(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** Taps the shown view with that text (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View target = withText(root, text);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Taps the list row (laid out first) at the position. */
    public static void clickRow(RecyclerView list, int position) {
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The next screen the activity started, waiting for it while answers come in. */
    public static Intent next(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Signs the stand-in's member 30001 in, as the login screen saves it. */
    public static User signIn() {
        User user = new Gson().fromJson("{\"MemberId\":\"30001\",\"MemberName\":\"course_user\",\"NickName\":\"小明\","
                + "\"Certificate\":\"cert-30001\",\"cryptoCer\":\"cer-30001\",\"Mobile\":\"13800000000\"}", User.class);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    public static void signOut() {
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
    }
}
