/*
 * Builds a bare FragmentActivity, attaches HomeHotGroupFragment for sport "1", and runs the main
 * looper until its adapter holds three groups, then checks their id:type order. It then lays out
 * the list, clicks the first row's buy button and reads the dialog the fragment adds to its child
 * fragment manager under the tag "tips". The groups come from StandInServer, which must be started
 * before the fragment is attached.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Hot tab groups (热门 → 套餐): the sport's hot groups (VIP api/group/getHotGroup) list singles
 * before multiples, and a row's buy button asks to confirm the price before paying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeHotGroupFragmentTest {

    /**
     * Runs before each test method, ahead of any fragment being created.
     */
    @Before
    public void takeTaps() {
        BstJobs.takeTapsAgain();
    }

    @Test
    public void groupsListSinglesFirstAndBuyAsksToConfirmThePrice() throws Exception {
        StandInServer.startOnce();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeHotGroupFragment groups = new HomeHotGroupFragment();
        Bundle args = new Bundle();
        // The sport id goes in the arguments bundle under SPORT_ARG, so it has to be set before
        // the commit attaches the fragment.
        args.putString(HomeHotGroupFragment.SPORT_ARG, "1");
        groups.setArguments(args);
        // commitNow attaches the fragment at once, so getView is already non-null on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        RecyclerView rv = groups.getView().findViewById(R.id.list_rv);

        List<String> ids = new ArrayList<>();
        // Makes up to 1000 passes, about ten seconds with the 10 ms sleeps, and stops once three
        // groups show. Each pass idles the main looper so posted callbacks run, then rebuilds ids
        // from scratch so no row is counted twice.
        for (int i = 0; i < 1000 && ids.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            ids.clear();
            for (Object item : ((MultiTypeAdapter) rv.getAdapter()).getItems()) {
                // Every item is cast, so a row of any type other than GroupItem would throw
                // ClassCastException here.
                QuickWinListInfo.GroupItem group = (QuickWinListInfo.GroupItem) item;
                ids.add(group.getGroupId() + ":" + group.getType());
            }
        }
        // A type 1 entry comes first and the type 2 entries after it: 301:1 ahead of 302:2 and
        // 303:2.
        assertEquals("[301:1, 302:2, 303:2]", ids.toString());

        // Measuring and laying out at 480 by 2000 makes the RecyclerView bind its view holders;
        // without it findViewHolderForAdapterPosition(0) returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy_tv).performClick();
        // Idling runs the dialog's pending transaction so the lookup by tag can find it.
        shadowOf(Looper.getMainLooper()).idle();

        CommonTipsDialog tips = (CommonTipsDialog) groups.getChildFragmentManager().findFragmentByTag("tips");
        String content = ((TextView) tips.getView().findViewById(R.id.show_tips_content_tv)).getText().toString();
        // endsWith checks only the closing sentence with the 18V price, and the full content is
        // the failure message.
        assertTrue(content, content.endsWith("订购该快快赢套餐需扣18V"));
    }
}
