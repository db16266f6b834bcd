/*
 * Drives RecommendTabsFragment inside a bare FragmentActivity against StandInServer and checks two
 * behaviours. First, each sport page in the tab's ViewPager loads its own analysis items, and
 * their rows open AnalysisDetailActivity with the matching author. Second, two quick taps on a
 * follow control leave no dialog showing. The helper page switches the pager and polls until the
 * chosen AnalysisListFragment has items, so tests read adapters through it rather than right after
 * setCurrentItem. Each test starts the server first, and the After hook closes whatever BstJobs
 * started.
 */
package com.lansator.homepage.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the recommend tab (home id 48) lists each sport's analyses, each with its own id; each opens its own page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTabsFragmentTest {

    @After
    public void closeScreens() {
        // Runs after every test, so detail screens started through BstJobs.start in one test do
        // not stay open into the next.
        BstJobs.closeAll();
    }

    /**
     * Returns the AnalysisListFragment at the given pager position once its adapter holds at least
     * one item; it waits up to 500 rounds of 10 ms, about five seconds, and then returns the page
     * whatever its state.
     */
    private static AnalysisListFragment page(RecommendTabsFragment tabs, int position) throws Exception {
        // Drains the main looper first so the pager's fragments are attached before the page is
        // changed.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) tabs.getView().findViewById(R.id.content_vp)).setCurrentItem(position, false);
        // The second drain lets the pager attach the page at the new position and mark it visible.
        shadowOf(Looper.getMainLooper()).idle();
        AnalysisListFragment page = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages attached too, so the user-visible hint is what
            // picks out the page now shown; if several match, the last one in the list is kept.
            boolean sport = f instanceof AnalysisListFragment && f.getUserVisibleHint();
            page = sport ? (AnalysisListFragment) f : page;
        }
        // Polls because the items come from a server call; the loop assumes a visible page was
        // found.
        for (int i = 0; i < 500 && (page.adapter == null || page.adapter.getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return page;
    }

    @Test
    public void eachSportListsItsAnalysesAndEachOpensItsOwnPage() throws Exception {
        // Called at the top of each test so the server is up before any fragment asks for data.
        StandInServer.startOnce();
        // as the home's channel pager shows home id 48
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendTabsFragment tabs = new RecommendTabsFragment();
        // commitNow attaches the fragment synchronously, so its view and child fragment manager
        // exist for the calls below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();

        AnalysisListFragment football = page(tabs, 0);
        // Position 0 must list id 111 first and position 1 must list id 212 second, showing each
        // sport loads its own list.
        assertEquals("111", ((TjListItem) football.adapter.getItems().get(0)).getId());
        assertEquals("212", ((TjListItem) page(tabs, 1).adapter.getItems().get(1)).getId());

        ((ViewPager) tabs.getView().findViewById(R.id.content_vp)).setCurrentItem(0, false);
        // Each row pairs a title to click with the author name that the opened detail page must
        // show ahead of the fixed suffix.
        for (String[] row : new String[][] {{"周末焦点推介", "老周看球"}, {"夜场精选", "球探阿强"}}) {
            // The list is laid out at 1080 by 1920 pixels before the click so its rows have sizes
            // and positions; the assertion requires Ui.click to report success.
            assertTrue(Ui.click(Ui.layout(football.getView(), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)), row[0]));
            // Under Robolectric the click only records the intent; it is read back and must target
            // AnalysisDetailActivity.
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(AnalysisDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail screen is started from that very intent, and its text is waited for by
            // the title before it is checked for the author line.
            String shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, detail), row[0]);
            assertTrue(shown, shown.contains(row[1] + " 英超盘口专家"));
        }
    }

    /** 专家: 关注 touched twice before its answer leaves no spinner once both answers are in (the first stayed up). */
    @Test
    public void aFollowTouchedTwiceLeavesNoSpinner() throws Exception {
        StandInServer.startOnce();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendTabsFragment tabs = new RecommendTabsFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) tabs.getView().findViewById(R.id.content_vp)).setCurrentItem(2, false);
        // After this drain the experts page at pager position 2 is attached.
        shadowOf(Looper.getMainLooper()).idle();
        MeetingExpertsFragment experts = null;
        // No visibility check is needed here, unlike in page; the last MeetingExpertsFragment
        // among the children is kept.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            experts = f instanceof MeetingExpertsFragment ? (MeetingExpertsFragment) f : experts;
        }
        // Copied into a final local so the lambdas below can capture it.
        final MeetingExpertsFragment list = experts;
        Ui.waitFor(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        View follow = Ui.shownWith(Ui.layout(list.getView(), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)), "关注");
        // Takes the current count of SetAttention answers so the wait below counts only the two
        // triggered here.
        int answers = Ui.answered("Expert/SetAttention ->");
        // Two clicks in a row, before either answer has arrived, make the double tap.
        follow.performClick();
        follow.performClick();
        // Waits for both answers, not just the first, before checking dialogs.
        Ui.waitFor(() -> Ui.answered("Expert/SetAttention ->") == answers + 2);
        Ui.quiet("Expert/SetAttention ->");
        // Fails if any dialog fragment still attached to the list has its dialog showing.
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            assertFalse(f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing());
        }
    }
}
