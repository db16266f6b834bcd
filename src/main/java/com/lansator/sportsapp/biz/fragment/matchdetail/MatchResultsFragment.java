/*
 * Shows match results for one day at a time, chosen from a fixed list of seven, in a
 * pull-to-refresh list paged from the server. The arrows and the date dialog change dateIndex and
 * restart the list refresh. The list listener's onRefresh and onLoadMore set pageIndex and call
 * loadResults, and ResultsResponseListener feeds the parsed page into updateList and then calls
 * updateNavigation. Date controls are hidden while a load runs and come back when the request
 * finishes. pageIndex is shared by the list listener, the loader, updateList and stopLoading, and
 * 1 means a fresh first page.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.ab.util.AbDateUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchScoresAdapter;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BalanceInfo;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.List;

public class MatchResultsFragment extends BaseFragment implements BalanceInfo {
    private ImageButton prevButton;
    private ImageButton nextButton;
    private TextView dateView;

    /**
     * Index into dateList of the day shown. It starts at the last entry and changeDay keeps it
     * within 0 to dateList.size()-1.
     */
    int dateIndex;
    private List<String> dateList;
    AbPullListView listView;
    DataList<MatchScoresItem> matchData;
    private MatchScoresAdapter adapter;
    List<MatchScoresItem> matchList;
    /**
     * Page to request next. A value of 1 makes updateList replace the list and makes stopLoading
     * end the refresh spinner rather than the load-more spinner.
     */
    int pageIndex = 1;
    private static final String pageName = "MatchResultsFM";
    /**
     * Filter strings sent as leagueId and areaIds in every results request and returned by the two
     * BalanceInfo getters.
     */
    private String leagueIds = "";
    private String areaIds = "";
    private int lotteryType = 0;

    private View rootView;

    public MatchResultsFragment() {
    }

    /**
     * Pull-to-load starts disabled and is switched on only when a response reports a next page.
     */
    private void setupViews() {
        listView = (AbPullListView) rootView.findViewById(R.id.mListView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.onFirstRefersh();
        listView.setAbOnListViewListener(new ResultsListListener(this));
        listView.setOnItemClickListener(new ResultsItemClickListener(this));
        prevButton = (ImageButton) rootView.findViewById(R.id.ib_left);
        prevButton.setOnClickListener(new PrevDayClickListener(this));
        nextButton = (ImageButton) rootView.findViewById(R.id.ib_right);
        // Hidden at start because dateIndex begins on the last entry, where no later day exists.
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setOnClickListener(new NextDayClickListener(this));
        dateView = (TextView) rootView.findViewById(R.id.tv_time);
        dateView.setOnClickListener(new DatePickClickListener(this));
        // Needs dateList and dateIndex, so initDates in onCreate must have run before
        // onCreateView.
        updateDateText();
    }

    private void setupAdapter() {
        adapter = new MatchScoresAdapter(getActivity(), matchList, null);
        listView.setAdapter(adapter);
    }

    /**
     * With i going from 7 down to 1, the first entry uses offset -7 and the seventh uses offset
     * -1.
     */
    private void initDates() {
        dateList = new ArrayList<>();
        // The last seven days, oldest first
        for (int i = 7; i >= 1; i--) {
            dateList.add(AbDateUtil.getCurrentDateByOffset("yyyy-MM-dd", 5, -i));
        }
        // Selects the seventh entry, the one built with offset -1.
        dateIndex = dateList.size() - 1;
    }

    /**
     * Picks which spinner to end from pageIndex. Page 1 came from a refresh, and any higher page
     * came from load-more.
     */
    final void stopLoading() {
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
    }

    final void updateDateText() {
        this.dateView.setText(LoginChecker.formatDate(dateList.get(dateIndex)));
    }

    /**
     * A null matchData leaves the list as it is but still notifies the adapter and stops the
     * spinner. Otherwise page 1 replaces the rows and later pages append, and the response's
     * next-page flag turns pull-to-load on or off.
     */
    final void updateList() {
        if (matchData != null) {
            if (pageIndex == 1) {
                matchList.clear();
            }

            matchList.addAll(matchData.getList());
            listView.setPullLoadEnable(matchData.getNextPage());
        }
        adapter.notifyDataSetChanged();
        stopLoading();
    }

    /**
     * Shows only the arrows that lead to an existing day. At index 0 only next is shown, at index
     * 6 only previous, and in between both. It then makes the date label clickable again, undoing
     * hideDateControls.
     */
    final void updateNavigation() {
        if (dateIndex == 0) {
            prevButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (dateIndex == dateList.size() - 1) {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
        dateView.setClickable(true);
    }

    @Override
    public String getAvailableBalance() {
        return leagueIds;
    }

    @Override
    public String getFrozenBalance() {
        return areaIds;
    }

    /**
     * Loads the current page directly each time the fragment is marked visible.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        loadResults();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchList = new ArrayList();
        initDates();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        rootView = layoutinflater.inflate(R.layout.fragment_matchresults, viewgroup, false);
        setupViews();
        setupAdapter();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageStart("MatchResultsFM");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd("MatchResultsFM");
    }

    /**
     * Hides the controls first so they cannot be tapped again until updateNavigation restores them
     * after the load. The result is clamped, so index 6 with +1 stays 6 and index 0 with -1 stays
     * 0.
     */
    final void changeDay(int offset) {
        hideDateControls();
        dateIndex = offset + dateIndex;
        if (dateIndex < 0)
            dateIndex = 0;
        if (dateIndex >= dateList.size())
            dateIndex = -1 + dateList.size();
        listView.onFirstRefersh();
        updateDateText();
    }

    /**
     * Passes the current index so the dialog knows the present choice. The pick comes back through
     * DaySelectListener.onResult.
     */
    final void showDatePicker() {
        CommentDialogs.showDateDialog(getActivity(), R.style.CustomDialog, dateList, dateIndex, new DaySelectListener(this));
    }

    public String getSelectedDate() {
        return dateList.get(dateIndex);
    }

    /**
     * Uses GONE for both arrows, so they stay hidden during a load whatever position they were in.
     */
    final void hideDateControls() {
        dateView.setClickable(false);
        prevButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
    }

    /**
     * Builds the GET URL from the selected day string, pageIndex, page size, match type, user id,
     * filters and language. ResultsResponseListener reads pageIndex only when the response
     * arrives, so a pageIndex change made in between changes whether the page replaces or appends.
     */
    public void loadResults() {
        String url = ApiUrls.matchResultsFilterUrl + "?matchType=1&matchDate=" + dateList.get(dateIndex) + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize + "&type="
                + getMatchType() + "&memberId=" + AppState.getUserId() + "&leagueId=" + leagueIds + "&lang=" + AppConfig.lang + "&areaIds=" + areaIds;
        httpUtil.get(url, new ResultsResponseListener(this));
    }

    /**
     * Sent as the type parameter. The method is public and not final, so a subclass can send a
     * different value.
     */
    public int getMatchType() {
        return 0;
    }
}
