package com.lansator.sportsapp.biz.homepage.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragmentTest;
import com.lansator.bst.biz.homepage.odds.BigOddsActivity;
import com.lansator.bst.biz.homepage.odds.BigOddsIndexActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.changeindextab.ChangeHandicapOddsFragment;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterHandicapActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterLeagueActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterOddsActivity;
import com.lansator.sportsapp.biz.homepage.index.fragment.OddsChildFragment;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the odds index of 我的 column 14 (stand-in Odds/FindMatchOdds*.mvc, Match/GetChangeMatchListV62). */
@RunWith(RobolectricTestRunner.class)
public class OddsIndexTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so each test's screens are
     * handed to Ui.closeAll before the next test opens its own.
     */
    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** The first fragment of the type, looked for through the nested pages. */
    static <T extends Fragment> T first(FragmentManager manager, Class<T> type) {
        // Depth-first and in list order: each fragment is checked before its children, and a whole
        // subtree is searched before the next sibling. So a match nested under an earlier fragment
        // wins over a later top-level one.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // The pages under the index's tabs sit in child managers, so without this descent only
            // top-level fragments would ever be found.
            T inner = first(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        // Nothing matched in this manager or below it. Callers here dereference the result
        // directly, so a missing fragment ends the test with a NullPointerException rather than a
        // failed assertion.
        return null;
    }

    /**
     * Reads the texts of the layout that Ui.layout returns, fresh on every call, so a polled
     * condition sees the screen as it stands at that moment.
     */
    private static String shown(BigOddsIndexActivity index) {
        return Ui.texts(Ui.layout(index));
    }

    /** the live page lists each match with its companies' first and current Asian odds; 欧赔 asks for European ones. */
    @Test
    public void livePageListsTheMatchOddsOfTheChosenKind() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        // The company name appears only once the odds answer is bound to the list. Asserting any
        // earlier would read an empty page.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(index).contains("澳门");
            }
        });
        String page = shown(index);
        // A match row reads league, kickoff, home, away and VS. Under it each company shows its
        // first line and then its current line, for example 澳门 0.90 半球 0.96, then 0.85 半球/一球 1.01.
        assertTrue(page, page.contains("英超\n03-01 20:00\n阿森纳\n埃弗顿\nVS\n")
                && page.contains("澳门\n0.90  半球  0.96\n0.85  半球/一球  1.01\n"));
        // With no kind picked yet, the live request asks for the Asian kind, "an".
        assertEquals("an", StandInServer.lastParams("FindMatchOddsLive.mvc").get("type"));

        // The click is looked for only inside the OddsChildFragment's view, not across the whole
        // screen.
        assertTrue(Ui.click(first(index.getSupportFragmentManager(), OddsChildFragment.class).getView(), "欧赔"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A European row has three plain numbers and no handicap word, so this text
                // appears only once the "ep" answer is shown.
                return shown(index).contains("0.85  3.10  1.01");
            }
        });
        assertEquals("ep", StandInServer.lastParams("FindMatchOddsLive.mvc").get("type"));
    }

    /** 变盘指数 lists the matches with their handicap changes under the offers that unlock them; 大指数 opens next. */
    @Test
    public void changeIndexListsMatchesUnderItsOffers() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        // The fragment is looked up after this click, once the 变盘指数 page has been created.
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The screen is laid out on each poll before the fragment's view is read, so rows
                // bound since the previous poll are included.
                Ui.layout(index);
                return Ui.texts(change.getView()).contains("阿森纳");
            }
        });
        String page = Ui.texts(change.getView());
        // The change page's order differs from the live page's: kickoff before league, and VS
        // between the teams. Then come the company, the 早 marker, the change's time and the
        // handicap.
        assertTrue(page, page.contains("03-01 20:00\n英超\n阿森纳\nVS\n埃弗顿\n澳门\n早\n02-28 10:00\n半球/一球\n")
                && page.contains("单场换手指数  5V\n全部换手指数  20V\n"));
        assertEquals("an", StandInServer.lastParams("GetChangeMatchListV62").get("type"));
        // Only the intent is checked. BigOddsActivity is never started, so nothing about its
        // screen is asserted.
        change.getView().findViewById(R.id.big_odds_tv).performClick();
        assertEquals(BigOddsActivity.class.getName(), Ui.nextStarted(index).getComponent().getClassName());
    }

    /** 变盘指数's type tabs: 让球 asks the handicap odds ("an"), 大小球 the over/under ones ("ou"). */
    @Test
    public void changeIndexTabsAskTheirOwnType() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        // its own first page (the index's other tab shows 阿森纳 too), its loading dialog gone
        Ui.waitFor(() -> Ui.layout(index) != null && Ui.texts(change.getView()).contains("阿森纳") && change.getChildFragmentManager().getFragments().isEmpty());
        android.view.View tabs = change.getView().findViewById(R.id.pager_title);
        // Exactly two type tabs, in this order. The trailing newline comes from how Ui.texts joins
        // the texts.
        assertEquals("让球\n大小球\n", Ui.texts(tabs));
        assertTrue(Ui.click(tabs, "大小球"));
        Ui.waitFor(() -> "ou".equals(StandInServer.lastParams("GetChangeMatchListV62").get("type")));
        // The 让球 click waits until the dialog has gone, so it lands on the tab strip.
        Ui.waitFor(() -> change.getChildFragmentManager().getFragments().isEmpty());   // its loading dialog, gone with the answer
        assertTrue(Ui.click(tabs, "让球"));
        // Switching back sends a new request with "an" again, so each tab asks for its own type on
        // every switch.
        Ui.waitFor(() -> "an".equals(StandInServer.lastParams("GetChangeMatchListV62").get("type")));
    }

    /** 变盘指数 under 大小球, where the matches have no changes yet, shows none of 让球's changes under them. */
    @Test
    public void changeIndexTabShowsOnlyItsOwnChanges() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        // 0.88 is a 让球 change value. Waiting for it first gives the later check for its absence a
        // meaning.
        Ui.waitFor(() -> Ui.layout(index) != null && Ui.texts(change.getView()).contains("0.88") && change.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(Ui.texts(change.getView()).contains("半球/一球"));
        assertTrue(Ui.click(change.getView().findViewById(R.id.pager_title), "大小球"));
        Ui.waitFor(() -> "ou".equals(StandInServer.lastParams("GetChangeMatchListV62").get("type")));
        Ui.waitFor(() -> change.getChildFragmentManager().getFragments().isEmpty());
        Ui.layout(index);
        String page = Ui.texts(change.getView());
        // The matches stay listed under 大小球, yet neither of 让球's change values remains beneath
        // them.
        assertTrue(page, page.contains("阿森纳") && page.contains("皇马") && !page.contains("半球/一球") && !page.contains("0.88"));
    }

    /** The live page's 盘口筛选, opened under 欧赔, asks for the European handicaps ("ep"). */
    @Test
    public void liveHandicapFilterAsksTheChosenKind() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        Ui.waitFor(() -> shown(index).contains("澳门"));
        assertTrue(Ui.click(first(index.getSupportFragmentManager(), OddsChildFragment.class).getView(), "欧赔"));
        Ui.waitFor(() -> shown(index).contains("0.85  3.10  1.01"));
        // The filter button opens a popup menu. Ui.idle(0) lets it appear before BstJobs.popup()
        // is searched.
        first(index.getSupportFragmentManager(), OddsFragment.class).filterTv.performClick();
        Ui.idle(0);
        assertTrue(Ui.click(com.lansator.bst.BstJobs.popup(), "盘口筛选"));
        final FilterHandicapActivity filter = Ui.start(FilterHandicapActivity.class, Ui.nextStarted(index));
        Ui.waitFor(() -> Ui.texts(Ui.layout(filter)).contains("半球"));
        // The live page's filter asks FindLiveOddsSearch.mvc and carries the kind picked on the
        // page, here "ep".
        assertEquals("ep", StandInServer.lastParams("FindLiveOddsSearch.mvc").get("type"));
    }

    /** 变盘指数's 盘口筛选, opened under 大小球, asks for the over/under handicaps ("ou"). */
    @Test
    public void changeIndexHandicapFilterAsksTheTabsType() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        Ui.waitFor(() -> Ui.layout(index) != null && Ui.texts(change.getView()).contains("阿森纳") && change.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(Ui.click(change.getView().findViewById(R.id.pager_title), "大小球"));
        Ui.waitFor(() -> "ou".equals(StandInServer.lastParams("GetChangeMatchListV62").get("type")));
        Ui.waitFor(() -> change.getChildFragmentManager().getFragments().isEmpty());
        // 变盘指数 has its own filter_tv inside its view, separate from the live page's filterTv.
        change.getView().findViewById(R.id.filter_tv).performClick();
        Ui.idle(0);
        assertTrue(Ui.click(com.lansator.bst.BstJobs.popup(), "盘口筛选"));
        final FilterHandicapActivity filter = Ui.start(FilterHandicapActivity.class, Ui.nextStarted(index));
        Ui.waitFor(() -> Ui.texts(Ui.layout(filter)).contains("半球"));
        // Under 大小球 the request goes to FindChangeOddsSearch.mvc with "ou", not to the live page's
        // search.
        assertEquals("ou", StandInServer.lastParams("FindChangeOddsSearch.mvc").get("type"));
    }

    /**
     * 菜单, touched at 变盘指数's lower end corner, slides its categories up over the list, where they show whole;
     * 大联赛 (1), touched there, reloads the list with it.
     */
    @Test
    public void changeIndexMenuCategoryReloadsTheList() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        // This is a touch rather than a performClick, so the pager's slide has to be settled
        // before the page is read.
        Ui.touch(index, "变盘指数");
        Ui.settle(index);   // the pager slides to its page
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        Ui.waitFor(() -> Ui.layout(index) != null && Ui.texts(change.getView()).contains("阿森纳") && change.getChildFragmentManager().getFragments().isEmpty());
        View menu = change.getView().findViewById(R.id.filter_menu_fl);
        // The shared helper touches 菜单, settles the items' slide, asserts that 大联赛 (tag 1) is
        // wholly visible, then touches it.
        ScoreTabFragmentTest.touchBigLeagues(index, menu);
        // The reload is seen only through the next request's isBig parameter.
        Ui.waitFor(() -> "1".equals(StandInServer.lastParams("GetChangeMatchListV62").get("isBig")));
    }

    /** 变盘指数's league filter, reopened, shows the leagues picked before ticked (also under 亚洲, not opened then) and the one left out unticked. */
    @Test
    public void leagueFilterReopensWithTheEarlierPicks() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        Ui.waitFor(() -> Ui.texts(Ui.layout(index)).contains("阿森纳"));
        FilterLeagueActivity filter = openLeagueFilter(index, change);
        // Every league starts ticked, so this click unticks 西甲.
        assertTrue(Ui.click(Ui.layout(filter), "西甲"));   // all start ticked: untick one
        Ui.click(filter, R.id.select_positive_tv);
        // The filter's result goes back to the index by hand, under the request intent the filter
        // was started with, so the index stores the picks as a confirmed choice.
        org.robolectric.Shadows.shadowOf(index).receiveResult(filter.getIntent(),
                android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        FilterLeagueActivity again = openLeagueFilter(index, change);
        // Only the first tab's grid is shown here. 西甲 is the one left unticked.
        assertEquals("英超 true, 西甲 false, 欧冠 true", ticks(Ui.layout(again)));   // the first tab, 五大联赛
        assertTrue(Ui.click(Ui.layout(again), "亚洲"));
        Ui.waitFor(() -> ticks(Ui.layout(again)).contains("中超"));
        // 亚洲 was never opened before, yet its leagues come back ticked.
        assertEquals("中超 true, 日职联 true", ticks(Ui.layout(again)));
    }

    /** 变盘指数's league filter names its buttons by what they do: 反选 unticks the ticked leagues, 全选 ticks them all, 确定 hands them back. */
    @Test
    public void leagueFilterButtonsSayWhatTheyDo() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        assertTrue(Ui.click(Ui.layout(index), "变盘指数"));
        final ChangeHandicapOddsFragment change = first(index.getSupportFragmentManager(), ChangeHandicapOddsFragment.class);
        Ui.waitFor(() -> Ui.texts(Ui.layout(index)).contains("阿森纳"));
        FilterLeagueActivity filter = openLeagueFilter(index, change);
        assertTrue(Ui.click(Ui.layout(filter), "反选"));   // all start ticked
        // 反选 inverts the ticks, so from all ticked every league goes false.
        assertEquals("英超 false, 西甲 false, 欧冠 false", ticks(Ui.layout(filter)));
        assertTrue(Ui.click(Ui.layout(filter), "全选"));
        assertEquals("英超 true, 西甲 true, 欧冠 true", ticks(Ui.layout(filter)));
        assertTrue(Ui.click(Ui.layout(filter), "确定"));
        // 确定 sets RESULT_OK and finishes the filter. No receiveResult call is made here, so the
        // index never sees this choice.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(filter).getResultCode());
        assertTrue(filter.isFinishing());
    }

    /** the index's pages are 即时, 赛程 and 完场; 完场 lists the finished matches with their odds. */
    @Test
    public void resultPageListsTheFinishedMatches() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        Ui.waitFor(() -> shown(index).contains("澳门"));
        OddsFragment odds = first(index.getSupportFragmentManager(), OddsFragment.class);
        // 即时, 赛程 and 完场, in this order, are the only pages.
        assertEquals("即时\n赛程\n完场\n", Ui.texts(odds.tabIndicator));
        assertTrue(Ui.click(odds.tabIndicator, "完场"));
        // A finished row has a score (2:1) in place of VS, and the company's odds follow it.
        Ui.waitFor(() -> shown(index).contains("阿森纳\n埃弗顿\n2:1\n澳门\n"));
    }

    /** 公司筛选 of the live odds lists the companies; the one picked comes back and the list asks for its odds. */
    @Test
    public void companyFilterReloadsWithThePickedCompany() throws Exception {
        StandInServer.startOnce();
        final BigOddsIndexActivity index = Ui.start(BigOddsIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigOddsIndexActivity.class));
        Ui.waitFor(() -> shown(index).contains("澳门"));
        first(index.getSupportFragmentManager(), OddsFragment.class).filterTv.performClick();
        Ui.idle(0);
        assertTrue(Ui.click(com.lansator.bst.BstJobs.popup(), "公司筛选"));
        final FilterOddsActivity filter = Ui.start(FilterOddsActivity.class, Ui.nextStarted(index));
        // 立博 shows once the companies have loaded. Clicking before that would find no 皇冠 to tap.
        Ui.waitFor(() -> Ui.texts(Ui.layout(filter)).contains("立博"));
        assertTrue(Ui.click(Ui.layout(filter), "皇冠"));
        Ui.click(filter, R.id.positive_tv);
        org.robolectric.Shadows.shadowOf(index).receiveResult(filter.getIntent(),
                android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        // The test expects the reloaded live request to carry cid "3" after 皇冠 is picked.
        Ui.waitFor(() -> "3".equals(StandInServer.lastParams("FindMatchOddsLive.mvc").get("cid")));
    }

    private static FilterLeagueActivity openLeagueFilter(BigOddsIndexActivity index, ChangeHandicapOddsFragment change) throws Exception {
        // Requires the change fragment's view to exist already; callers wait for its first page
        // before calling this.
        change.getView().findViewById(R.id.filter_tv).performClick();
        Ui.idle(0);
        // the menu's first entry: 赛事筛选, with the picked count once leagues are picked
        assertTrue(Ui.click(com.lansator.bst.BstJobs.popup(), Ui.texts(com.lansator.bst.BstJobs.popup()).split("\n")[0]));
        // 欧冠 is the last league on the first tab, so waiting for it makes sure the whole grid is
        // bound before the caller reads ticks.
        final FilterLeagueActivity filter = Ui.start(FilterLeagueActivity.class, Ui.nextStarted(index));
        Ui.waitFor(() -> Ui.texts(Ui.layout(filter)).contains("欧冠"));
        return filter;
    }

    /** Each league's name with its ticked state, in the grid's order. */
    private static String ticks(android.view.View view) {
        // A leaf counts only if it is the name_tv TextView and has text. It renders as its name
        // and its selected state, for example "西甲 false". A name_tv with no text, or any other
        // leaf view, yields an empty string.
        if (view.getId() == R.id.name_tv && view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            return ((android.widget.TextView) view).getText() + " " + view.isSelected();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String inner = ticks(((android.view.ViewGroup) view).getChildAt(i));
                // A separator is added only when text is already written and the new part is
                // non-empty. So blank subtrees never leave ", , ", and three names give "英超 true,
                // 西甲 false, 欧冠 true".
                out.append(out.length() > 0 && !inner.isEmpty() ? ", " : "").append(inner);
            }
        }
        return out.toString();
    }
}
