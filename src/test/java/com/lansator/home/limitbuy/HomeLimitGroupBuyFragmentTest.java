/*
 * Hosts HomeLimitGroupBuyFragment in a bare FragmentActivity and waits until its visible
 * AnalysisListFragment holds at least four items and its ad_rv has an adapter. It then lays the
 * list out by hand and clicks a formed merge (拼单已成团), which must start AnalysisDetailActivity.
 * After logging in as 651, it clicks an open merge (拼单进行中), which must start
 * GroupBuyTjDetailActivity. On that page, 去拼单 must raise a JoinMergeDialog showing the merge price
 * and the single-buy price.
 */
package com.lansator.home.limitbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.groupbuy.JoinMergeDialog;
import com.lansator.bst.biz.product.analysis.pin.detail.GroupBuyTjDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * the limited group-buy channel (home id 52) shows the ad banner and its lists; a formed merge opens its analysis,
 * which names it, and an open one the group-buy page, whose merges' join names it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLimitGroupBuyFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void bannerAndMergeListsShowAndAnOpenMergeOpensTheGroupBuy() throws Exception {
        StandInServer.startOnce();
        // as the home's channel pager shows home id 52
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeLimitGroupBuyFragment groupBuy = new HomeLimitGroupBuyFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groupBuy).commitNow();
        AnalysisListFragment all = null;
        // Up to 500 rounds of 10 ms, about five seconds; the loop ends once the visible list has
        // at least 4 items and the banner list has an adapter.
        for (int i = 0; i < 500 && (all == null || all.adapter == null || all.adapter.getItemCount() < 4
                || ((RecyclerView) groupBuy.getView().findViewById(R.id.ad_rv)).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Fragment f : groupBuy.getChildFragmentManager().getFragments()) {
                // The child whose user-visible hint is set is the tab on screen. It is cast to
                // AnalysisListFragment, so a visible child of another type throws a
                // ClassCastException.
                all = f.getUserVisibleHint() ? (AnalysisListFragment) f : all;
            }
        }
        // A visible adContainer shows that the banner itself came up, not only its list's adapter.
        assertEquals(View.VISIBLE, groupBuy.adContainer.getVisibility());
        assertEquals("021", ((TjListItem) all.adapter.getItems().get(0)).getId());

        RecyclerView list = all.getView().findViewById(R.id.list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Laid out by hand so the rows exist as views for Ui.click to find by text.
        list.layout(0, 0, 1080, 1920);
        assertTrue(Ui.click(list, "拼单已成团"));
        // The started intent is read from the host activity, since the fragment's list lives in
        // it.
        android.content.Intent analysis = shadowOf(home).getNextStartedActivity();
        assertEquals(AnalysisDetailActivity.class.getName(), analysis.getComponent().getClassName());
        String shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, analysis), "拼单已成团");
        assertTrue(shown, shown.contains("球探阿强 英超盘口专家") && shown.contains("28V 立即购买"));

        // the open merge's page lists its merges, and joining one names the analysis (every merge's named 曼联vs切尔西 让球推荐)
        BstJobs.login("651");
        // The login just before this means the open merge's page is opened for member 651.
        assertTrue(Ui.click(list, "拼单进行中"));
        android.content.Intent merges = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupBuyTjDetailActivity.class.getName(), merges.getComponent().getClassName());
        GroupBuyTjDetailActivity page = BstJobs.start(GroupBuyTjDetailActivity.class, merges);
        BstJobs.waitForText(page, "去拼单");
        assertTrue(Ui.click(BstJobs.layout(page), "去拼单"));
        // The dialog fragment, its Dialog and its texts arrive at different times, so the wait
        // checks each in turn until 单买价 is shown.
        Ui.waitFor(() -> {
            JoinMergeDialog join = BstJobs.find(page.getSupportFragmentManager(), JoinMergeDialog.class);
            return join != null && join.getDialog() != null && Ui.texts(join.getDialog().getWindow().getDecorView()).contains("单买价");
        });
        shown = Ui.texts(BstJobs.find(page.getSupportFragmentManager(), JoinMergeDialog.class).getDialog().getWindow().getDecorView());
        // The merge price ¥12 comes first, then the single-buy price ¥18, one per line.
        assertTrue(shown, shown.contains("拼单进行中\n¥12\n单买价¥18\n"));
    }
}
