package com.lansator.course;

import static com.lansator.course.CourseTestKit.clickRow;
import static com.lansator.course.CourseTestKit.next;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static com.lansator.course.CourseTestKit.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.common.util.IntentExtras;
import com.lansator.course.biz.course.coach.CoachDetailActivity;
import com.lansator.course.biz.course.detail.CourseDetailActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.main.home.news.NewsDetailActivity;
import com.lansator.course.biz.push.JPushReceiver;
import com.lansator.course.biz.account.LoginActivity;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Course jobs: open a push, browse the home, a course, a coach and a news article. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    /** an opened push starts the main screen with its link, which opens the linked page a second later. */
    @Test
    public void openedPushStartsTheMainScreenWhichOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = "/page/" + NewsDetailActivity.class.getName() + "/{\"id\":\"501\"}";
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + link.replace("\"", "\\\"") + "\"}");
        new JPushReceiver().onReceive(app, push);

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(link, main.getStringExtra("url"));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        start(MainActivity.class, main);
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        Intent page = shadowOf(app).getNextStartedActivity();
        while (page != null && !page.getComponent().getClassName().equals(NewsDetailActivity.class.getName())) {
            page = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("501", new IntentExtras(page).getString("id", ""));
    }

    /** leaving the main screen within the second after an opened push started it opens no linked page later. */
    @Test
    public void leavingTheMainScreenBeforeItsLinkOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        String link = "/page/" + NewsDetailActivity.class.getName() + "/{\"id\":\"501\"}";
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + link.replace("\"", "\\\"") + "\"}");
        new JPushReceiver().onReceive(app, push);
        MainActivity main = start(MainActivity.class, shadowOf(app).getNextStartedActivity());
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        CourseTestKit.closeScreens();

        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        for (Intent page = shadowOf(app).getNextStartedActivity(); page != null; page = shadowOf(app).getNextStartedActivity()) {
            assertFalse(page.getComponent().getClassName(), page.getComponent().getClassName().equals(NewsDetailActivity.class.getName()));
        }
    }

    /** a push without a link (or with an unreadable one) just opens the main screen. */
    @Test
    public void pushWithoutALinkOpensTheMainScreenOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "not json");
        new JPushReceiver().onReceive(app, push);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("", main.getStringExtra("url"));
    }

    /** on start the main screen offers the stand-in's newer version with its notes; 确定 opens its update package. */
    @Test
    public void mainScreenOffersTheNewerVersionAndOpensItsPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String apk = "http://wx.img.scoresite.example/img/start_1.apk";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
        MainActivity main = start(MainActivity.class, null);
        final Dialog[] offer = new Dialog[1];
        CourseTestKit.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                offer[0] = texts(dialog.getWindow().getDecorView()).startsWith("新版本1.1上线\n") ? dialog : offer[0];
            }
            return offer[0] != null;
        });
        assertTrue(texts(offer[0].getWindow().getDecorView()).contains("新版本：课程与名家推介更新"));
        tap(withText(offer[0].getWindow().getDecorView(), "确定"));
        assertEquals(apk, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** the home tab lists the sport's coaches and hot courses; a coach opens its page, a hot course its course page. */
    @Test
    public void homeListsCoachesAndHotCoursesThatOpenTheirPages() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "盘口入门");
        String shown = texts(root);
        assertTrue(shown, shown.contains("名师\n本周命中率最高\n李教练\n近10中8"));
        // and at phone size, where the hot courses' grid has its rows' height (it had none)
        int hotHeight = com.lansator.testutil.Ui.layout(main).findViewById(R.id.hot_rv).getHeight();
        assertTrue(hotHeight + " px", hotHeight > 100);
        assertTrue(shown, shown.contains("精华\n大家都在学\n盘口入门\n从零读懂赔率\n30\n今天更新课时：12"));

        clickRow((RecyclerView) main.findViewById(R.id.expert_rv), 0);
        Intent coach = next(main);
        assertEquals(CoachDetailActivity.class.getName(), coach.getComponent().getClassName());
        assertEquals("201", coach.getStringExtra("expertId"));
        assertEquals("1", coach.getStringExtra("sports"));

        clickRow((RecyclerView) main.findViewById(R.id.hot_rv), 0);
        Intent course = next(main);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("401", course.getStringExtra("productId"));
        assertEquals("301", course.getStringExtra("courseId"));
    }

    /**
     * the launcher's home lists the news and lessons under the hot courses, on the screen above the tabs
     * (the tab strip and its lists had no height): a news row and, on the 课程 tab, a lesson, touched where they show,
     * open their pages.
     */
    @Test
    public void homeListsNewsAndLessonsThatOpenTheirPages() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        waitForText(main.getWindow().getDecorView(), "周末焦点战前瞻");
        com.lansator.testutil.Ui.touch(main, "周末焦点战前瞻");
        Intent news = next(main);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("501", news.getStringExtra(NewsDetailActivity.ID_EXTRA));

        com.lansator.testutil.Ui.touch(main, "课程");
        com.lansator.testutil.Ui.settle(main);   // the pager slides to the lessons
        com.lansator.testutil.Ui.touch(main, "英超第36轮精选");
        Intent lesson = next(main);
        assertEquals(com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity.class.getName(),
                lesson.getComponent().getClassName());
        assertEquals("601", lesson.getStringExtra("id"));
    }

    /** the 篮球 page lists its own hot course, not 足球's (both pages showed 足球's); each course's page names it (all read 盘口入门). */
    @Test
    public void eachSportsPageListsItsOwnHotCourses() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitForText(root, "盘口入门");
        openCourse(main, "盘口入门");
        CourseTestKit.click(root, "篮球");
        waitForText(root, "让分盘入门");
        assertEquals(1, texts(root).split("盘口入门", -1).length - 1);
        openCourse(main, "让分盘入门");
    }

    /** Taps the hot course and waits for the page it opens to name it. */
    private static void openCourse(MainActivity main, String name) throws Exception {
        CourseTestKit.click(main.getWindow().getDecorView(), name);
        waitForText(start(CourseDetailActivity.class, next(main)).getWindow().getDecorView(), name + "\n");
    }

    /** a course page shows the course and its lessons; following it sends the switch and shows it followed. */
    @Test
    public void coursePageShowsTheCourseAndFollowsIt() throws Exception {
        CourseTestKit.signIn();
        CourseDetailActivity page = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "401", "301"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "+ 关注");
        String shown = texts(root);
        assertTrue(shown, shown.contains("盘口入门"));
        assertTrue(shown, shown.contains("最新课时"));
        assertTrue(shown, shown.contains("往期课时"));

        tap(withText(root, "+ 关注"));
        waitForText(root, "已关注");
        assertTrue(StandInServer.requests().toString().contains("POST api.course.example/Product/CourseAction"));
    }

    /** a course page's lessons open their own pages (every lesson read 英超前瞻). */
    @Test
    public void eachLessonOpensItsOwnPage() throws Exception {
        CourseDetailActivity page = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "401", "301"));
        View root = page.getWindow().getDecorView();
        for (String lesson : new String[] {"第1课 读懂让球", "导学 赔率从哪里来"}) {
            waitForText(root, lesson);
            CourseTestKit.click(root, lesson);
            waitForText(start(com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity.class, next(page)).getWindow().getDecorView(), lesson);
        }
    }

    /** a followed course asked to remind stays followed (the stand-in kept one switch a course). */
    @Test
    public void aFollowedCourseStaysFollowedWhenItReminds() throws Exception {
        CourseTestKit.signIn();
        CourseDetailActivity page = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "401", "303"));
        final View root = page.getWindow().getDecorView();
        waitForText(root, "+ 关注");
        tap(withText(root, "+ 关注"));
        waitForText(root, "已关注");
        assertTrue(com.lansator.testutil.Ui.click(root, "提醒"));
        CourseTestKit.waitFor(() -> root.findViewById(R.id.remind_iv).isSelected());
        assertTrue(texts(root), texts(root).contains("已关注"));
    }

    /** a course's label opens the course it names; a label of course 0 names none and opens nothing. */
    @Test
    public void courseLabelsOpenTheirCourse() throws Exception {
        CourseDetailActivity page = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "401", "301"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "亚盘");
        tap(withText(root, "亚盘"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        tap(withText(root, "大小球"));
        Intent course = next(page);
        assertEquals("302", course.getStringExtra("courseId"));
        assertEquals("402", course.getStringExtra("productId"));
    }

    /** following a course while signed out opens the login screen and sends nothing. */
    @Test
    public void followingACourseSignedOutAsksToSignIn() throws Exception {
        CourseDetailActivity page = start(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "401", "302"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "+ 关注");
        tap(withText(root, "+ 关注"));
        assertEquals(LoginActivity.class.getName(), next(page).getComponent().getClassName());
        assertFalse(texts(root).contains("已关注"));
    }

    /**
     * a course's 关注, 提醒 and 接收, touched on its page opened from the launcher's hot courses, are kept for the
     * member who set them: another member and a visitor read all three unset (they read all three set).
     */
    @Test
    public void aCoursesSwitchesAreKeptForTheMemberWhoSetThem() throws Exception {
        CourseAccountJobsTest.signInByCode("13900105401");
        CourseDetailActivity page = hotCourse("盘口入门");
        final View root = page.getWindow().getDecorView();
        com.lansator.testutil.Ui.touch(page, "+ 关注");
        waitForText(root, "已关注");
        com.lansator.testutil.Ui.touch(page, "提醒");
        CourseTestKit.waitFor(() -> root.findViewById(R.id.remind_iv).isSelected());
        com.lansator.testutil.Ui.touch(page, "接收");
        CourseTestKit.waitFor(() -> root.findViewById(R.id.receive_iv).isSelected());
        for (String member : new String[] {"13900105402", null}) {
            CourseTestKit.closeScreens();
            CourseTestKit.signOut();
            if (member != null) {
                CourseAccountJobsTest.signInByCode(member);
            }
            View other = hotCourse("盘口入门").getWindow().getDecorView();
            assertTrue(member + ": " + texts(other), texts(other).contains("+ 关注"));
            assertFalse(member + ": 提醒", other.findViewById(R.id.remind_iv).isSelected());
            assertFalse(member + ": 接收", other.findViewById(R.id.receive_iv).isSelected());
        }
    }

    /**
     * An expert followed on his page is listed in the member's 我的关注 › 专家, named as his page names him, and opens
     * his page, which reads him followed; another member's list has none and his page reads him unfollowed (every
     * member's list had the one 王教练 row, and his page read 已关注 for all after one follow).
     */
    @Test
    public void aFollowedExpertIsListedForTheMemberWhoFollowedHim() throws Exception {
        CourseAccountJobsTest.signInByCode("13900105403");
        com.lansator.course.biz.product.expert.ExpertDetailActivity expert = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class,
                com.lansator.course.biz.product.expert.ExpertDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "501"));
        waitForText(expert.getWindow().getDecorView(), "+ 关注");
        com.lansator.testutil.Ui.touch(expert, "+ 关注");
        waitForText(expert.getWindow().getDecorView(), "已关注");
        com.lansator.course.biz.user.attention.UserAttentionActivity list = followedExperts();
        waitForText(list.getWindow().getDecorView(), "王教练");
        com.lansator.testutil.Ui.touch(list, "王教练");
        View opened = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class, next(list)).getWindow().getDecorView();
        waitForText(opened, "已关注");
        assertTrue(texts(opened), texts(opened).contains("王教练绝杀"));

        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
        CourseAccountJobsTest.signInByCode("13900105404");
        list = followedExperts();
        final com.lansator.course.widget.MultipleStatusView state = ((View) list.findViewById(R.id.ExpertAttention).getParent().getParent())
                .findViewById(R.id.multiple_status_view);
        // the list shows its empty view when it has no row (its loading view until the answer comes)
        CourseTestKit.waitFor(() -> state.getViewStatus() == com.lansator.course.widget.MultipleStatusView.STATUS_EMPTY);
        assertFalse(texts(list.getWindow().getDecorView()), texts(list.getWindow().getDecorView()).contains("王教练"));
        expert = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class,
                com.lansator.course.biz.product.expert.ExpertDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "501"));
        waitForText(expert.getWindow().getDecorView(), "王教练绝杀");
        assertTrue(texts(expert.getWindow().getDecorView()), texts(expert.getWindow().getDecorView()).contains("+ 关注"));
    }

    /** The course page that the launcher's hot course of that name opens, once it names the course. */
    private static CourseDetailActivity hotCourse(String name) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        waitForText(main.getWindow().getDecorView(), name);
        com.lansator.testutil.Ui.touch(main, name);
        CourseDetailActivity page = start(CourseDetailActivity.class, next(main));
        waitForText(page.getWindow().getDecorView(), name + "\n");
        return page;
    }

    /** 我的关注, opened on its 专家 tab. */
    private static com.lansator.course.biz.user.attention.UserAttentionActivity followedExperts() throws Exception {
        return start(com.lansator.course.biz.user.attention.UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.lansator.course.biz.user.attention.UserAttentionActivity.class));
    }

    /** a coach's page has a tab per course level, each listing the coach's courses of that level. */
    @Test
    public void coachPageListsCoursesByLevel() throws Exception {
        CoachDetailActivity page = start(CoachDetailActivity.class,
                CoachDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "201"));
        final View root = page.getWindow().getDecorView();
        waitForText(root, "盘口入门");
        // until the levels arrive the page lists every course; then the first level's alone
        final TabLayout tabs = findTabs(root);
        com.lansator.testutil.Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return tabs.getTabCount() == 3 && !texts(root).contains("进阶大小球");
            }
        });
        assertTrue(texts(root), texts(root).contains("盘口入门") && texts(root).contains("12-16 19:30 让球"));
        assertEquals("中级", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitForText(root, "进阶大小球");
        assertFalse(texts(root).contains("盘口入门"));
    }

    /** a coach's courses of two levels open their own product pages (they showed no name, description or type). */
    @Test
    public void eachCoachCourseOpensItsOwnProduct() throws Exception {
        CourseTestKit.signIn();
        CoachDetailActivity page = start(CoachDetailActivity.class,
                CoachDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "201"));
        View root = page.getWindow().getDecorView();
        for (String[] course : new String[][] {{"普通", "盘口入门", "从零读懂赔率", "让球"}, {"中级", "进阶大小球", "大小球的节奏", "大小球"}}) {
            waitForText(root, course[0]);
            CourseTestKit.click(root, course[0]);
            waitForText(root, course[1]);
            CourseTestKit.click(root, course[1]);
            View product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, next(page)).getWindow().getDecorView();
            waitForText(product, course[2]);
            assertTrue(texts(product), texts(product).contains(course[1] + "\n") && texts(product).contains("\n" + course[3] + "\n"));
        }
    }

    /** a news article shows its title, its author and date, and its text. */
    @Test
    public void newsArticleShowsTitleAuthorAndText() throws Exception {
        NewsDetailActivity page = start(NewsDetailActivity.class,
                NewsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "501"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "周末焦点战前瞻");
        String shown = texts(root);
        assertTrue(shown, shown.contains("李教练  2024-05-18"));
        assertTrue(shown, shown.contains("两队近况对比：主队近五场三胜。"));
    }

    /**
     * The old home's 我的 › 更多 editor keeps a member's own apps: a member moves 全部新品 out and 我的栏目 in and saves
     * them with 完成; 我的 then shows his apps and so does the editor opened again (both showed the fixed defaults).
     * Another member sees the defaults in both: 全部新品, 我的关注 and 推荐俱乐部, with 我的栏目 to add.
     */
    @Test
    public void theColumnEditorKeepsEachMembersOwnApps() throws Exception {
        CourseAccountJobsTest.signInByCode("13900008851");
        com.lansator.course.biz.home.HomeActivity home = meTab();
        Intent opened = moreApps(home);
        com.lansator.course.biz.user.editor.MyColumnEditorActivity editor = start(com.lansator.course.biz.user.editor.MyColumnEditorActivity.class, opened);
        waitForText(editor.getWindow().getDecorView(), "我的栏目");
        com.lansator.testutil.Ui.touch(editor, "全部新品");
        com.lansator.testutil.Ui.touch(editor, "我的栏目");
        com.lansator.testutil.Ui.touch(editor, "完成");
        CourseTestKit.waitFinished(editor);
        shadowOf(home).receiveResult(opened, shadowOf(editor).getResultCode(), null);
        shows(home, R.id.column_rv, "我的关注\n推荐俱乐部\n我的栏目\n更多\n");
        editor = start(com.lansator.course.biz.user.editor.MyColumnEditorActivity.class, moreApps(home));
        shows(editor, R.id.selected_rv, "我的关注\n推荐俱乐部\n我的栏目\n");
        shows(editor, R.id.unselected_rv, "全部新品\n");

        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
        CourseAccountJobsTest.signInByCode("13900008852");
        home = meTab();
        shows(home, R.id.column_rv, "全部新品\n2\n我的关注\n推荐俱乐部\n更多\n");
        editor = start(com.lansator.course.biz.user.editor.MyColumnEditorActivity.class, moreApps(home));
        shows(editor, R.id.selected_rv, "全部新品\n我的关注\n推荐俱乐部\n");
        shows(editor, R.id.unselected_rv, "我的栏目\n");
    }

    /** The old home, its 我的 touched. */
    private static com.lansator.course.biz.home.HomeActivity meTab() throws Exception {
        com.lansator.course.biz.home.HomeActivity home = start(com.lansator.course.biz.home.HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.lansator.course.biz.home.HomeActivity.class));
        com.lansator.testutil.Ui.touch(home, "我的");
        waitForText(home.getWindow().getDecorView(), "推荐俱乐部");
        return home;
    }

    /** 我的's 更多 touched: the editor it opens. */
    private static Intent moreApps(com.lansator.course.biz.home.HomeActivity home) throws Exception {
        com.lansator.testutil.Ui.touch(home, "更多");
        return next(home);
    }

    /** Waits until the screen's list shows these texts, one a line. */
    private static void shows(android.app.Activity screen, int id, final String texts) throws Exception {
        final View list = screen.findViewById(id);
        try {
            CourseTestKit.waitFor(() -> texts(CourseTestKit.layout(list)).equals(texts));
        } catch (AssertionError e) {
            assertEquals(texts, texts(list));
        }
    }

    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = findTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
