package com.lansator.bst.biz.user.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.attention.UserAttentionActivity;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.user.award.UserRewardActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivityTest;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the home tabs' 我的 shows a member his 签到, which opens the reward centre, and V币 and 优惠券, and a touch on
 * either name opens the balance record; its tabs 精品关注 (the member's followed products), 理财建议 and 优惠套餐 (the
 * packages on offer) show their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MeIndexFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /**
     * 签到, V币 and 优惠券 start hidden (the course 我的 shares the layout) and show as the member's data has them; the
     * member's name, touched in the header, opens his profile.
     */
    @Test
    public void tappedSignAndBalanceNamesOpenTheirPages() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeActivity home = openMe();
        for (String name : new String[] {"签到", "V币", "优惠券"}) {   // the sign state and the columns come apart
            Ui.waitFor(() -> Ui.shownWith(Ui.layout(home), name) != null);
        }
        Ui.waitForPictures(home);   // the member's head, 签到 and the V币 and 优惠券 pictures
        Ui.touch(home, "签到");
        assertEquals(UserRewardActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        for (String name : new String[] {"V币", "优惠券"}) {
            Ui.touch(home, name);
            assertEquals(UserOverageRecordActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        }
        Ui.touch(home, "球迷9527");   // the member's name, in the header box that opens his profile
        assertEquals(UserInfoActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
    }

    /**
     * 精品关注 lists the products the member follows: a new member's shows 暂无相关数据; once he follows a product on its
     * page (touching its picture 关注), 我的 lists it there named as its page names it, and a touch on its row opens it;
     * 我的关注's 产品 lists it so too, each with the time and tip type of the row it was followed from.
     */
    @Test
    public void aFollowedProductIsListedUnderPremiumFollowsAndOpensByTouch() throws Exception {
        StandInServer.startOnce();
        signInByCode("13722006480");
        assertNotNull(Ui.shownWith(page(openMe(), "精品关注", "暂无相关数据"), "暂无相关数据"));

        follow(BstJobs.start(BstProductDetailActivity.class, BstJobs.route("/group/2100/{\"ProductId\":\"841\"}")), "老周看球精选");

        HomeActivity home = openMe();
        View follows = page(home, "精品关注", "老周看球精选");
        assertTrue(Ui.texts(follows), Ui.texts(follows).contains(" 22:00\n让球\n"));   // the time and type its 专家产品 row reads
        Ui.touch(home, follows, "老周看球精选");
        Intent opened = Ui.nextStarted(home);
        assertEquals(BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("841", opened.getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
        BstJobs.waitForText(BstJobs.start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class)), "老周看球精选");   // 我的关注's first tab, 产品

        // 514, followed from 理财建议's row, and 518 (专家排行's 篮球李哥, no tip row of its own) read one time and type in
        // both lists, 514 those of its row (精品关注 read 2024-05-19 22:00 and 胜平负, 产品 胜平负)
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String[] rows = {"李教练精选514\n英超亚盘精选\n1\n" + today + " 22:00\n亚盘\n", "篮球李哥\nNBA让分\n1\n" + today + " 22:00\n胜平负\n"};
        View advice = page(home, "理财建议", "李教练精选514");
        assertTrue(Ui.texts(advice), Ui.texts(advice).contains(rows[0]));
        Ui.touch(home, advice, "李教练精选514");
        follow(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(home)), "李教练精选514");
        follow(BstJobs.start(BstProductDetailActivity.class, BstJobs.route("/group/2100/{\"ProductId\":\"518\"}")), "篮球李哥");
        String listed = Ui.texts(page(openMe(), "精品关注", "篮球李哥"));
        String products = BstJobs.waitForText(BstJobs.start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class)), "篮球李哥");
        for (String row : rows) {
            assertTrue(listed, listed.contains(row));
            assertTrue(products, products.contains(row));
        }
    }

    /** A new member: the login screen's phone tab signs his number in by the code sent to it. */
    private static void signInByCode(String number) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), number);
    }

    /** Touches 关注 on the product's page, once it shows its name, till it shows the picture of a followed product. */
    private static void follow(BstProductDetailActivity product, String name) throws Exception {
        BstJobs.waitForText(product, name);
        Ui.touch(product, "关注");
        Ui.waitFor(() -> shadowOf(((ImageView) Ui.shownWith(Ui.layout(product), "关注")).getDrawable())
                .getCreatedFromResId() == R.drawable.details_btn_qxgz);   // the picture of a followed product
    }

    /**
     * 理财建议's first product and 优惠套餐's first offered package, touched where they show on 我的 (the pager lay 0 px
     * high under the columns' pull frame), open.
     */
    @Test
    public void adviceAndPackageTabsShowTheirListsAndARowOpensByTouch() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeActivity home = openMe();
        String[][] rows = {{"理财建议", "李教练精选513", "513"}, {"优惠套餐", "英超三天快快赢", "301"}};
        for (String[] row : rows) {
            Ui.touch(home, page(home, row[0], row[1]), row[1]);
            Intent opened = Ui.nextStarted(home);
            boolean product = !row[0].equals("优惠套餐");
            assertEquals((product ? BstProductDetailActivity.class : PackageDetailActivity.class).getName(), opened.getComponent().getClassName());
            assertEquals(row[2], opened.getStringExtra(product ? BstProductDetailActivity.PRODUCT_ID_EXTRA : PackageDetailActivity.EXTRA_GROUP_ID));
        }
    }

    /** The home's bottom tab 我的, touched. */
    private static HomeActivity openMe() throws Exception {
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.idle(3000);   // home asks for its tabs' switches three seconds in
        Ui.waitFor(() -> Ui.find(Ui.layout(home), "我的") != null);
        Ui.touch(home, "我的");
        BstJobs.waitForText(home, "优惠套餐");
        Ui.settle(home);   // 我的 slides in
        return home;
    }

    /** The page of 我的's tab, touched, once the screen shows the word. */
    private static View page(HomeActivity home, String tab, String word) throws Exception {
        Ui.touch(home, tab);
        Ui.settle(home);   // the pager slides to the tab's page
        BstJobs.waitForText(home, word);
        MeIndexFragment me = BstJobs.find(home.getSupportFragmentManager(), MeIndexFragment.class);
        return me.pagerAdapter.getFragments().get(me.mContentVp.getCurrentItem()).getView();
    }
}
