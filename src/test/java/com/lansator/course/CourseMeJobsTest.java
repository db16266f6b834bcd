package com.lansator.course;

import static com.lansator.course.CourseTestKit.click;
import static com.lansator.course.CourseTestKit.next;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitFor;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.course.detail.CourseDetailActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.main.me.course.MyAttentionActivity;
import com.lansator.course.biz.setting.SettingActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Course jobs: the 我的 tab, my follows and courses, signing in with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CourseMeJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    /**
     * signed in, 我的 (the bottom tab, touched where it shows below the home's page) shows the user, his V币 and
     * coupons (as his balance page) and the server's menu; each menu entry, touched where it shows (the list had a
     * 112 px window), opens its page, and so does 设置, at the top. The layout is the bst 我的's too: none of the bst's 签到,
     * partner banner, V币 and 优惠券 pictures or grade mark shows (they stood above the list, which began at y 801), and
     * the bst's empty title bar and header take one short row each (the user's name stood at y 291, 设置 at y 1790).
     */
    @Test
    public void meTabShowsTheUserAndOpensItsMenuEntries() throws Exception {
        CourseTestKit.signIn();
        MainActivity main = start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        com.lansator.testutil.Ui.touch(main, "我的");
        waitForText(root, "帮助中心");
        String shown = texts(root);
        assertTrue(shown, shown.contains("小明\nID: 30001\n100\n20"));
        assertTrue(shown, shown.contains("我的关注\n我的课程\n帮助中心"));
        assertNull(com.lansator.testutil.Ui.shownWith(com.lansator.testutil.Ui.layout(main), "签到"));
        for (int bst : new int[] {R.id.partner_ad_iv, R.id.v_coin_iv, R.id.coupon_iv, R.id.grade_iv}) {
            assertFalse(main.findViewById(bst).isShown());
        }
        int[] last = new int[2];
        CourseTestKit.withText(root, "帮助中心").getLocationInWindow(last);
        assertTrue("帮助中心 at y " + last[1], last[1] < 1920 / 2);   // the header and menu lie in the screen's upper half
        CourseTestKit.withText(root, "小明").getLocationInWindow(last);
        assertTrue("小明 at y " + last[1], last[1] < 200);
        com.lansator.testutil.Ui.shownWith(root, "设置").getLocationInWindow(last);
        assertTrue("设置 at y " + last[1], last[1] < 200);

        com.lansator.testutil.Ui.touch(main, "我的关注");
        Intent follows = next(main);
        assertEquals(MyAttentionActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals(1, follows.getIntExtra(MyAttentionActivity.EXTRA_TYPE, -1));
        com.lansator.testutil.Ui.touch(main, "我的课程");
        assertEquals(0, next(main).getIntExtra(MyAttentionActivity.EXTRA_TYPE, -1));
        com.lansator.testutil.Ui.touch(main, "帮助中心");
        assertEquals("https://wap.course.example/Help/Index.aspx",
                next(main).getStringExtra(com.lansator.course.common.ui.webview.CommonWebActivity.KEY_URL));
        com.lansator.testutil.Ui.touch(main, "设置");
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** signed out, the header offers 登录/注册 and opens the login screen. */
    @Test
    public void meTabSignedOutOffersLogin() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        click(root, "我的");
        waitForText(root, "帮助中心");
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the tab's own login check already asked once
        }
        click(root, "登录/注册");
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** 我的关注 lists a tab per sport with its count and the courses followed on their course page; "add" returns to the main screen. */
    @Test
    public void myFollowsListTheCoursesFollowed() throws Exception {
        CourseTestKit.signIn();
        CourseDetailActivity course = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "411", "311"));
        waitForText(course.getWindow().getDecorView(), "+ 关注");
        tap(CourseTestKit.withText(course.getWindow().getDecorView(), "+ 关注"));
        waitForText(course.getWindow().getDecorView(), "已关注");
        MyAttentionActivity page = start(MyAttentionActivity.class,
                MyAttentionActivity.newAttentionIntent(RuntimeEnvironment.getApplication()));
        View root = page.getWindow().getDecorView();
        waitForText(root, "让分盘入门");
        String shown = texts(root);
        assertTrue(shown, shown.contains("篮球 (1)"));
        assertTrue(shown, shown.contains("+添加新的关注"));

        // on the 足球 page, "add" opens the home on its 足球 page
        click(root, "+添加新的关注");
        Intent home = next(page);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        final MainActivity main = start(MainActivity.class, home);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ViewPager pager = homePager(main.getWindow().getDecorView());
                return pager != null && "足球".equals(String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
            }
        });
    }

    /** reached from the home (我的 → 我的关注), "add" on the 篮球 page opens a home on 篮球; the home behind stays. */
    @Test
    public void addOnTheBasketballPageOpensTheHomeOnBasketball() throws Exception {
        CourseTestKit.signIn();
        final MainActivity behind = start(MainActivity.class, null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return homePager(behind.getWindow().getDecorView()) != null;
            }
        });
        click(behind.getWindow().getDecorView(), "我的");
        waitForText(behind.getWindow().getDecorView(), "我的关注");
        click(behind.getWindow().getDecorView(), "我的关注");
        Intent follows = next(behind);
        CourseTestKit.stopBehind(behind);
        MyAttentionActivity page = start(MyAttentionActivity.class, follows);
        View root = page.getWindow().getDecorView();
        waitForText(root, "篮球 (");
        click(root, texts(root).replaceAll("(?s).*(篮球 \\(\\d+\\)).*", "$1"));
        click(root, "+添加新的关注");
        Intent home = next(page);
        CourseTestKit.stopBehind(page);
        final MainActivity main = start(MainActivity.class, home);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ViewPager pager = homePager(main.getWindow().getDecorView());
                return pager != null && "篮球".equals(String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
            }
        });
    }

    private static ViewPager homePager(View view) {
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = homePager(((ViewGroup) view).getChildAt(i));
            if (pager != null) {
                return pager;
            }
        }
        return null;
    }

    /** 我的课程 lists the bought courses of each sport: none, as no purchase is paid (the home lists course 601 unbought). */
    @Test
    public void myCoursesListNoCourseUnpaid() throws Exception {
        CourseTestKit.signIn();
        MyAttentionActivity page = start(MyAttentionActivity.class,
                MyAttentionActivity.newCourseIntent(RuntimeEnvironment.getApplication()));
        View root = page.getWindow().getDecorView();
        waitForText(root, "暂无数据");
        String shown = texts(root);
        assertTrue(shown, shown.contains("我的课程") && shown.contains("足球 (0)") && shown.contains("+添加新的课程"));
        assertFalse(shown, shown.contains("英超第36轮精选"));
    }

    /** a phone number gets a code (the button counts down), and 登录, touched, signs in with it: the user is saved, the page closes. */
    @Test
    public void signInWithAnSmsCodeSavesTheUser() throws Exception {
        final LoginActivity login = start(LoginActivity.class, null);
        View root = login.getWindow().getDecorView();
        ((EditText) login.findViewById(R.id.username_et)).setText("13800001111");
        tap(login.findViewById(R.id.get_code_tv));
        final android.widget.TextView code = login.findViewById(R.id.get_code_tv);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !code.isEnabled();
            }
        });
        assertTrue(code.getText().toString(), code.getText().toString().matches("(59|60)s"));
        assertTrue(StandInServer.requests().toString().contains("POST api.course.example/MobileVerify/GetLoginVerifyCode"));

        ((EditText) login.findViewById(R.id.verify_code_et)).setText("2468");
        com.lansator.testutil.Ui.touch(login, "登录");   // its own, above the old sports sign-in's 登录 that the layout holds too
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        User user = UserManager.getInstance().getUser(RuntimeEnvironment.getApplication());
        assertEquals("13800001111", user.getMobile());
        assertEquals("13800001111", UserManager.getInstance().getSavedUsername(RuntimeEnvironment.getApplication()));
    }

    /** a number that is not 11 digits asks for a correct one and sends nothing. */
    @Test
    public void aShortPhoneNumberIsRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.username_et)).setText("1380000");
        int before = StandInServer.requests().size();
        tap(login.findViewById(R.id.get_code_tv));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInServer.requests().size());
        assertFalse(UserManager.getInstance().isLogin(login));
    }

    /** signing in with WeChat reaches the platform (its stand-in answers that it is not available here). */
    @Test
    public void weChatSignInReachesItsPlatform() throws Exception {
        assertSame(com.lansator.thirdplatform.api.PlatformApiOne.getInstance(),
                com.lansator.thirdplatform.api.PlatformManager.getInstance().getApi(1));
        LoginActivity login = start(LoginActivity.class, null);
        tap(login.findViewById(R.id.wx_tv));
        assertEquals("获取用户信息失败, 请稍候重试", ShadowToast.getTextOfLatestToast());
    }
}
