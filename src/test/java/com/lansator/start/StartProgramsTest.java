package com.lansator.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.biz.guide.UserGuideActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.SplashActivity;
import com.lansator.sportsapp.biz.UserHelpActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.testutil.Ui;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The README's start command: each program started the way a phone starts it, with the server
 * stand-in running. Robolectric creates the application from the manifest and starts the launcher;
 * the clock is moved on past the splash. The report prints the screens passed through, the texts
 * the final screen shows and the requests the stand-in answered, and a PNG of the screen goes to
 * target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramsTest {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();
    private int answered;

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * First launch: splash, the intro pages (first-open preference), the label guide, home; the
     * home tabs follow the stand-in's IsShowData and its start info is cached. Second launch: the
     * cached start image with its countdown, then home again.
     */
    @Test
    public void sportsAppStartsThroughTheSplashToTheHomeTabsAndDrawer() throws Exception {
        StandInServer.startOnce();
        answered = StandInServer.requests().size();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("isfirstopen", 0);

        SplashActivity splash = start(SplashActivity.class, null);
        Intent next = nextStarted(splash);
        assertEquals(UserHelpActivity.class.getName(), next.getComponent().getClassName());
        UserHelpActivity help = start(UserHelpActivity.class, next);
        ViewPager pager = help.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        layout(help);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent guide = nextStarted(help);
        final UserGuideActivity labels = start(UserGuideActivity.class, guide);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return texts(labels.getWindow().getDecorView()).contains("关注的专家类型");
            }
        });
        click(labels.getWindow().getDecorView(), "跳过");
        assertTrue(labels.isFinishing());
        shadowOf(help).receiveResult(guide, Activity.RESULT_CANCELED, null);
        HomeActivity home = start(HomeActivity.class, nextStarted(help));

        // Three seconds in, home asks the server for the tab switches (IsShowData), the unread
        // count and the start info, whose image is cached for the next launch.
        idle(3000);
        final View root = layout(home);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return texts(root.findViewById(R.id.bottom_tab_layout)).equals("首页\n名家分析\n大咖聊天室\n大咖聊\n世界杯\n交流群\n消息\n3\n达人预测\n视频\n我的\n")
                        && ImageLoader.getInstance().getDiskCache().get("http://wx.img.scoresite.example/img/start.png") != null;
            }
        });
        assertTrue(AppState.showData.isShowChat());
        assertTrue(texts(root.findViewById(R.id.main_fl)).startsWith("聊天室\n推荐\n资讯\n足球\n篮球\n"));
        // the 推荐 channel's list takes the page below the channels at phone size
        int listHeight = root.findViewById(R.id.main_fl).findViewById(R.id.recycler_view).getHeight();
        assertTrue(listHeight + " px", listHeight > 960);
        report("sports app, first launch", home);

        // The header opens the side drawer with the menu.
        home.findViewById(R.id.header_fl).performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle(50);
            layout(home).draw(canvas);
        }
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        String menu = texts(home.findViewById(R.id.menu_fragment_container));
        System.out.println("drawer (HomeNewMenuFragment):\n" + menu);
        // The recharge row comes from the stand-in's sidebar answer.
        assertTrue(menu, menu.contains("充值V币\n") && menu.contains("彩票充值\n"));
        closeScreens();
        started.clear();
        screens.clear();

        final SplashActivity again = start(SplashActivity.class, null);
        // A second after the cached image shows, the countdown (3 s in the stand-in's start info) starts.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) again.findViewById(R.id.second_tv)).getText().toString().equals("(3)");
            }
        });
        idle(1000);
        assertEquals("(2)", ((TextView) again.findViewById(R.id.second_tv)).getText().toString());
        report("sports app, start image", again);
        idle(2200);
        Intent homeAgain = nextStarted(again);
        assertEquals(HomeActivity.class.getName(), homeAgain.getComponent().getClassName());
        report("sports app, second launch", start(HomeActivity.class, homeAgain));
        requests();
    }

    /** Not the first launch and no start info (image) kept: the splash moves home after one second. */
    @Test
    public void withoutAStartImageTheSplashGoesHomeAfterOneSecond() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("isfirstopen", 1);
        PreferenceHelper.putString(BstActivity.class.getName(), null);
        Ui.tasksOnTheMainThread();   // the second runs from the permission check's answer
        SplashActivity splash = start(SplashActivity.class, null);
        idle(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void courseAppOpensItsMainScreenWithItsTabs() throws Exception {
        StandInServer.startOnce();
        answered = StandInServer.requests().size();
        final com.lansator.course.biz.main.MainActivity main = start(com.lansator.course.biz.main.MainActivity.class, null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return texts(main.getWindow().getDecorView()).contains("李教练");
            }
        });
        View root = layout(main);
        assertEquals("首页\n我的\n", texts(root.findViewById(R.id.bottom_tab_layout)));
        report("course app", main);
        click(root.findViewById(R.id.bottom_tab_layout), "我的");
        // The user row, the account row and the stand-in's three menu entries, with their gaps.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = main.findViewById(R.id.list_rv);
                return list != null && list.getAdapter().getItemCount() == 10;
            }
        });
        report("course app, me tab", main);
        requests();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        screens.add(type.getSimpleName());
        idle(0);
        return controller.get();
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            idle(0);
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    /** Runs what the main thread has due, then moves the clock on. */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits (up to 10 s) for the stand-in's answers to reach the screen; the clock moves on meanwhile. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            if (condition.call()) {
                return;
            }
            idle(10);
            Thread.sleep(10);
        }
        fail("the awaited state did not come within 10 s");
    }

    private static View layout(Activity screen) {
        return Ui.layout(screen);
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            idle(0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The texts of the shown views, one a line, in view-tree order. */
    private static String texts(View view) {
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

    private void report(String program, Activity screen) throws Exception {
        View root = layout(screen);
        System.out.println("== " + program + "\nscreens: " + String.join(" > ", screens)
                + "\ntexts on " + screen.getClass().getName() + ":\n  " + texts(root).trim().replace("\n", "\n  "));
        Bitmap png = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        File file = new File("target", "start-" + program.replaceAll("[^a-z]+", "-") + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + file);
    }

    private void requests() {
        List<String> log = StandInServer.requests();
        System.out.println("stand-in answered:\n  " + String.join("\n  ", log.subList(answered, log.size())));
    }
}
