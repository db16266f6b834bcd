package com.lansator.bst.biz.product.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.hot.explosion.ExplosionFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Hot products (爆款特惠, route 1103): the first of the four lists loads its type's products
 * (VIP api/product/getExplosionTj), each with its latest match's time and tip type, and a product opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HotProductActivityTest {

    private final String vipHost = ApiUrls.vipHost;

    @After
    public void closeScreens() {
        ApiUrls.vipHost = vipHost;
        BstJobs.closeAll();
    }

    @Test
    public void firstListShowsItsProductsAndAProductOpensItsDetail() throws Exception {
        StandInServer.startOnce();
        HotProductActivity hot = BstJobs.start(HotProductActivity.class, BstJobs.route("/group/1103"));
        String shown = BstJobs.waitForText(hot, "爆款1号 周末英超精选");
        assertTrue(shown, shown.contains("12-16 19:55\n让球") && !shown.contains("null"));

        // each row opens a page that names it as the row does (爆款1号's read 李教练精选511, 爆款2号's the free products')
        Ui.touch(hot, "爆款1号 周末英超精选");
        Intent detail = Ui.nextStarted(hot);
        assertEquals(BstProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        String page = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, detail), "\n买一送一\n");
        assertTrue(page, page.contains("\n爆款1号 周末英超精选\n"));
        int[] at = new int[2];
        Ui.shownWith(Ui.layout(hot), "爆款1号 周末英超精选").getLocationInWindow(at);
        Ui.drag(hot.getWindow().getDecorView(), 1000, at[1], 100, at[1]);   // a finger drawn left: 爆款2号's list
        Ui.settle(hot);
        Ui.touch(hot, "爆款2号 西甲焦点");
        page = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(hot)), "\n买一送一\n");
        assertTrue(page, page.contains("\n爆款2号 西甲焦点\n"));
    }

    /** A list that fails to load (the network down) tells why and shows its error, not loading. */
    @Test
    public void aFailedListShowsItsError() throws Exception {
        StandInServer.startOnce();
        ApiUrls.vipHost = "http://vip.scoresite.example:81/";   // nothing listens there: the request can't connect
        HotProductActivity hot = BstJobs.start(HotProductActivity.class, BstJobs.route("/group/1103"));
        Ui.waitFor(() -> {
            ExplosionFragment first = BstJobs.find(hot.getSupportFragmentManager(), ExplosionFragment.class);
            return first != null && first.getView() != null && ((MultipleStatusView) first.getView()
                    .findViewById(R.id.mMultipleStatusView)).getViewStatus() == MultipleStatusView.STATUS_ERROR;
        });
        assertEquals("加载失败，请检查网络或重试", Ui.toast());
    }
}
