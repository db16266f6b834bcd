package com.lansator.bst.biz.homepage.newbie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieParkFragment;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieParkListFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Newbie park (route 1106): the header (VIP api/group/getNewAreaHead) shows the welfare line and
 * the coupons above the 临场推介 / 竞彩攻略 / 我的福利 tabs; a logged-in user touches a coupon's 立即领取
 * where it shows (POST api/activity/getTicket) and its row then shows it claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class NewbieParkActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void headerShowsWelfareAndCouponsAndACouponIsClaimed() throws Exception {
        StandInServer.startOnce();
        NewbieParkActivity activity = BstJobs.start(NewbieParkActivity.class, BstJobs.route("/group/1106"));
        final NewbieParkFragment park = BstJobs.find(activity.getSupportFragmentManager(), NewbieParkFragment.class);
        final RecyclerView coupons = park.getView().findViewById(R.id.coupon_rv);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return coupons.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals("新人注册送10V", ((TextView) park.getView().findViewById(R.id.welfare_content_tv)).getText().toString());
        PagerAdapter tabs = ((ViewPager) park.getView().findViewById(R.id.content_vp)).getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("临场推介", tabs.getPageTitle(0));
        assertEquals("我的福利", tabs.getPageTitle(2));

        // the header (its coupons) stands above the tabs and their pager, and its 立即领取 is touched where it shows
        BstJobs.login("601");
        Ui.layout(activity);
        int[] couponAt = new int[2], tabsAt = new int[2];
        coupons.getLocationInWindow(couponAt);
        park.getView().findViewById(R.id.pager_strip).getLocationInWindow(tabsAt);
        assertTrue(couponAt[1] + coupons.getHeight() <= tabsAt[1]);
        ShadowToast.reset();
        Ui.touch(activity, "立即领取");
        assertEquals("领取成功", Ui.toast());
        assertTrue(StandInServer.requests().toString().contains("POST vip.scoresite.example/api/activity/getTicket"));
        Ui.layout(activity);
        TextView get = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.get_tv);
        assertEquals("已领取", get.getText().toString());
    }

    /**
     * 临场推介's filter (VIP api/webservice/getFilterTypes): 筛选, touched where it shows on the page, lists the types by
     * name, and a type touched in the popup asks for its analyses, names the box and lists that type's rows alone.
     */
    @Test
    public void filterListsItsTypesAndAPickedTypeFiltersTheList() throws Exception {
        StandInServer.startOnce();
        final NewbieParkActivity activity = BstJobs.start(NewbieParkActivity.class, BstJobs.route("/group/1106"));
        final NewbieParkListFragment list = BstJobs.find(activity.getSupportFragmentManager(), NewbieParkListFragment.class);
        BstJobs.waitForText(activity, "新人注册送10V");
        BstJobs.waitForText(activity, "第1页 西甲焦点战");   // the whole list came (a later answer would replace the picked type's)
        // 筛选 opens its types once getFilterTypes has answered (before that a touch does nothing)
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.touch(activity, "筛选");
                return org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow() != null;
            }
        });
        View types = BstJobs.popup();
        assertTrue(Ui.texts(types), Ui.texts(types).contains("全部\n竞彩\n亚盘"));
        Ui.touch(types, "竞彩");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // the list asked again with the picked type, and shows its answer
                String shown = Ui.texts(Ui.layout(activity));
                return "1".equals(StandInServer.lastParams("GET vip.scoresite.example/api/webservice/getTjList").get("filter"))
                        && shown.contains("第1页 周末英超推介") && !shown.contains("西甲焦点战");
            }
        });
        assertTrue(Ui.texts(list.getView()), Ui.texts(list.getView()).contains("竞彩"));
    }

    /**
     * 临场推介's sort options show what they sort by: 按价格, touched where it shows, asks for the list by price
     * (orderType 2), highest first (西甲焦点战's 28V above 周末英超推介's 18V); 按胜率 by win rate (orderType 1), 老周看球's 70%
     * first.
     */
    @Test
    public void sortOptionsReadTheirWordsAndSortTheList() throws Exception {
        StandInServer.startOnce();
        final NewbieParkActivity activity = BstJobs.start(NewbieParkActivity.class, BstJobs.route("/group/1106"));
        BstJobs.waitForText(activity, "第1页 西甲焦点战");
        Ui.touch(activity, "按价格");
        waitForOrder(activity, "2", "第1页 西甲焦点战", "第1页 周末英超推介");
        Ui.touch(activity, "按胜率");
        waitForOrder(activity, "1", "第1页 周末英超推介", "第1页 西甲焦点战");
    }

    /** Waits until the list was asked in the order type, descending, and lists the first row above the second. */
    private static void waitForOrder(final NewbieParkActivity activity, final String orderType, final String first,
                                     final String second) throws Exception {
        final RecyclerView rows = BstJobs.find(activity.getSupportFragmentManager(), NewbieParkListFragment.class)
                .getView().findViewById(R.id.list_rv);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                java.util.Map<String, String> asked = StandInServer.lastParams("GET vip.scoresite.example/api/webservice/getTjList");
                StringBuilder titles = new StringBuilder();
                for (Object row : ((MultiTypeAdapter) rows.getAdapter()).getItems()) {
                    if (row instanceof TjListItem) {
                        titles.append(((TjListItem) row).getTitle()).append('\n');
                    }
                }
                return orderType.equals(asked.get("orderType")) && "2".equals(asked.get("order"))
                        && titles.toString().equals(first + "\n" + second + "\n");
            }
        });
    }
}
