/*
 * Robolectric test for a race in the welfare list: page 2 is asked for through the load-more
 * footer, and while its answer is due the list is dragged down to reload. After both answers, the
 * first visible row must belong to the first page. Counting the answered getWelfareActivity
 * requests, read once and then polled, is what orders these steps.
 */
package com.lansator.bst.biz.user.welfareAct;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** 福利活动: the welfare activities (VIP api/activity/getWelfareActivity), ten a page, pulled down to load again. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aPullWhileTheNextPageLoadsShowsTheFirstPageFirst() throws Exception {
        StandInServer.startOnce();
        WelfareActActivity welfare = BstJobs.start(WelfareActActivity.class,
                WelfareActActivity.createIntent(RuntimeEnvironment.getApplication(), "福利活动"));
        BstJobs.waitForText(welfare, "国庆充值返利");
        Ui.layout(welfare);
        RecyclerView list = welfare.findViewById(R.id.list_rv);
        // The drag starts 100 px below the list's top edge.
        int y = Ui.top(list) + 100;
        // asked is the number of answers so far; the next steps wait for that count to grow.
        int asked = Ui.answered("getWelfareActivity -> ");
        // the list settles at its end, and page 2's answer comes while the user pulls the list down
        LoadMoreDelegate footer = (LoadMoreDelegate) ((MultiTypeAdapter) list.getAdapter()).delegateManager
                .getDelegate(new LoadMoreDelegate.LoadMoreItem());
        // Calling the footer's onLoadMore directly asks for page 2 without scrolling the list to
        // its end.
        footer.onLoadMore(list);
        // Polls at most 1000 times at 10 ms, about ten seconds, and stops as soon as page 2's
        // answer is counted.
        for (int i = 0; i < 1000 && Ui.answered("getWelfareActivity -> ") == asked; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(300);
        // An 800 px downward drag at x 540, starting at y, is the pull that reloads the list.
        Ui.drag(welfare.getWindow().getDecorView(), 540, y, 540, y + 800);
        // asked + 2 covers page 2's answer and the reload's answer; the row check runs only once
        // both have come.
        Ui.waitFor(() -> Ui.answered("getWelfareActivity -> ") == asked + 2);
        Ui.quiet("getWelfareActivity -> ");
        Ui.layout(welfare);
        String first = Ui.texts(list.getChildAt(0));
        assertTrue(first, first.contains("新人注册送10V"));
    }
}
