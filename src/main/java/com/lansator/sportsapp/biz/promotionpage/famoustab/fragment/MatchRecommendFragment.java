/*
 * Shows recommended matches above a league filter bar with an "all" tab, up to three named tabs
 * and a "more" popup for the remaining leagues. markVisible builds the list with a spacer header
 * and requests the current user's match list, and the response callback holds this fragment.
 * updateLeagueFilter derives distinct league names from matchList and lays out the tabs. A tab tap
 * sets selectedLeague, marks the tab and calls applyLeagueFilter to refill the adapter from
 * matchList.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.promotionpage.adapter.MatchRecommendAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.recommend.RecommendMatchModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事推荐
 */
public class MatchRecommendFragment extends ExpertBaseFragment implements LoadingStateView.OnRetryListener {

    MatchRecommendAdapter adapter;

    /**
     * Built in onCreate and used by onCreateView to inflate the layout; its retry action calls
     * onRetry.
     */
    LoadingStateView filterPopup;


    /**
     * Reset to null whenever the league names are rebuilt, so the next "more" tap builds it from
     * the new names.
     */
    HotTopicPopWin2 moreFilterPopup;

    @BindView(R.id.recommend_match_all_tv)
    TextView mMatchAllTv;
    @BindView(R.id.recommend_match_1_tv)
    TextView mMatch1Tv;
    @BindView(R.id.recommend_match_2_tv)
    TextView mMatch2Tv;
    @BindView(R.id.recommend_match_3_tv)
    TextView mMatch3Tv;
    @BindView(R.id.recommend_match_more_tv)
    TextView mMatchMoreTv;
    @BindView(R.id.recommend_match_line_view)
    View mLineView;
    @BindView(R.id.recommend_match_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The full server list; filteredMatches is the subset handed to the adapter.
     */
    List<RecommendMatchModel.DataEntity> matchList = new ArrayList<>();
    @BindView(2131431172)
    LinearLayout mFilterLayout;

    private List<RecommendMatchModel.DataEntity> filteredMatches = new ArrayList<>();
    /**
     * An empty value means all leagues.
     */
    String selectedLeague = "";
    /**
     * Distinct league names in first-seen order. Indexes 0 to 2 feed the three tabs and the rest
     * feed the "more" popup.
     */
    private List<String> leagueNames = new ArrayList<>();

    private View mView;

    final void updateLeagueFilter() {
        //获取赛事、联赛列表
        leagueNames.clear();
        moreFilterPopup = null;

        for (RecommendMatchModel.DataEntity entity : matchList) {
            // indexOf keeps each name once, at its first position. Example: leagues A, B, A, C, D
            // give [A, B, C, D].
            if (leagueNames.indexOf(entity.getLeagueName()) != -1) {
                continue;
            }
            leagueNames.add(entity.getLeagueName());
        }

        // With zero or one league there is nothing to choose between, so the filter bar is hidden.
        if (leagueNames.size() < 2) {
            mFilterLayout.setVisibility(View.GONE);
            return;
        }
        mFilterLayout.setVisibility(View.VISIBLE);
        // Rebuilding the tabs resets the visible selection to the "all" tab.
        mMatchAllTv.setSelected(true);
        mMatch1Tv.setSelected(false);
        mMatch2Tv.setSelected(false);
        mMatch3Tv.setSelected(false);

        mMatch1Tv.setText(leagueNames.get(0));
        mMatch2Tv.setText(leagueNames.get(1));

        if (leagueNames.size() > 2) {
            mMatch3Tv.setText(leagueNames.get(2));
            mMatch3Tv.setVisibility(View.VISIBLE);

        } else {
            mMatch3Tv.setVisibility(View.GONE);
        }

        // Example: [A, B, C, D] shows tabs A, B, C plus "more", while [A, B, C] shows three tabs
        // without "more".
        mMatchMoreTv.setVisibility(leagueNames.size() > 3 ? View.VISIBLE : View.GONE);
    }


    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatchRecommendAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);

        // A blank header 12 dp tall in R.color.diver spaces the first row from the top.
        View header = new View(getActivity());
        int height = (int) ScreenUtil.dpToPx(getActivity(), 12.0F);
        header
                .setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        header.setBackgroundColor(getResources().getColor(R.color.diver));
        adapter.setHeaderView(header);
    }

    /**
     * 请求赛事列表
     */
    private void requestMatchList() {
        // Requires a current user from MyApplication, whose id becomes the memberId query value.
        String showurl= ApiUrls.matchTjListUrl+"?memberId="+MyApplication.getCurrentUser().getUserId();
        AppLog.logInfo("aaa赛事推介", "url:"+showurl);
        httpUtil.get(showurl,new MatchRecommendCallback(this,getActivity()),RecommendMatchModel.class);
    }

    private void showMoreLeagues() {
        // The popup only has content from the fourth name on, so fewer than four names do nothing.
        if (leagueNames.size() < 4) {
            return;
        }
        // Built on first use after each league rebuild. Later calls reuse it until the leagues change.
        if (moreFilterPopup == null) {
            List<String> moreLeagues = new ArrayList<>();
            // Starts at index 3 to skip the names already on the tabs; for [A, B, C, D] the popup
            // lists only D.
            for (int i = 3; i < leagueNames.size(); i++) {
                moreLeagues.add(leagueNames.get(i));
            }
            moreFilterPopup = new HotTopicPopWin2(getActivity(), moreLeagues);
            moreFilterPopup.setOnFilterSelectListener(new MatchFilterListener(this));
        }
        // The current selection is passed on every show, including when the popup is reused.
        moreFilterPopup.addFilter(selectedLeague);
        moreFilterPopup.show(mLineView);
    }

    @Override
    public void loadData() {
        requestMatchList();
    }

    @Override
    public void markVisible() {
        // Each call builds a new adapter and header, then requests the list.
        super.markVisible();
        setupRecyclerView();
        requestMatchList();
    }

    @OnClick({R.id.recommend_match_all_tv, R.id.recommend_match_1_tv, R.id.recommend_match_2_tv, R.id.recommend_match_3_tv, R.id.recommend_match_more_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_match_all_tv:
                //全部
                selectedLeague = "";
                selectFilterView(v);
                applyLeagueFilter();
                break;
            case R.id.recommend_match_1_tv:
                //赛事1
                selectedLeague = mMatch1Tv.getText().toString();
                selectFilterView(v);
                applyLeagueFilter();
                break;
            case R.id.recommend_match_2_tv:
                //赛事2
                selectedLeague = mMatch2Tv.getText().toString();
                selectFilterView(v);
                applyLeagueFilter();
                break;
            case R.id.recommend_match_3_tv:
                //赛事3
                selectedLeague = mMatch3Tv.getText().toString();
                selectFilterView(v);
                applyLeagueFilter();
                break;
            case R.id.recommend_match_more_tv:
                //更多
                showMoreLeagues();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterPopup = new LoadingStateView.Builder(getActivity()).build();
        filterPopup.setRetryListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated through the loading-state view, so onCreate must have built that view first.
        mView = filterPopup.inflateState(R.layout.fragment_recommend_match, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void applyLeagueFilter() {
        //过滤数据
        filteredMatches.clear();
        // An empty league keeps every match; otherwise only entries whose league name equals it
        // exactly are kept.
        if (TextUtils.isEmpty(selectedLeague)) {
            //未选择，全部显示
            filteredMatches.addAll(matchList);
        } else {
            for (RecommendMatchModel.DataEntity entity : matchList) {
                if (selectedLeague.equals(entity.getLeagueName())) {
                    filteredMatches.add(entity);
                }
            }
        }
        // The adapter is emptied and refilled, then fully refreshed.
        adapter.clear();
        adapter.addItems(filteredMatches);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {
        requestMatchList();
    }


    /**
     * Deselects the four tabs, then selects v. A null v leaves none selected, and the "more" tab
     * is never touched.
     */
    void selectFilterView(View v) {
        mMatchAllTv.setSelected(false);
        mMatch1Tv.setSelected(false);
        mMatch2Tv.setSelected(false);
        mMatch3Tv.setSelected(false);
        if (v != null) {
            v.setSelected(true);
        }
    }
}
