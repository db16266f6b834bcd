package com.lansator.testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the screen tests: start, wait for the stand-in's answers, click, read texts. */
public final class Ui {
    private Ui() {
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        takeTapsAgain();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        idle(0);
        return controller.get();
    }

    /**
     * ButterKnife turns taps off after each tap until the main looper runs its re-arming; a test that ended before
     * that leaves them off for every later test in the JVM (it has no call to turn them on). Also brings the animation
     * clock to the test's: Robolectric sets the clock back for each test but AnimationUtils keeps its last reading,
     * which a frame takes as its time when it is later, so a scroll that a frame starts (a tab strip's) would end
     * seconds from now and take the touches meant for its tabs.
     */
    public static void takeTapsAgain() {
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the screens a test started (call it @After), so that their EventBus subscribers
     * (static for the whole test run) don't take the next test's events.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        STARTED.clear();
    }

    /**
     * Runs the AsyncTasks that screens start from now on (the permission library's check) on the main thread as they
     * start, their answers handed on at the next idle; for this test only. What the app times from such an answer (the
     * splash's second before it moves on) then runs on the test's clock, not after whatever clock time a background
     * thread's pace let pass.
     */
    public static void tasksOnTheMainThread() {
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Runs what the main thread has due, then moves the clock on. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        }
    }

    /** How many requests whose line ("METHOD host/path") holds the text the stand-in has answered. */
    public static int answered(String request) {
        return standin.StandInServer.requests().toString().split(request, -1).length - 1;
    }

    /**
     * The stand-in's answers after the first ones (StandInServer.requests().size() read earlier), from one reading of
     * its log: a second reading for the end could hold a later answer that the first did not.
     */
    public static List<String> answeredSince(int first) {
        List<String> all = standin.StandInServer.requests();
        return all.subList(first, all.size());
    }

    /** Waits until the stand-in has answered no such request for half a second (each reaching the screen); their count. */
    public static int quiet(String request) throws Exception {
        int count = answered(request);
        for (int still = 0; still < 50; still = count == answered(request) ? still + 1 : 0) {
            count = answered(request);
            idle(0);
            Thread.sleep(10);
        }
        return count;
    }

    /**
     * Waits (up to 10 s) for the stand-in's answers to reach the screen, and returns on the call that finds the
     * state, so the test reads that state (a second call could find a later one).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            if (condition.call()) {
                return;
            }
            idle(0);
            Thread.sleep(10);
        }
        fail("the awaited state did not come within 10 s");
    }

    /**
     * Waits (up to 10 s) until the app's background threads (requests to the stand-in, image loads) are all idle,
     * so that none of them posts to the main looper later. The threads are those the sandbox's code started:
     * they carry its class loader, as the calling (main) thread does; the stand-in's own threads don't.
     */
    public static void awaitBackgroundWork() throws InterruptedException {
        ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
        for (int quiet = 0, i = 0; quiet < 3 && i < 2000; i++) {
            boolean busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                Thread.State state = thread.getState();
                busy |= thread != Thread.currentThread() && thread.getContextClassLoader() == sandbox
                        && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED);
            }
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(5);
        }
    }

    /**
     * Waits (up to 10 s) for the pictures that Glide loads into the screen's shown views to come, as a user sees the
     * screen once they are in: a picture that the app sizes wrongly pushes the views below it away only then.
     */
    public static void waitForPictures(final Activity screen) throws Exception {
        waitFor(() -> !loading(layout(screen)));
    }

    private static boolean loading(View view) {
        boolean loading = view.isShown() && view.getTag() instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) view.getTag()).isRunning();
        for (int i = 0; !loading && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            loading = loading(((ViewGroup) view).getChildAt(i));
        }
        return loading;
    }

    /** Waits for the next screen the activity starts. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (next[0] == null) {
                    next[0] = shadowOf(activity).getNextStartedActivity();
                }
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Waits for a toast and gives its text. */
    public static String toast() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Signs the stand-in's member in through the app's password login request (the login screen
     * itself is UserLoginActivityTest's), as a screen's precondition.
     */
    public static void signIn() throws Exception {
        final boolean[] done = new boolean[1];
        new com.lansator.api.callback.AccountApi().loginWithPassword(RuntimeEnvironment.getApplication(), "test",
                "QIUMI9527", "secret", new com.lansator.lib.api.OddsApi.LoginResultListener() {
                    public void onLoginResult(int code, com.lansator.sportsapp.model.LoginResult result) {
                        done[0] = code == 200;
                    }
                });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The word a view shows: a text view's text (its hint while it has none), a picture's description. */
    private static CharSequence shownWord(View view) {
        if (!(view instanceof TextView)) {
            return view.getContentDescription();
        }
        TextView text = (TextView) view;
        return text.getText().length() == 0 && text.getHint() != null ? text.getHint() : text.getText();
    }

    /** Clicks the (clickable parent of the) view showing the text, or the picture that the text describes. */
    public static boolean click(View view, String text) {
        CharSequence shown = shownWord(view);
        if (shown != null && text.equals(shown.toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            idle(0);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the shown view (under shown parents) that shows the word, or the shown picture that the word describes;
     * fails when no such view is shown.
     */
    public static void tap(View root, String word) {
        View shown = shownWith(root, word);
        if (shown == null) {
            fail(word + " is not shown");
        }
        click(shown, word);
    }

    /**
     * Touches the view that shows the word (its text or hint, or a picture's description) where it stands on the
     * 1080 x 1920 screen, as a finger does: the screen is laid out, a page that scrolls is scrolled to the view, and a
     * press and a release at its centre go to the window, which hands them to whatever takes touches there. Fails when
     * the view is not shown, has no size or lies off the screen.
     */
    public static void touch(Activity screen, String word) {
        touch(screen, screen.getWindow().getDecorView(), word);
    }

    /**
     * Touches, as {@link #touch(Activity, String)} does, the view showing the word in an area of the screen (where the
     * screen shows the word twice).
     */
    public static void touch(Activity screen, View area, String word) {
        layout(screen);
        View shown = shownWith(area, word);
        // again where pictures that arrived while it scrolled moved the view, or a reply bound the rows anew
        for (int i = 0; shown != null && i < 10; i++) {
            shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            layout(screen);
            View now = shownWith(area, word);
            if (i >= 2 && now == shown) {
                break;
            }
            shown = now;
        }
        if (shown == null) {
            fail(word + " is not shown");
        }
        touch(screen.getWindow().getDecorView(), shown, word);
    }

    /** Touches the view that shows the word in a laid-out window (a dialog's or popup's root) at its centre. */
    public static void touch(View root, String word) {
        View shown = shownWith(root, word);
        if (shown == null) {
            fail(word + " is not shown");
        }
        touch(root, shown, word);
    }

    /** Touches the shown view (a picture that has no word: the word names it where the touch fails) in a laid-out window. */
    public static void touch(View root, View shown, String word) {
        float x = shown.getWidth() / 2f;
        float y = shown.getHeight() / 2f;
        for (View view = shown; view != root; view = (View) view.getParent()) {
            x += view.getLeft() + view.getTranslationX() - ((View) view.getParent()).getScrollX();
            y += view.getTop() + view.getTranslationY() - ((View) view.getParent()).getScrollY();
        }
        if (shown.getWidth() == 0 || shown.getHeight() == 0 || x >= Math.min(root.getWidth(), 1080)
                || y >= Math.min(root.getHeight(), 1920) || x < 0 || y < 0) {
            fail(word + " is not on the screen: " + shown.getWidth() + "x" + shown.getHeight() + " px centred at " + x + "," + y);
        }
        boolean inList = false;   // read before the touch, which may take the view away (a popup's backdrop closes it)
        for (View view = shown; view != root; view = (View) view.getParent()) {
            inList |= view instanceof android.widget.AbsListView;
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(inList ? 150 : 0);   // a list's row takes its click 125 ms after the release, as AbsListView posts it
    }

    /** A finger pressed at x,y in a laid-out window, drawn to toX,toY in ten moves 30 ms apart, and released there. */
    public static void drag(View root, float x, float y, float toX, float toY) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 30, action,
                    x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The shown view under the view (or the view) whose text, hint or description is the word, or null. */
    public static View shownWith(View view, String word) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence shown = shownWord(view);
        // a text beside its picture (a count beside its 赞) is found by the picture's description too
        if (shown != null && word.equals(shown.toString()) || word.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWith(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A shown dialog's window as the display lays it out: its root, laid out again by its window's own frames at the
     * size that the window and its views ask for, as a user sees it.
     */
    public static View window(android.app.Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.requestLayout();
        idle(0);
        return root;
    }

    /** Lays the screen out at phone size, so lists bind their rows. */
    public static View layout(Activity screen) {
        return layout(screen, 1080, 1920);
    }

    /**
     * Lays the screen out at the size (width and height in pixels); see {@link #layout(View, int, int)}.
     */
    public static View layout(Activity screen, int width, int height) {
        return layout(screen.getWindow().getDecorView(), View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Lays the view tree out at the measure specs after running what the main thread has due, and again while
     * that layout leaves work due (a dialog's or popup's window is laid out at the phone's width and the size its
     * views ask for), so that nothing runs between this layout and the test's reading of it.
     */
    public static View layout(View root, int widthSpec, int heightSpec) {
        for (int i = 0; i < 10; i++) {
            idle(0);
            root.measure(widthSpec, heightSpec);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                break;
            }
        }
        return root;
    }

    /** Lets animations (a drawer sliding open) run their frames. */
    public static void settle(Activity screen) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle(50);
            layout(screen).draw(canvas);
        }
    }

    /** The texts of the shown views, one a line, in view-tree order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The view's top edge in its window (the laid-out screen's y), to tell what stands above what. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The shown text view (under shown parents) that shows the text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view with the id that listens for clicks (a flat row may hold a second, idle view with that id). */
    public static boolean clickListening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            view.performClick();
            idle(0);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickListening(((ViewGroup) view).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
