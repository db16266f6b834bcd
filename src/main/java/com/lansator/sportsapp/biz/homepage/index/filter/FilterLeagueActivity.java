/*
 * Lets the user pick leagues grouped under title tabs, and returns the picked leagues together
 * with the total league count. onCreate reads the URL prefix and earlier selection from the
 * intent, sets up a three- or four-column grid, and calls registerMuteReceiver, which shows the
 * loading state and asks MatchDataRepository for leagues. onLeagueResult stores the titles and
 * leagues, marks the earlier selection on the league beans, and gives the adapter the full list
 * and the first title's subset. It also fills the tab strip, and onPageSelected later swaps the
 * shown subset by title. Each subset holds the same bean objects as the full list, so the flags
 * set on them are visible in every tab.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterLeagueAdapter;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class FilterLeagueActivity extends AbstractActivity implements OddsApi.LeagueLoadListener, PagerTitleStrip.OnPageSelectListener {

    /**
     * Passed as the request tag in registerMuteReceiver.
     */
    private static final String TAG = FilterLeagueActivity.class.getName();

    public static final String EXTRA_ODDS_URL_PREFIX = "odds_url_prefix";

    /**
     * Used both to receive the earlier selection and to return the new one.
     */
    public static final String EXTRA_SELECT_ALL_LEAGUE = "select_all_league";

    /**
     * Used only in the result, and set only once leagues have loaded.
     */
    public static final String EXTRA_TOTAL_LEAGUE_COUNT = "total_league_count";

    private String oddsUrlPrefix;

    /**
     * Filled by onLeagueResult and null until then. The titles keep the same order as the tabs.
     */
    private List<OddsLeague.DataBean.TitleBean> titles;

    /**
     * The full loaded list from which every title's subset is drawn.
     */
    private List<OddsLeague.DataBean.LeagueBean> leagues;

    /**
     * A null value means no earlier selection, and every league then starts selected; an empty
     * list selects none.
     */
    private List<OddsLeague.DataBean.LeagueBean> selectedLeagues;

    private MatchDataRepository presenter;

    @BindView(R.id.tab_indicator)
    PagerTitleStrip tabIndicator;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    private Rect insetRect;

    private FilterLeagueAdapter adapter;

    private RetryListener retryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_league);
        ButterKnife.bind(this);

        hideTitleLayout();

        setRootTransparent();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            oddsUrlPrefix = intent.getExtras().getString(EXTRA_ODDS_URL_PREFIX);
            selectedLeagues = intent.getExtras().getParcelableArrayList(EXTRA_SELECT_ALL_LEAGUE);
        }

        presenter = new MatchDataRepository();
        insetRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        adapter = new FilterLeagueAdapter(FilterLeagueActivity.this);
        // 屏幕宽度小于 370dp 时显示 3 列
        int column;
        // The screen width in dp picks the column count: 411dp gives 4 and 360dp gives 3. The
        // decoration gets the same count so its spacing lines up.
        if (ScreenUtil.px2dip(FilterLeagueActivity.this, ScreenUtil.getScreenWidth(FilterLeagueActivity.this)) >= 370) {
            column = 4;
        } else {
            column = 3;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(FilterLeagueActivity.this, column));

        int spacing = (int) ScreenUtil.dip2px(FilterLeagueActivity.this, 8.0F);

        recyclerView.addItemDecoration(new GridSpacingDecoration(column, spacing, true));
        recyclerView.setAdapter(adapter);

        // Starts the first league load. It comes after presenter, insetRect and adapter are set,
        // because the request and its result use them.
        registerMuteReceiver();

        retryListener = new LeagueRetryListener(FilterLeagueActivity.this);
    }

    /**
     * Copies the title names in order, so tab index i matches titles.get(i). It returns null for a
     * null or empty list.
     */
    private String[] extractTitleNames(List<OddsLeague.DataBean.TitleBean> titleBeans) {
        String[] titleNames = null;
        if (titleBeans == null || titleBeans.isEmpty()) return null;
        titleNames = new String[titleBeans.size()];
        int k = 0;
        for (OddsLeague.DataBean.TitleBean titleBean : titleBeans) {
            titleNames[k] = titleBean.getName();
            k++;
        }

        return titleNames;
    }

    /**
     * Shows the loading state and requests leagues for oddsUrlPrefix; the result arrives in
     * onLeagueResult.
     */
    final void registerMuteReceiver() {
        PageStateManager.getInstance().showLoading(rootLl, insetRect);
        presenter.loadLeagues(this, TAG, oddsUrlPrefix, this);
    }

    private void markSelectedLeagues() {

        if (leagues == null || leagues.isEmpty()) return;

        if (selectedLeagues == null) {
            // 默认选择所有联赛
            for (OddsLeague.DataBean.LeagueBean b : leagues) {
                b.setSelect(true);
            }
        } else {

            // Each earlier id flags the first loaded league with an equal id. TextUtils.equals
            // treats two null ids as equal, and earlier ids that are missing from the new list are
            // dropped.
            for (OddsLeague.DataBean.LeagueBean selected : selectedLeagues) {

                for (OddsLeague.DataBean.LeagueBean b : leagues) {
                    if (TextUtils.equals(selected.getId(), b.getId())) {
                        b.setSelect(true);
                        break;
                    }
                }

            }
        }


    }

    @Override
    public void onLeagueResult(int status, @Nullable OddsLeague data) {
        // Clears the loading state before the data or the empty state is shown.
        PageStateManager.getInstance().showContent(rootLl);
        if (status == HttpURLConnection.HTTP_OK && data != null) {
            OddsLeague.DataBean dataBean = data.getData();
            if (dataBean != null) {
                titles = dataBean.getTitle();
                leagues = dataBean.getLeague();
                // Marking runs before setWholeList and setData so both of them see the flags.
                markSelectedLeagues();
                adapter.setWholeList(leagues);
                // The first title's leagues are shown before the tab strip is filled, which
                // matches setCurrentTab(0) below.
                if (titles != null && !titles.isEmpty()) {
                    showLeaguesForTitle(titles.get(0));
                }
                if (extractTitleNames(titles) != null) {
                    tabIndicator.setCanCancelState(false);
                    tabIndicator.setTitles(extractTitleNames(titles));
                    tabIndicator.setCurrentTab(0);
                    tabIndicator.setOnPageSelectListener(this);
                }
            }
        } else {
            // Status 404 gives the reload prompt, and any other failure, including HTTP 200 with a
            // null body, gives the no-data text.
            String message = "暂无数据";
            if (status == 404) {
                message = "点击重新加载";
            }
            PageStateManager.getInstance().showEmpty(rootLl, insetRect, message, retryListener);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes titles in the order extractTitleNames handed them to the tab strip.
        if (titles == null || titles.isEmpty()) return;

        OddsLeague.DataBean.TitleBean curTitle = titles.get(position);

        showLeaguesForTitle(curTitle);

    }

    /**
     * 过滤特定title下的赛事列表
     */
    private List<OddsLeague.DataBean.LeagueBean> filterLeaguesByTitle(OddsLeague.DataBean.TitleBean title, List<OddsLeague.DataBean.LeagueBean> allLeagues) {

        // A new list is returned in every case, and it is empty when the title or the leagues are
        // missing.
        List<OddsLeague.DataBean.LeagueBean> leagues = new ArrayList<>();

        if (title == null || allLeagues == null || allLeagues.isEmpty())
            return leagues;

        for (OddsLeague.DataBean.LeagueBean league : allLeagues) {

            // A title with no id matches nothing, and leagues with no type id are skipped.
            if (TextUtils.isEmpty(title.getId()) || league == null || TextUtils.isEmpty(league.getTypeId())) {
                continue;
            }

            // 一个联赛可以对应多项title
            if (league.getTypeId().contains(",")) {

                // Split ids are compared exactly: with typeId "2,15", title ids "2" and "15" match
                // but "1" does not. The break keeps a league from being added twice under one
                // title.
                String[] typeIds = league.getTypeId().split(",");

                for (String typeId : typeIds) {
                    if (title.getId().equals(typeId)) {
                        leagues.add(league);
                        break;
                    }
                }

            } else {
                String typeId = league.getTypeId();
                if (title.getId().equals(typeId)) {
                    leagues.add(league);
                }
            }

        }

        return leagues;
    }

    /**
     * 显示指定title下的league列表
     */
    private void showLeaguesForTitle(OddsLeague.DataBean.TitleBean curTitle) {

        // Until both lists have loaded it returns without touching the adapter, so the previous
        // subset stays on screen.
        if (titles == null || titles.isEmpty()) return;

        if (leagues == null || leagues.isEmpty()) return;

        List<OddsLeague.DataBean.LeagueBean> curLeagues = filterLeaguesByTitle(curTitle, leagues);

        if (curLeagues != null) {
            adapter.setData(curLeagues);
        }
    }

    /**
     * The view binding wires all four buttons to this one method. Back finishes with no result,
     * select_all_back_tv inverts the selection through initViews, and select_all_tv selects all
     * through showInvalidOperationDialog.
     */
    @OnClick({R.id.navigator_back_tv, R.id.select_all_back_tv, R.id.select_all_tv, R.id.select_positive_tv})
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.navigator_back_tv) {
            finish();
        } else if (resId == R.id.select_all_back_tv) {
            initViews();
        } else if (resId == R.id.select_all_tv) {
            showInvalidOperationDialog();
        } else if (resId == R.id.select_positive_tv) {
            if (adapter == null) return;
            // The confirmed selection also replaces selectedLeagues in this activity.
            selectedLeagues = adapter.getSelectedList();
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_SELECT_ALL_LEAGUE, (ArrayList) selectedLeagues);
            // The total count extra is absent when leagues never loaded.
            if (leagues != null) {
                intent.putExtra(EXTRA_TOTAL_LEAGUE_COUNT, leagues.size());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Inverts the adapter's selection when select_all_back_tv is clicked.
     */
    public void initViews() {
        if (adapter != null) {
            adapter.invertSelection();
        }
    }

    /**
     * Selects every item in the adapter when select_all_tv is clicked.
     */
    public void showInvalidOperationDialog() {
        if (adapter != null) adapter.selectAll();
    }
}
