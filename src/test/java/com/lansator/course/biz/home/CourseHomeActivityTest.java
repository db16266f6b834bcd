package com.lansator.course.biz.home;

import static com.lansator.course.CourseTestKit.click;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.course.CourseTestKit;
import com.lansator.course.R;
import com.lansator.course.biz.home.free.HomeFreeFragment;
import com.lansator.course.biz.home.index.HomeIndexFragment;
import com.lansator.course.biz.home.menu.HomeNewMenuFragment;
import com.lansator.course.biz.product.group.quick.QuickGroupFragment;
import com.lansator.testutil.Ui;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.biz.user.UserIndexFragment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the old home, as registering opens it: its content, its tabs, and a drawer menu that shows the signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeActivityTest {

    @After
    public void closeScreens() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    @Test
    public void theDrawerShowsTheSignedInMember() throws Exception {
        CourseTestKit.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertNotNull(BstJobs.find(home.getSupportFragmentManager(), HomeMainFragment.class));

        tap(home.findViewById(R.id.header_fl));
        com.lansator.testutil.Ui.settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        View menu = BstJobs.find(home.getSupportFragmentManager(), HomeNewMenuFragment.class).getView();
        assertEquals("小明", ((TextView) menu.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("ID:30001", ((TextView) menu.findViewById(R.id.id_tv)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.login_txt_tv).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.login_after_ll).getVisibility());
    }

    /** Turned (its state saved and restored, as a phone does), the old home holds one home page and one menu, not a new pair over the restored ones. */
    @Test
    public void aTurnedHomeKeepsOneHomeAndOneMenu() throws Exception {
        StandInServer.startOnce();
        CourseTestKit.signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().recreate();
        try {
            CourseTestKit.idle();
            int pages = 0;
            for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof HomeMainFragment || page instanceof HomeNewMenuFragment) pages++;
            }
            assertEquals(2, pages);
        } finally {
            home.close();
        }
    }

    /** The old home as the third-party sign-up opens it, for the member it signed in. */
    /** Touches the home's 名家 and returns its page once it lists the experts' packages. */
    private static View openExperts(HomeActivity home) throws Exception {
        View root = home.getWindow().getDecorView();
        waitForText(root, "名家");
        click(root, "名家");
        waitForText(root, "亚盘快快赢");
        return BstJobs.find(home.getSupportFragmentManager(), com.lansator.course.biz.product.index.ExpertFragment.class).getView();
    }

    private static HomeActivity openAfterSignUp() throws Exception {
        CourseTestKit.signIn();
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Its home page lists the newest analyses in the looping new-products row and the experts' products in their grid;
     * each, touched, opens a page that names its product (the pages showed no name).
     */
    @Test
    public void homeShowsTheNewProductsAndTheExpertProducts() throws Exception {
        HomeActivity home = openAfterSignUp();
        View root = home.getWindow().getDecorView();
        waitForText(root, "金牌方案");
        String shown = texts(root);
        assertTrue(shown, shown.contains("李教练 新推：英超 阿森纳vs埃弗顿\n近10中8"));
        assertTrue(shown, shown.contains("稳胆推荐\n篮球"));
        for (String[] row : new String[][] {{"李教练 新推：英超 阿森纳vs埃弗顿", "李教练亚盘"}, {"稳胆推荐", "稳胆推荐"}}) {
            Ui.touch(home, row[0]);
            waitForText(start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(home)).getWindow().getDecorView(), row[1]);
        }
    }

    /**
     * An expert's product in the 新品 row, touched where it shows at the page's foot (its name lay 0 px high below the
     * page), opens its own page (every product's page showed 李教练亚盘).
     */
    @Test
    public void anExpertProductOpensItsOwnPage() throws Exception {
        HomeActivity home = openAfterSignUp();
        waitForText(home.getWindow().getDecorView(), "王教练大小球");
        Ui.touch(home, "王教练大小球");
        Intent product = CourseTestKit.next(home);
        View page = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, product).getWindow().getDecorView();
        waitForText(page, "大小球的节奏");
        assertTrue(texts(page), texts(page).contains("王教练大小球") && !texts(page).contains("李教练亚盘"));
    }

    /** Its four tabs open their pages: 免费推介 lists the free recommendations, 我的 the member's centre. */
    @Test
    public void theFourTabsOpenTheirPages() throws Exception {
        HomeActivity home = openAfterSignUp();
        View root = home.getWindow().getDecorView();
        String[] tabs = {"快快赢", "免费推介", "我的", "首页"};
        List<Class<? extends Fragment>> pages = Arrays.asList(QuickGroupFragment.class, HomeFreeFragment.class, UserIndexFragment.class, HomeIndexFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            click(root, tabs[i]);
            assertTrue(tabs[i], BstJobs.find(home.getSupportFragmentManager(), pages.get(i)).isVisible());
            if (pages.get(i) == HomeFreeFragment.class) {
                waitForText(root, "曼联VS利物浦 亚盘");
                waitForText(root, "皇马VS巴萨 大小球");
            }
        }
        UserIndexFragment user = BstJobs.find(home.getSupportFragmentManager(), UserIndexFragment.class);
        assertEquals("小明", ((TextView) user.getView().findViewById(R.id.user_name_tv)).getText().toString());
    }

    /** Its 我的 tab's tiles, touched where they show, open their pages: 我的关注, 推荐俱乐部 and 更多 (the column editor). */
    @Test
    public void theMeTabsTilesOpenTheirPages() throws Exception {
        HomeActivity home = openAfterSignUp();
        click(home.getWindow().getDecorView(), "我的");
        waitForText(home.getWindow().getDecorView(), "推荐俱乐部");
        List<Class<?>> pages = Arrays.asList(com.lansator.course.biz.user.attention.UserAttentionActivity.class,
                com.lansator.course.biz.product.club.RecommendClubActivity.class, com.lansator.course.biz.user.editor.MyColumnEditorActivity.class);
        String[] tiles = {"我的关注", "推荐俱乐部", "更多"};
        for (int i = 0; i < tiles.length; i++) {
            Ui.touch(home, tiles[i]);
            assertEquals(tiles[i], pages.get(i).getName(), CourseTestKit.next(home).getComponent().getClassName());
        }
    }

    /** Its 首页 tab's 名家 page shows the experts and their packages, with a dot a page under the experts. */
    @Test
    public void expertTabShowsTheExperts() throws Exception {
        View root = openAfterSignUp().getWindow().getDecorView();
        waitForText(root, "名家");
        click(root, "名家");
        waitForText(root, "亚盘快快赢");   // its package (the experts' names show on the 推荐 page too)
        waitForText(root, "李教练亚盘");   // and the experts' products, each with its latest tip's time and type
        waitForText(root, " 20:00 亚盘");
        assertTrue(texts(root), !texts(root).contains("null"));
        assertEquals(2, ((android.view.ViewGroup) root.findViewById(R.id.custom_indicator)).getChildCount());
    }

    /**
     * Its 名家 page's tabs list the products of their play, and 我的关注 those the member follows: none at first, then the
     * products he follows on their pages, each named and opening its own page (every tab listed 李教练亚盘 and 王教练大小球;
     * the 彩票 home's 金牌方案 listed as a blank row).
     */
    @Test
    public void expertTabsListTheirPlaysAndTheFollowedProducts() throws Exception {
        HomeActivity home = openAfterSignUp();
        View experts = openExperts(home);
        String[][] tabs = {{"单关", "李教练亚盘", "王教练大小球"}, {"比分", "王教练比分"}, {"我的关注", "暂无数据"},
                {"全部", "李教练亚盘", "王教练大小球", "李教练串关", "王教练比分"}, {"串关", "李教练串关"}};
        View page = null;
        for (String[] tab : tabs) {
            page = listed(home, experts, tab[0], tab[tab.length - 1]);
            String shown = texts(page);
            for (String name : new String[] {"李教练亚盘", "王教练大小球", "李教练串关", "王教练比分", "暂无数据"}) {
                assertEquals(tab[0] + ": " + shown, Arrays.asList(tab).contains(name), shown.contains(name));
            }
        }
        Ui.touch(home, page, "李教练串关");
        com.lansator.course.biz.product.detail.BstProductDetailActivity product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(home));
        waitForText(product.getWindow().getDecorView(), "每日二串一精选");
        Ui.touch(product, "关注");
        Ui.quiet("Product/SetAttention");
        HomeActivity again = openAfterSignUp();
        waitForText(again.getWindow().getDecorView(), "金牌方案");   // the 彩票 home's product, followed on its page too
        Ui.touch(again, "金牌方案");
        product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(again));
        waitForText(product.getWindow().getDecorView(), "金牌方案");
        Ui.touch(product, "关注");
        Ui.quiet("Product/SetAttention");
        page = listed(again, openExperts(again), "我的关注", "李教练串关");
        String followed = texts(page);
        assertTrue(followed, followed.contains("金牌方案\n") && !followed.contains("李教练亚盘") && !followed.contains("暂无数据"));
        Ui.touch(again, page, "金牌方案");   // it listed as a blank row that opened ProductId=0, a page with no name
        waitForText(start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(again)).getWindow().getDecorView(), "金牌方案");

        // another member, new, sees 李教练串关 unfollowed on its page, and his touches on 关注 and 推介提醒 are his alone (it
        // read followed, and his touch took 30001's follow away)
        com.lansator.course.model.account.User other = CourseTestKit.signIn();
        other.setUserId("30002");
        com.lansator.course.utils.UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), other);
        HomeActivity second = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        Ui.touch(second, listed(second, openExperts(second), "串关", "李教练串关"), "李教练串关");
        product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(second));
        waitForText(product.getWindow().getDecorView(), "每日二串一精选");
        assertEquals("the picture of an unfollowed product", R.drawable.details_btn_gz, picture(product, "关注"));
        Ui.touch(product, "关注");
        Ui.quiet("Product/SetAttention");
        Ui.touch(product, "推介提醒");
        Ui.quiet("Product/SetRemind");
        again = openAfterSignUp();
        page = listed(again, openExperts(again), "我的关注", "金牌方案");
        followed = texts(page);
        assertTrue(followed, followed.contains("李教练串关") && followed.contains("金牌方案"));
        Ui.touch(again, page, "李教练串关");
        product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, CourseTestKit.next(again));
        waitForText(product.getWindow().getDecorView(), "每日二串一精选");
        assertEquals("the picture of a followed product", R.drawable.details_btn_qxgz, picture(product, "关注"));
        assertEquals("the picture of no reminder", R.drawable.details_btn_tjtx, picture(product, "推介提醒"));
    }

    /** The picture that the page's control, named by the word, shows. */
    private static int picture(android.app.Activity page, String word) {
        return org.robolectric.Shadows.shadowOf(((android.widget.ImageView) Ui.shownWith(Ui.layout(page), word)).getDrawable())
                .getCreatedFromResId();
    }

    /** Touches the 名家 page's tab and returns the page it shows (laid out whole) once the page holds the word. */
    private static View listed(HomeActivity home, View experts, String tab, String word) throws Exception {
        Ui.settle(home);   // the pagers slide to the page touched
        Ui.touch(home, experts, tab);
        Ui.settle(home);
        android.support.v4.view.ViewPager pager = experts.findViewById(R.id.content_pager);
        Callable<View> shown = () -> ((com.lansator.course.widget.adapter.TabPagerAdapter) pager.getAdapter()).getFragments().get(pager.getCurrentItem()).getView();
        CourseTestKit.waitFor(() -> {
            CourseTestKit.layout(home.getWindow().getDecorView());   // tall, so that the list binds all its rows
            return texts(shown.call()).contains(word);
        });
        return shown.call();
    }

    /** Its 名家 page's experts open their own pages (each page named 王教练). */
    @Test
    public void eachExpertOpensHisOwnPage() throws Exception {
        HomeActivity home = openAfterSignUp();
        View experts = openExperts(home);
        for (final String name : new String[] {"李教练", "王教练"}) {
            click(experts, name);
            final View page = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class, CourseTestKit.next(home)).getWindow().getDecorView();
            CourseTestKit.waitFor(() -> name.equals(((TextView) page.findViewById(R.id.name_tv)).getText().toString()));
        }
    }

    /**
     * An expert's page, opened from 名家, lists his products right below its header, each row whole on the screen (the
     * list had the lower 288 px, under the bst expert page's empty pull frame and pager): a product, touched where it
     * shows, opens its page, which shows its name, description and type.
     */
    @Test
    public void anExpertsProductsShowWholeAndOpenByTouch() throws Exception {
        HomeActivity home = openAfterSignUp();
        View experts = openExperts(home);
        click(experts, "王教练");
        com.lansator.course.biz.product.expert.ExpertDetailActivity expert = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class, CourseTestKit.next(home));
        waitForText(expert.getWindow().getDecorView(), "王教练绝杀");
        View row = (View) Ui.shownWith(Ui.layout(expert), "王教练绝杀").getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue(at[1] + row.getHeight() + " px", at[1] + row.getHeight() <= 1920);
        Ui.touch(expert, "王教练绝杀");
        Intent opened = CourseTestKit.next(expert);
        assertEquals(com.lansator.course.biz.product.detail.BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        View product = start(com.lansator.course.biz.product.detail.BstProductDetailActivity.class, opened).getWindow().getDecorView();
        waitForText(product, "每周一场");
        assertTrue(texts(product), texts(product).contains("王教练绝杀") && texts(product).contains("\n让球\n"));
    }

    /**
     * 更多's editor shows the chosen apps from the top of its page (they stood in its lower half, under the bst
     * editor's empty grids): an other app, touched where it shows, joins them.
     */
    @Test
    public void theEditorsAppsStartAtTheTopAndMoveByTouch() throws Exception {
        HomeActivity home = openAfterSignUp();
        click(home.getWindow().getDecorView(), "我的");
        waitForText(home.getWindow().getDecorView(), "推荐俱乐部");
        Ui.touch(home, "更多");
        com.lansator.course.biz.user.editor.MyColumnEditorActivity editor = start(com.lansator.course.biz.user.editor.MyColumnEditorActivity.class, CourseTestKit.next(home));
        View page = editor.getWindow().getDecorView();
        waitForText(page, "全部新品");
        int[] at = new int[2];
        Ui.shownWith(Ui.layout(editor), "全部新品").getLocationInWindow(at);
        assertTrue(at[1] + " px", at[1] < 960);
        Ui.touch(editor, "我的栏目");
        android.support.v7.widget.RecyclerView chosen = page.findViewById(R.id.selected_rv);
        assertEquals(4, chosen.getAdapter().getItemCount());
    }

    /** The drawer's 短信提醒 lists the groups, and a group's switches send their change and show it. */
    @Test
    public void smsReminderListsTheGroupsWithWorkingSwitches() throws Exception {
        CourseTestKit.signIn();
        HintActivity hint = start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(), HintActivity.class)
                .putExtra("contextset", 2));
        final View root = hint.getWindow().getDecorView();
        waitForText(root, "英超套餐");
        final View receive = root.findViewById(R.id.subscribe_box_two);
        assertFalse(((CheckBox) receive).isChecked());
        assertTrue(Ui.click((View) Ui.find(CourseTestKit.layout(root), "英超套餐").getParent(), "短信接收"));
        // the list is drawn again from the server's answer
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View now = CourseTestKit.layout(root).findViewById(R.id.subscribe_box_two);
                return now != receive && ((CheckBox) now).isChecked();
            }
        });
        assertEquals("801", StandInServer.lastParams("UserSet/SetGroupReceive").get("groupId"));
        assertEquals("1", StandInServer.lastParams("UserSet/SetGroupReceive").get("type"));
    }
}
