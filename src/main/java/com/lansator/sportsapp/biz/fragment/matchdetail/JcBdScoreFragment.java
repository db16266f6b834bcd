/*
 * Shows a paged, pull-to-refresh list of match scores for one lottery type and one day taken from
 * a fifteen-day window centred on today. dateIndex picks the entry of dateList that requestScores
 * sends. The arrow buttons and DateSelectListener change it, then call updateArrows,
 * onFirstRefersh and updateDateText in that order. ScoresLoadListener stores each reply in scores
 * and calls onScoresLoaded, which merges it into scoreItems, the list the adapter shows.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ab.util.AbDateUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchScoresAdapter;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JcBdScoreFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "JcBdScoreFM";
    AbPullListView listView;
    /**
     * Index into dateList of the day being shown; initDates sets it to 7, today, and changeDate
     * keeps it within 0 to 14.
     */
    int dateIndex;
    private List<String> dateList;
    /**
     * Latest parsed page, written by ScoresLoadListener just before onScoresLoaded reads it.
     */
    DataList<MatchScoresItem> scores;
    /**
     * A value of 1 means the next reply replaces scoreItems and ends a refresh; higher values
     * append and end a load-more.
     */
    int pageIndex;
    private View rootView;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private TextView dateText;
    private String lotType;
    private int leagueId = 0;
    private MatchScoresAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and never reassigned after
     * onCreate.
     */
    List<MatchScoresItem> scoreItems;

    public JcBdScoreFragment() {
        pageIndex = 1;
    }

    /**
     * Moves by offset days and clamps to the window, so from index 13 an offset of +3 lands on 14,
     * and from 1 an offset of -2 lands on 0.
     */
    final void changeDate(int offset) {
        dateIndex += offset;
        if (dateIndex < 0) dateIndex = 0;
        if (dateIndex >= dateList.size()) dateIndex = dateList.size() - 1;
        updateArrows();
        listView.onFirstRefersh();
        updateDateText();
    }

    private void initViews() {
        listView = (AbPullListView) rootView.findViewById(R.id.mListView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.onFirstRefersh();
        listView.setAbOnListViewListener(new PagingListener(this));
        listView.setOnItemClickListener(new MatchItemClickListener(this));
        prevButton = (ImageButton) rootView.findViewById(R.id.ib_left);
        prevButton.setOnClickListener(new PreviousPageClickListener(this));
        nextButton = (ImageButton) rootView.findViewById(R.id.ib_right);
        nextButton.setOnClickListener(new NextPageClickListener(this));
        dateText = (TextView) rootView.findViewById(R.id.tv_time);
        dateText.setOnClickListener(new RetryClickListener(this));
        // dateList and dateIndex are ready here because onCreate runs initDates before
        // onCreateView.
        updateDateText();
    }

    private void setupAdapter() {
        adapter = new MatchScoresAdapter(getActivity(), scoreItems, this);
        listView.setAdapter(adapter);
    }


    private void initDates() {
        dateList = new ArrayList<>();
        // Offsets -7 through 7 give fifteen dates, so index 7 holds today's date in yyyy-MM-dd
        // form.
        for (int i = -7; i < 8; i++) {
            dateList.add(AbDateUtil.getCurrentDateByOffset("yyyy-MM-dd", Calendar.DAY_OF_MONTH, i));
        }
        dateIndex = 7;
    }

    final void stopRefreshing() {
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
    }

    final void onScoresLoaded() {
        // A null page still notifies the adapter and stops the spinner, so the list keeps its old
        // rows.
        if (scores != null) {
            // After pages 1 and 2 are shown, a new page 1 reply clears both before adding its own
            // rows.
            if (pageIndex == 1)
                scoreItems.clear();
            scoreItems.addAll(scores.getList());
            listView.setPullLoadEnable(scores.getNextPage());
        }
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    public static JcBdScoreFragment newInstance(String lotType) {
        // The lot type is set on the field and also put in the arguments, so onCreate can restore
        // it if the system recreates the fragment.
        JcBdScoreFragment fragment = new JcBdScoreFragment();
        fragment.lotType = lotType;
        Bundle args = new Bundle();
        args.putString("lotType", lotType);
        fragment.setArguments(args);
        return fragment;
    }

    final void updateArrows() {
        // Index 0 is the oldest day and the last index the newest, so only one arrow is hidden at
        // either end of the window.
        if (dateIndex == 0) { //总是隐藏上一天
            prevButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (dateIndex == dateList.size() - 1) { //总是隐藏下一天
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    final void updateDateText() {
        dateText.setText(NavigationHelper.formatDateLabel(dateList.get(dateIndex)));
    }

    final void showDatePicker() {
        CommentDialogs.showDateDialog(getActivity(), R.style.CustomDialog, dateList, dateIndex, new DateSelectListener(this));
    }

    @Override
    public void markVisible() {
        // Each time the fragment becomes visible, it requests the current date and page again and
        // starts a page-view event keyed by TAG plus the lot type.
        super.markVisible();
        requestScores();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG + lotType);
    }

    @Override
    public void onClick(View v) {
        // Only the referrals button is handled, and its tag must hold the row's MatchScoresItem.
        if (v.getId() == R.id.ib_referrals) {
            if (NavigationHelper.checkLogin(getActivity())) {
                MatchScoresItem match = (MatchScoresItem) v.getTag();
                List<Referral> referrals = NavigationHelper.getReferrals(match.getMatchId());
                if (referrals.size() == 1) {
                    NavigationHelper.openProduct(getActivity(), referrals.get(0).getProductId(), referrals.get(0).getProductName());
                } else if (referrals.size() > 1) {
                    NavigationHelper.openReferrals(getActivity(), match.getMatchId());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) lotType = getArguments().getString("lotType");
        scoreItems = new ArrayList<>();
        initDates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_jcbdscore, container, false);
        initViews();
        setupAdapter();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.lazyLoadEnabled)
            com.umeng.analytics.MobclickAgent.onPageEnd(TAG + lotType);
    }

    public void requestScores() {
        // leagueId is never changed from 0 in this class, so the league filter and the type
        // parameter are both sent as 0.
        String url = ApiUrls.lotteryMatchsUrl + "?date=" + dateList.get(dateIndex) +
                "&pageIndex=" + pageIndex +
                "&pageSize=" + AppConfig.pageSize +
                "&type=0&memberId=" + AppState.getUserId() +
                "&leagueId=" + leagueId + "&lang=" + AppConfig.language +
                "&lotType=" + lotType;
        httpUtil.get(url, new ScoresLoadListener(this));
    }
}
