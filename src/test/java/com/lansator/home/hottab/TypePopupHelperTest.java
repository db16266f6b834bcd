/*
 * Opens HomeTabActivity on home id 46, moves its content pager to page 2 and works the groups page
 * found among HotTabFragment's child fragments. The first test finds the page's own type label
 * among its root's direct children, opens its popup and taps jc_tv. The label must then read 篮球,
 * the popup must close, and a HomeHotGroupFragment tagged with type 2 must exist. The second test
 * taps two group titles in turn and checks that each started PackageDetailActivity shows that
 * group's name and price on its buy button.
 */
package com.lansator.home.hottab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.hotProduct.group.HomeHotGroupFragment;
import com.lansator.bst.biz.homepage.hotProduct.group.HomeHotGroupTabFragment;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** on the hot tab (home id 46) the groups page's drop-down switches between football (1) and basketball (2). */
@RunWith(RobolectricTestRunner.class)
public class TypePopupHelperTest {

    @Test
    public void dropDownSwitchesTheHotGroupsToBasketball() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = Robolectric.buildActivity(HomeTabActivity.class,
                HomeTabActivity.createIntent(MyApplication.getInstance(), "46", "热门")).setup().get();
        // Idled before paging so the pager and its child fragments exist; the idle after paging
        // lets page 2's fragments attach.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) page.findViewById(R.id.content_vp)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        HomeHotGroupTabFragment groups = null;
        // Keeps the last HomeHotGroupTabFragment among the children; if there is none, groups
        // stays null and getView below throws a NullPointerException.
        for (Fragment f : page.getSupportFragmentManager().findFragmentByTag(HotTabFragment.class.getName()).getChildFragmentManager().getFragments()) {
            groups = f instanceof HomeHotGroupTabFragment ? (HomeHotGroupTabFragment) f : groups;
        }
        // the page's own type label (its child list holds another type_tv)
        ViewGroup root = (ViewGroup) groups.getView();
        TextView type = null;
        // Only direct children are checked, so the type_tv inside the child list can't be picked
        // by mistake.
        for (int i = 0; i < root.getChildCount(); i++) {
            type = root.getChildAt(i).getId() == R.id.type_tv ? (TextView) root.getChildAt(i) : type;
        }
        assertEquals("足球", type.getText().toString());
        // Tags are the class name plus the type number, so the fragment tagged 1 holds football
        // and the one tagged 2 basketball.
        assertNotNull(groups.getChildFragmentManager().findFragmentByTag(HomeHotGroupFragment.class.getName() + "1"));

        type.performClick();
        // getLatestPopupWindow gives the last popup shown, which is the one the click on the label
        // just opened.
        PopupWindow popup = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.jc_tv).performClick();
        // Idling lets the work posted by the switch run before the label and fragments are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals("篮球", type.getText().toString());
        assertNotNull(groups.getChildFragmentManager().findFragmentByTag(HomeHotGroupFragment.class.getName() + "2"));
    }

    /** a tap on each group's title opens its own package (every package read 五大联赛七天套餐 at ¥58; the row's box beside the title took the tap). */
    @Test
    public void eachGroupOpensItsOwnPackage() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = com.lansator.bst.BstJobs.start(HomeTabActivity.class, HomeTabActivity.createIntent(MyApplication.getInstance(), "46", "热门"));
        ((ViewPager) page.findViewById(R.id.content_vp)).setCurrentItem(2, false);
        // The taps below need the rows loaded, so the test first waits for 欧冠月度套餐 to appear.
        com.lansator.bst.BstJobs.waitForText(page, "欧冠月度套餐");
        for (String[] group : new String[][] {{"英超三天快快赢", "18"}, {"欧冠月度套餐", "98"}}) {
            assertTrue(Ui.click(com.lansator.bst.BstJobs.layout(page), group[0]));   // a tap on its title, inside the row
            PackageDetailActivity detail = com.lansator.bst.BstJobs.start(PackageDetailActivity.class, Ui.nextStarted(page));
            com.lansator.bst.BstJobs.waitForText(detail, group[0]);
            // Each group's price fills the button; for example, 18 for 英超三天快快赢 gives 立刻购买 ¥18.
            assertEquals("立刻购买 ¥" + group[1], Ui.text(detail, R.id.package_buy_tv));
        }
        com.lansator.bst.BstJobs.closeAll();
    }
}
