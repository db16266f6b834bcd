/*
 * Drives NewSignActivity against StandInServer. One test signs in through today's calendar cell,
 * one checks that the calendar's day labels rise strictly, and one claims a finished daily task's
 * reward. The tests read the activity's adapter.todaySignable, dayModels and selectedIndex fields
 * directly, to know when the calendar has loaded and what it recorded. tapPicture walks the view
 * tree depth-first for an ImageView made from a given drawable resource and clicks its nearest
 * clickable ancestor.
 */
package com.lansator.bst.biz.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * the task page's calendar offers today's sign-in; tapping it records the member's sign (NiuTask/InsertUserSign).
 * A finished daily task's 领取 claims its reward (niutask/GetReward with the task's id), and the task shows 已完成
 * to him; another member still has his own to claim.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSignActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void todaysCellSignsTheMemberIn() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("635");
        final NewSignActivity sign = BstJobs.start(NewSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSignActivity.class));
        // Waits for the calendar data, since before it loads there is no signable cell to tap.
        Ui.waitFor(() -> sign.adapter.todaySignable);
        // The search is limited to the date list, so the same drawable elsewhere on the screen
        // cannot be tapped.
        assertTrue(tapPicture(BstJobs.layout(sign).findViewById(R.id.date_recyclerview), R.drawable.lvqd_icon_jinriqian));   // today's 今日签
        assertEquals("fan635签到成功", Ui.toast());
        assertEquals("635", StandInServer.lastParams("NiuTask/InsertUserSign").get("memberId"));
        // selectedIndex points at today's cell; getIsSign() of 1 marks it signed.
        assertEquals(1, sign.dayModels.get(sign.selectedIndex).getIsSign());
    }

    /** The calendar labels each day with its own number: a one-digit day is not taken for a two-digit one. */
    @Test
    public void theCalendarShowsEachDayOnceInOrder() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("638");
        final NewSignActivity sign = BstJobs.start(NewSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSignActivity.class));
        Ui.waitFor(() -> sign.adapter.todaySignable);
        String days = Ui.texts(BstJobs.layout(sign).findViewById(R.id.date_recyclerview));
        // Starting at 0 means the first label must be at least 1; the strict > fails on a repeated
        // or out-of-order label, for example a "1" following "10".
        int last = 0;
        // Each line is parsed as an int, so any line that is not a plain number throws and fails
        // the test.
        for (String day : days.trim().split("\n")) {
            assertTrue(days, Integer.parseInt(day) > last);
            last = Integer.parseInt(day);
        }
        // The last label must reach at least 30, so the calendar cannot stop early.
        assertTrue(days, last >= 30);
    }

    /** Taps (the clickable parent of) the shown picture of that drawable. */
    private static boolean tapPicture(View view, int drawable) {
        // A hidden view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Robolectric's shadow records which resource id the drawable was created from; views with
        // no drawable are passed over.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            // Climbs until a clickable view is found; if none is clickable, the climb stops at the
            // top view, whose parent is not a View, and that view is clicked.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            // Lets the work the click posted run before the caller checks its result.
            Ui.idle(0);
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for views with no
        // children; the first match stops the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapPicture(((ViewGroup) view).getChildAt(i), drawable)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFinishedTaskGivesItsRewardOnce() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("636");
        final NewSignActivity sign = BstJobs.start(NewSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSignActivity.class));
        String shown = BstJobs.waitForText(sign, "每日分享一篇推介");
        // The expected block fixes the order: two tasks ready to claim, then one still 去完成.
        assertTrue(shown, shown.contains("每日分享一篇推介\n领取\n观看一场直播\n领取\n充值菠萝币\n去完成"));
        ShadowToast.reset();
        // The first 领取 in the layout belongs to 每日分享一篇推介, whose task id 301 is checked next.
        assertTrue(Ui.click(BstJobs.layout(sign), "领取"));
        assertEquals("领取成功", Ui.toast());
        assertEquals("301", StandInServer.lastParams("niutask/GetReward").get("id"));
        shown = BstJobs.waitForText(sign, "已完成");
        assertTrue(shown, shown.contains("每日分享一篇推介\n已完成\n观看一场直播\n领取"));
        // A different member on the same server must still see his own reward to claim.
        BstJobs.login("637");
        shown = BstJobs.waitForText(BstJobs.start(NewSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSignActivity.class)), "每日分享一篇推介");
        assertTrue(shown, shown.contains("每日分享一篇推介\n领取"));
    }
}
