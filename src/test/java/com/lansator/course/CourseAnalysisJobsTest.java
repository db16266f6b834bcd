package com.lansator.course;

import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.course.biz.course.coach.CoachDetailActivity;
import com.lansator.course.biz.course.detail.CourseDetailActivity;
import com.lansator.course.biz.home.HomeActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.model.event.StatisticsEventInfo;
import com.lansator.course.biz.product.rank.ExpertRankActivity;
import com.lansator.course.biz.product.club.AttackFragment;
import com.lansator.course.biz.product.club.ClubUserinfoActivity;
import com.lansator.course.biz.product.club.RecommendClubActivity;
import com.lansator.course.biz.home.menu.financial.BestFinancialActivity;
import com.lansator.course.biz.home.menu.financial.FinanceProductsActivity;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.bst.BstJobs;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.biz.promotionpage.activity.FinancialPlanJobsTest;
import com.lansator.testutil.Ui;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** Course jobs: analyses, experts, rankings, columns, matches and the old home. */
@RunWith(RobolectricTestRunner.class)
public class CourseAnalysisJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    /**
     * a locked lesson shows its expert and price, hides its pick, and buying it signed out asks to sign in. Its
     * title and price stand in the upper half of the screen, with none of the sports analysis's bargain (更多), guess
     * (竞猜), chart (收起) or group-buy (开始) views, which stood above the title (at y 1222); 立即购买 is touched there.
     */
    @Test
    public void lockedAnalysisShowsThePriceAndAsksToSignInToBuy() throws Exception {
        AnalysisDetailActivity page = start(AnalysisDetailActivity.class,
                AnalysisDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "8001"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "课时8001 英超前瞻");
        String shown = texts(root);
        assertTrue(shown, shown.contains("李教练") && shown.contains("十年亚盘经验") && shown.contains("未开赛"));
        assertTrue(shown, shown.contains("课时价值8V币 12V币, 立即购买查看"));
        assertFalse(shown, shown.contains("主队让球"));
        assertTrue(StandInServer.requests().toString().contains("GET app.course.example/Analysis/GetTjDetail"));
        View screen = Ui.layout(page);
        for (String word : new String[] {"课时8001 英超前瞻", "课时价值8V币 12V币, 立即购买查看"}) {
            int[] at = new int[2];
            Ui.shownWith(screen, word).getLocationInWindow(at);
            assertTrue(word + " at y " + at[1], at[1] < 960);
        }
        for (String word : new String[] {"更多", "竞猜", "收起", "开始"}) {
            assertNull(word, Ui.shownWith(screen, word));
        }

        Ui.touch(page, "立即购买");
        Intent next = CourseTestKit.next(page);
        assertEquals("com.lansator.course.biz.account.LoginActivity", next.getComponent().getClassName());
    }

    /** a signed-in member's buy of a lesson asks to pay the lesson's price. */
    @Test
    public void buyingALessonAsksForItsPrice() throws Exception {
        CourseTestKit.signIn();
        AnalysisDetailActivity page = start(AnalysisDetailActivity.class,
                AnalysisDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "8002"));
        waitForText(page.getWindow().getDecorView(), "课时8002 英超前瞻");
        tap(page.findViewById(R.id.buy_tv));
        assertEquals("需支付8，确定购买？", payAsked());
    }

    /** What the buy's dialog, the latest shown, asks the member to pay. */
    private static String payAsked() {
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString();
    }

    /** back leaves a lesson opened from the home's course list (it stayed on the page). */
    @Test
    public void backLeavesTheLessonPage() throws Exception {
        AnalysisDetailActivity page = start(AnalysisDetailActivity.class,
                AnalysisDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "601"));
        waitForText(page.getWindow().getDecorView(), "课时601 英超第36轮精选");
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /**
     * a lesson without a video, from the home's 课程 tab, shows no player, 播放 or 视频 (the idle player, 607 px
     * with its 全屏, and 视频 stood on it).
     */
    @Test
    public void aLessonWithoutAVideoShowsNoPlayer() throws Exception {
        AnalysisDetailActivity page = lessonFromHome("英超第36轮精选");
        View screen = Ui.layout(page);
        for (String word : new String[] {"播放", "视频", "全屏"}) {
            assertNull(word, Ui.shownWith(screen, word));
        }
    }

    /**
     * a bought lesson's video shows its cover and 播放 in its 16:9 box, where 播放 touched plays it (the box stood
     * empty, the player and 视频 below it).
     */
    @Test
    public void aBoughtLessonPlaysItsVideoInItsBox() throws Exception {
        String url = "http://wx.img.scoresite.example/video/618.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AnalysisDetailActivity page = lessonFromHome("读盘视频课");
        View screen = Ui.layout(page);
        View box = page.findViewById(R.id.video_container_fl);
        assertEquals(box.getWidth() * 9 / 16, box.getHeight());
        assertInside(box, page.findViewById(R.id.video_avatar_iv));
        assertInside(box, Ui.shownWith(screen, "播放"));
        assertNull(Ui.shownWith(screen, "视频"));

        Ui.touch(page, "播放");
        PlayVideoView video = (PlayVideoView) page.findViewById(R.id.video_view);
        assertTrue(video.isPlaying());
        Ui.layout(page);
        assertInside(box, video);
        assertEquals(box.getHeight(), video.getHeight());
    }

    /** a lesson not bought shows its video's 视频 in its box, which, touched signed out, asks to sign in to buy. */
    @Test
    public void anUnboughtLessonsVideoOffersToBuyIt() throws Exception {
        AnalysisDetailActivity page = lessonFromHome("英超第37轮视频课");
        View screen = Ui.layout(page);
        assertInside(page.findViewById(R.id.video_container_fl), Ui.shownWith(screen, "视频"));
        assertNull(Ui.shownWith(screen, "播放"));

        Ui.touch(page, "视频");
        assertEquals("com.lansator.course.biz.account.LoginActivity", CourseTestKit.next(page).getComponent().getClassName());
    }

    /**
     * each lesson from the home's 课程 tab shows its own row's price, and a member's buy asks to pay it (every
     * lesson read 课时价值8V币 12V币 and asked 需支付8); the lesson stays unbought, its pick and 点击播放 hidden (that
     * button, which plays only a bought lesson's sound, stood on every unbought lesson and did nothing).
     */
    @Test
    public void eachLessonShowsAndAsksItsOwnPrice() throws Exception {
        CourseTestKit.signIn();
        AnalysisDetailActivity page = lessonFromHome("英超第37轮视频课");
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("课时价值28V币 48V币") && !shown.contains("主队让球"));
        assertNull(Ui.shownWith(Ui.layout(page), "点击播放"));
        Ui.touch(page, "立即购买");
        assertEquals("需支付28，确定购买？", payAsked());
        page.onBackPressed();   // back to the home's lessons
        shown = texts(lessonFromHome("英超第36轮精选").getWindow().getDecorView());
        assertTrue(shown, shown.contains("课时价值38V币 58V币"));
    }

    /**
     * the message row of a coach's product (名师 李教练, his 盘口入门) opens its lesson named as its product, at its
     * price, whose buy asks that price (it read 英超前瞻, 课时价值8V币 12V币 and asked 需支付8).
     */
    @Test
    public void aLessonFromAProductsMessageShowsAndAsksItsOwnPrice() throws Exception {
        CourseTestKit.signIn();
        MainActivity home = start(MainActivity.class, null);
        waitForText(home.getWindow().getDecorView(), "盘口入门");
        Ui.touch(home, "李教练");
        CoachDetailActivity coach = start(CoachDetailActivity.class, CourseTestKit.next(home));
        waitForText(coach.getWindow().getDecorView(), "盘口入门");
        Ui.touch(coach, "盘口入门");
        BstProductDetailActivity product = start(BstProductDetailActivity.class, CourseTestKit.next(coach));
        waitForText(product.getWindow().getDecorView(), "18V");
        Ui.touch(product, "18V");
        AnalysisDetailActivity page = start(AnalysisDetailActivity.class, CourseTestKit.next(product));
        waitForText(page.getWindow().getDecorView(), "课时9401 盘口入门");
        assertTrue(texts(page.getWindow().getDecorView()).contains("课时价值18V币, 立即购买查看"));
        Ui.touch(page, "立即购买");
        assertEquals("需支付18，确定购买？", payAsked());
    }

    /**
     * a course page's lessons open as their rows say: the read one (已查阅) shows its pick, offering no purchase
     * (it offered 立即购买 at 0V币), the free one its price with no invented original price (it read 0V币 12V币).
     */
    @Test
    public void courseLessonsOpenAsTheirRowsSay() throws Exception {
        MainActivity home = start(MainActivity.class, null);
        waitForText(home.getWindow().getDecorView(), "盘口入门");
        Ui.touch(home, "盘口入门");
        CourseDetailActivity course = start(CourseDetailActivity.class, CourseTestKit.next(home));
        waitForText(course.getWindow().getDecorView(), "已查阅");
        Ui.touch(course, "导学 赔率从哪里来");
        AnalysisDetailActivity read = start(AnalysisDetailActivity.class, CourseTestKit.next(course));
        waitForText(read.getWindow().getDecorView(), "主队让球");
        assertNull(Ui.shownWith(Ui.layout(read), "立即购买"));
        Ui.touch(course, "第1课 读懂让球");
        View free = start(AnalysisDetailActivity.class, CourseTestKit.next(course)).getWindow().getDecorView();
        waitForText(free, "课时701 第1课 读懂让球");
        assertTrue(texts(free), texts(free).contains("课时价值0V币, 立即购买查看"));
    }

    /** The course home, once the test has started it. */
    private MainActivity main;

    /** The lesson that the course home's 课程 tab lists under the title, touched where it shows. */
    private AnalysisDetailActivity lessonFromHome(String title) throws Exception {
        if (main == null) {
            main = start(MainActivity.class, null);
            waitForText(main.getWindow().getDecorView(), "周末焦点战前瞻");
            Ui.touch(main, "课程");
            Ui.settle(main);   // the pager slides to the lessons
        }
        if (Ui.shownWith(Ui.layout(main), title) == null) {   // a finger drags the lessons up to the lower ones
            View lessons = (View) Ui.shownWith(main.getWindow().getDecorView(), "英超第36轮精选").getParent().getParent();
            int[] at = new int[2];
            lessons.getLocationInWindow(at);
            Ui.drag(main.getWindow().getDecorView(), 540, at[1] + lessons.getHeight() - 10, 540, at[1] + 10);
            Ui.settle(main);
        }
        Ui.touch(main, title);
        AnalysisDetailActivity page = start(AnalysisDetailActivity.class, CourseTestKit.next(main));
        waitForText(page.getWindow().getDecorView(), title);
        return page;
    }

    /** Fails unless the shown view lies within the box on the screen. */
    private static void assertInside(View box, View view) {
        int[] b = new int[2];
        int[] v = new int[2];
        box.getLocationInWindow(b);
        view.getLocationInWindow(v);
        assertTrue(view + " at " + v[0] + "," + v[1] + " outside " + b[0] + "," + b[1], view.isShown() && view.getWidth() > 0
                && v[0] >= b[0] && v[1] >= b[1] && v[0] + view.getWidth() <= b[0] + box.getWidth()
                && v[1] + view.getHeight() <= b[1] + box.getHeight());
    }

    /** an expert's page shows the expert and the 绝杀级 products; following sends the follow and shows it followed. */
    @Test
    public void expertPageListsProductsAndFollowsTheExpert() throws Exception {
        ExpertDetailActivity page = start(ExpertDetailActivity.class,
                ExpertDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "501"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "王教练绝杀");
        String shown = texts(root);
        assertTrue(shown, shown.contains("王教练") && shown.contains("月胜率: 75%") && shown.contains("绝杀级"));
        assertTrue(shown, shown.contains("12-16 19:30 让球"));
        assertFalse(shown, shown.contains("精华级"));
        assertEquals("501", StandInServer.lastParams("Expert/GetExpertDetail").get("expertId"));

        tap(page.findViewById(R.id.attention_tv));
        waitForText(root, "已关注");
        assertEquals("1", StandInServer.lastParams("Expert/SetAttention").get("type"));
        assertEquals("501", StandInServer.lastParams("Expert/SetAttention").get("expertId"));
    }

    /**
     * the financial menu, opened from the home drawer's 最佳理财, shows only entries that open a page (理财助手 opened
     * none), with their counts; 新手活动 opens its web page for result, 产品排行 the ranking, which lists the red and
     * black lists. The menu's 返回, at its top, closes it.
     */
    @Test
    public void financialMenuOpensEachOfItsEntries() throws Exception {
        CourseTestKit.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.touch(home, "头像");
        Ui.settle(home);
        waitForText(home.getWindow().getDecorView(), "最佳理财");
        Ui.touch(home, "最佳理财");
        Intent opened = CourseTestKit.next(home);
        assertEquals(BestFinancialActivity.class.getName(), opened.getComponent().getClassName());
        BestFinancialActivity menu = start(BestFinancialActivity.class, opened);
        View root = menu.getWindow().getDecorView();
        waitForText(root, "产品排行");
        waitForText(root, "新手活动");
        assertFalse(texts(root), texts(root).contains("理财助手"));
        assertEquals("30001", StandInServer.lastParams("UserCenter/GetBestFinancial").get("memberId"));

        Ui.touch(menu, "新手活动");
        ShadowActivity.IntentForResult web = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(CommonWebActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals("https://app.course.example/activity/1", web.intent.getStringExtra(CommonWebActivity.KEY_URL));
        assertEquals(BestFinancialActivity.REQUEST_CODE, web.requestCode);

        Ui.touch(menu, "产品排行");
        Intent next = CourseTestKit.next(menu);
        assertEquals(FinanceProductsActivity.class.getName(), next.getComponent().getClassName());
        FinanceProductsActivity ranking = start(FinanceProductsActivity.class, next);
        View list = ranking.getWindow().getDecorView();
        waitForText(list, "李教练亚盘  +12");
        assertTrue(texts(list), texts(list).contains("红榜") && texts(list).contains("黑榜") && texts(list).contains("赵教练大小球  -6"));
        Ui.touch(ranking, "赵教练大小球  -6");   // it opened 王教练大小球's page
        View product = start(BstProductDetailActivity.class, CourseTestKit.next(ranking)).getWindow().getDecorView();
        waitForText(product, "每周两场");
        assertTrue(texts(product), texts(product).contains("赵教练大小球\n"));
        Ui.touch(menu, "返回");
        assertTrue(menu.isFinishing());
    }

    /** the club page lists the recommended clubs with their record; the 关注 tab asks for its kind and lists its clubs. */
    @Test
    public void clubPageListsRecommendedClubsAndTheFollowedTab() throws Exception {
        RecommendClubActivity page = start(RecommendClubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendClubActivity.class));
        View root = page.getWindow().getDecorView();
        waitForText(root, "稳赢俱乐部");
        assertTrue(texts(root), texts(root).contains("盈彩俱乐部\n65%  20中13"));

        CourseTestKit.click(root, "关注");
        CourseTestKit.waitFor(() -> !texts(CourseTestKit.layout(root)).contains("65%  20中13"));
        assertTrue(texts(root), texts(root).contains("稳赢俱乐部\n58%  12中7"));
        assertEquals("1", StandInServer.lastParams("Club/GetRecommendClub").get("kind"));
    }

    /**
     * a club's report (started with its id and name) shows its tabs, and 今日出击 turns the pager to its page, where
     * a product the club bought, touched, opens its course page (the sports one, which named another product).
     */
    @Test
    public void clubReportTabsTurnThePages() throws Exception {
        ClubUserinfoActivity report = clubReport();
        FinancialPlanJobsTest.reportTabsTurnThePages(report, BstJobs.find(report.getSupportFragmentManager(), AttackFragment.class));
        waitForText(report.getWindow().getDecorView(), "绝杀研判");   // the page's products come by a request of its own
        Ui.touch(report, "绝杀研判");
        Intent opened = CourseTestKit.next(report);
        assertEquals(BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        waitForText(start(BstProductDetailActivity.class, opened).getWindow().getDecorView(), "临场变盘");
    }

    /**
     * a club's report shows on its 理财攻略 tab its product, the
     * tactics summary (grade word, sums) and, after the reserved row, each product's detail with the next grade's
     * price, every line whole on the 1080 x 1920 screen (the tactics row threw; then its rows fell below the screen).
     */
    @Test
    public void clubReportShowsItsTacticsAndTheirDetails() throws Exception {
        final ClubUserinfoActivity report = clubReport();
        final ViewGroup list = report.findViewById(R.id.recyc_raiders);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.layout(report);
                return list.getChildCount() == 6;
            }
        });
        String[] rows = {"理财产品\n", "李教练亚盘\n每日一场亚盘精选\n最近一周一共购买28场推介， 胜率\n近10中8\n4.5\n",
                "实战策略\n会员级\n40\n4.5\n40 场总消耗\n3860V\n1240V\n", "",
                "李教练亚盘\n30\n2940v\nVIP级 2000v\n940v\n", "王教练大小球\n10\n920v\nVIP级 620v\n300v\n"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], Ui.texts(list.getChildAt(i)));
            for (String word : rows[i].isEmpty() ? new String[0] : rows[i].split("\n")) {
                View shown = Ui.shownWith(list.getChildAt(i), word);
                Rect seen = new Rect();
                assertTrue(word, shown.getGlobalVisibleRect(seen) && seen.width() == shown.getWidth() && seen.height() == shown.getHeight());
            }
        }
    }

    /** A club's report, started as its caller starts it: the club's id and name. */
    private static ClubUserinfoActivity clubReport() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubUserinfoActivity.class);
        intent.putExtra(ClubUserinfoActivity.EXTRA_ID, "31");
        intent.putExtra(ClubUserinfoActivity.EXTRA_NAME, "盈彩俱乐部");
        ClubUserinfoActivity report = start(ClubUserinfoActivity.class, intent);
        waitForText(report.getWindow().getDecorView(), "盈彩俱乐部的实战报告");
        return report;
    }

    /**
     * a club of the club list (我的's 推荐俱乐部 on the home that registering opens), touched where it shows, opens
     * the course's report of that club (it opened the sports report), under its own title bar alone (the app's bar, 体育,
     * stood above it): that club's product, tactics and sums (every club showed 李教练亚盘's). Its product opens a page
     * named as the row.
     */
    @Test
    public void aClubOfTheListOpensItsOwnReport() throws Exception {
        CourseTestKit.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.touch(home, "我的");
        waitForText(home.getWindow().getDecorView(), "推荐俱乐部");
        Ui.touch(home, "推荐俱乐部");
        RecommendClubActivity clubs = start(RecommendClubActivity.class, CourseTestKit.next(home));
        waitForText(clubs.getWindow().getDecorView(), "稳赢俱乐部");
        Ui.touch(clubs, "稳赢俱乐部");
        Intent opened = CourseTestKit.next(clubs);
        assertEquals(ClubUserinfoActivity.class.getName(), opened.getComponent().getClassName());
        ClubUserinfoActivity report = start(ClubUserinfoActivity.class, opened);
        View root = report.getWindow().getDecorView();
        waitForText(root, "VIP级");
        String shown = texts(root);
        assertTrue(shown, shown.contains("稳赢俱乐部的实战报告") && shown.contains("盘口入门\n重心\n从零读懂赔率")
                && shown.contains("VIP级\n12\n3.8\n12 场总消耗\n1180V\n360V") && !shown.contains("李教练亚盘"));
        View screen = Ui.layout(report);
        int[] top = new int[2];
        Ui.shownWith(screen, "返回").getLocationInWindow(top);
        assertTrue("返回 at y " + top[1], top[1] == 0 && Ui.shownWith(screen, "体育") == null);

        Ui.touch(report, "盘口入门");
        opened = CourseTestKit.next(report);
        assertEquals(BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        BstProductDetailActivity product = start(BstProductDetailActivity.class, opened);
        waitForText(product.getWindow().getDecorView(), "从零读懂赔率");
        assertEquals("401", StandInServer.lastParams("Product/GetProductDetail").get("productId"));
    }

    /** the rankings open on 关注; a user who follows no expert is offered the recommended experts. */
    @Test
    public void rankingsOfferExpertsToAUserWhoFollowsNone() throws Exception {
        CourseTestKit.signIn();
        ExpertRankActivity page = start(ExpertRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertRankActivity.class));
        View root = page.getWindow().getDecorView();
        waitForText(root, "王教练");
        assertTrue(StandInServer.requests().toString().contains("GET api.course.example/Product/GetExpertRankAttention"));
        assertEquals("0", StandInServer.lastParams("Product/GetExpertRankExperts").get("rankingType"));
    }

    /** an event a screen records is stored with the product, the tag and the signed-in member, oldest first. */
    @Test
    public void recordedEventIsStoredForTheMember() throws Exception {
        CourseTestKit.signIn();
        final StatisticsManager store = new StatisticsManager(RuntimeEnvironment.getApplication());
        store.clearEvents();
        StatisticsManager.recordEvent(RuntimeEnvironment.getApplication(), "7001", "product_buy", "买入");
        final List<?>[] events = new List<?>[1];
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                store.queryEvents(new StatisticsManager.StatisticsListCallback() {
                    public void onEventsLoaded(List<StatisticsEventInfo> list) {
                        events[0] = list;
                    }
                });
                Thread.sleep(20);
                CourseTestKit.idle();
                return events[0] != null && !events[0].isEmpty();
            }
        });
        StatisticsEventInfo event = (StatisticsEventInfo) events[0].get(0);
        assertEquals("7001 product_buy 30001", event.getProductId() + " " + event.getType() + " " + event.getUid());
        store.clearEvents();
    }
}
