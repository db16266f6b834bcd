/*
 * Opens product detail pages by route 2100 and from other screens, then checks what the server
 * keeps and what each page shows. Follow and reminder are read from the page's productDetail data,
 * polled until the answers land. The purchase test ends at the pay sheet and the confirm request,
 * and the bargain and rebate tests go through the share fragment. The audio test registers media
 * with ShadowMediaPlayer before touching play. openFromTheFamousExperts is shared by two tests and
 * logs in member 612 on each call.
 */
package com.lansator.bst.biz.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.freeball.FreeAreaActivity;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/**
 * An expert's product (route 2100): the detail and its messages show (VIP
 * api/product/getProductDetail); following it (POST api/product/attention) and its reminder
 * (POST api/product/remind) are kept by the server and shown on the next visit. After the new-user
 * gift dialog (api/promotion/getGuideWindow) is closed with 知道了, the page's 购买 orders the message. A product's
 * bargain row offers the bargain's share; once shared, the bargain (POST api/fission/bargain) shows as won.
 */
@RunWith(RobolectricTestRunner.class)
public class BstProductDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void detailShowsAndFollowAndReminderAreKept() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("609");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"512\"}"));
        String shown = BstJobs.waitForText(detail, "李教练精选512");
        // an unpaid message shows its price
        assertTrue(shown, shown.contains("购买\n18V\n"));
        // The member starts unfollowed, so the true value waited for below can only come from the
        // tap.
        assertFalse(detail.productDetail.getData().isAttention());

        Ui.click(detail, R.id.attention_tv);
        // Polls the loaded product data rather than the screen, because the follow state is read
        // from productDetail.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.productDetail.getData().isAttention();
            }
        });
        assertTrue(Ui.click(BstJobs.layout(detail), "推介提醒"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.productDetail.getData().isRemind();
            }
        });
        // The reminder request carries product id 512.
        assertEquals("512", StandInServer.lastParams("POST vip.scoresite.example/api/product/remind").get("productId"));

        // A second page for the same product loads its own data, so both flags being true there
        // shows the server kept them.
        final BstProductDetailActivity again = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"512\"}"));
        // productDetail stays null until the detail request is answered, so waiting on it keeps
        // the flags from being read too early.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return again.productDetail != null;
            }
        });
        assertTrue(again.productDetail.getData().isAttention());
        assertTrue(again.productDetail.getData().isRemind());
    }

    @Test
    public void buyAfterTheGiftDialogOrdersTheMessage() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("610");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"515\"}"));
        BstJobs.waitForText(detail, "李教练精选515");
        // The gift dialog, tagged tips, is not guaranteed to be present when the page text
        // appears, so it gets its own wait.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("tips") != null);
        CommonTipsDialog gift = (CommonTipsDialog) detail.getSupportFragmentManager().findFragmentByTag("tips");
        assertTrue(Ui.click(gift.getDialog().getWindow().getDecorView(), "知道了"));
        // 知道了 dismisses the dialog, so it is no longer added to the fragment manager.
        assertFalse(gift.isAdded());

        // the 购买 on screen is the message's (the product has no groups, so no group card shows)
        assertFalse(BstJobs.layout(detail).findViewById(R.id.group_buy_tv).isShown());
        TextView buy = BstJobs.layout(detail).findViewById(R.id.buy_tv);
        assertEquals("购买", buy.getText().toString());
        buy.performClick();
        // The pay sheet tagged with message id 9101 and a confirm request for product 515 show
        // that the tap ordered the message.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog9101") != null);
        assertEquals("515", StandInServer.lastParams("api/user/viewConfirm").get("productId"));
    }

    @Test
    public void theBargainRowSharesAndTheBargainShows() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("611");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"516\"}"));
        // The bargain row's lines are the count of members who took it, the line offering more
        // free picks, then the 砍价免费领取 button.
        BstJobs.waitForText(detail, "已有12人成功领取\n免费领取更多\n砍价免费领取");
        assertTrue(Ui.click(BstJobs.layout(detail), "砍价免费领取"));
        com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment share =
                (com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        // The share fragment receives its title through its arguments, here the bargain's share
        // title.
        assertEquals("帮我砍价，免费领推介", share.getArguments().getString("share_title"));
        Ui.touch(Ui.window(share.getDialog()), "微信");
        // After 微信 is touched in the share sheet, the page shows the 2V cut, and the bargain
        // request names product 516.
        BstJobs.waitForText(detail, "减免2V");
        assertEquals("516", StandInServer.lastParams("POST vip.scoresite.example/api/fission/bargain").get("webId"));
    }

    /** 名家推介 (route 2200): each expert's product opens a page naming it (every page read 李教练精选{id}). */
    @Test
    public void aFamousExpertsProductOpensAPageNamingIt() throws Exception {
        // Each pair holds an expert's name and a line only that expert's page shows. Each pass
        // calls the helper, which starts the server and logs in again.
        for (String[] expert : new String[][] {{"王指导", "英超专家 近10中7"}, {"李教练", "西甲专家 近10中6"}}) {
            String shown = BstJobs.waitForText(openFromTheFamousExperts(expert[0]), expert[1]);
            assertTrue(shown, shown.contains(expert[0] + "\n"));
            assertFalse(shown, shown.contains("李教练精选"));
        }
    }

    /** A rebate product's 分享 (its share row) opens the share sheet; a product with no rebate shows no 分享. */
    @Test
    public void aRebateProductsShareOpensTheShareSheet() throws Exception {
        BstProductDetailActivity plain = openFromTheFamousExperts("李教练");
        // The plain product's page is waited on for its expert line, and its text must then
        // contain no 分享 at all.
        assertFalse(BstJobs.waitForText(plain, "西甲专家 近10中6").contains("分享"));
        final BstProductDetailActivity rebate = openFromTheFamousExperts("王指导");
        // The rebate page's text includes the 10% rebate offer for inviting friends.
        assertTrue(BstJobs.waitForText(rebate, "分享").contains("邀请好友订阅，返利10%"));
        Ui.tap(BstJobs.layout(rebate), "分享");
        com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment share = (com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment)
                rebate.getSupportFragmentManager().findFragmentByTag("shareMode_Fragment");
        // The share sheet's title is the expert's name, read from its arguments.
        assertEquals("王指导", share.getArguments().getString("share_title"));
    }

    /** A free product's audio message (免费英超精选, opened from the free zone) reads 语音, whose touch plays its audio. */
    @Test
    public void anAudioMessagePlaysItsAudio() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("613");
        FreeAreaActivity free = BstJobs.start(FreeAreaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeAreaActivity.class));
        BstJobs.waitForText(free, "免费英超精选");
        Ui.touch(free, "免费英超精选");
        BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(free));
        BstJobs.waitForText(detail, "语音");
        String audio = "http://wx.img.scoresite.example/audio/70.wav";
        // ShadowMediaPlayer needs media info registered for the URL before the player prepares it:
        // 60000 is the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Ui.touch(detail, "语音");
        // Waits for the player core to reach state 3, then checks that it holds the registered
        // URL.
        Ui.waitFor(() -> VideoPlayerCore.getInstance().getState() == 3);
        assertEquals(audio, VideoPlayerCore.getInstance().getUrl());
    }

    /**
     * Starts the server, logs in member 612, opens route 2200, switches to the 名家推介 tab, taps the
     * expert's name, and starts the detail activity the list asked for. A test may call it more
     * than once, and each call opens a new list.
     */
    private static BstProductDetailActivity openFromTheFamousExperts(String expert) throws Exception {
        StandInServer.startOnce();
        BstJobs.login("612");
        com.lansator.sportsapp.biz.bstpage.AddAttentionActivity experts =
                BstJobs.start(com.lansator.sportsapp.biz.bstpage.AddAttentionActivity.class, BstJobs.route("/group/2200"));
        Ui.tap(BstJobs.layout(experts), "名家推介");
        BstJobs.waitForText(experts, expert);
        Ui.tap(BstJobs.layout(experts), expert);
        return BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(experts));
    }
}
