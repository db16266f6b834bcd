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
 * H6: the limited group-buy channel (home id 52) shows the ad banner and its lists; an open merge opens the group-buy page,
 * a formed one its analysis, which names it.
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
        for (int i = 0; i < 500 && (all == null || all.adapter == null || all.adapter.getItemCount() < 4
                || ((RecyclerView) groupBuy.getView().findViewById(R.id.ad_rv)).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Fragment f : groupBuy.getChildFragmentManager().getFragments()) {
                all = f.getUserVisibleHint() ? (AnalysisListFragment) f : all;
            }
        }
        assertEquals(View.VISIBLE, groupBuy.adContainer.getVisibility());
        assertEquals("021", ((TjListItem) all.adapter.getItems().get(0)).getId());

        RecyclerView list = all.getView().findViewById(R.id.list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GroupBuyTjDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Ui.click(list, "拼单已成团"));
        android.content.Intent analysis = shadowOf(home).getNextStartedActivity();
        assertEquals(AnalysisDetailActivity.class.getName(), analysis.getComponent().getClassName());
        String shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, analysis), "拼单已成团");
        assertTrue(shown, shown.contains("球探阿强 英超盘口专家") && shown.contains("28V 立即购买"));
    }
}
