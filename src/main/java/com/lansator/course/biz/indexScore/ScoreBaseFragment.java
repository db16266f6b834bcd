/*
 * Shows a paged, pull-to-refresh list of match scores under a row of filter tabs, and lets a
 * logged-in user follow or unfollow a match from a row. Every reload goes through requestData,
 * which picks an endpoint from the tab type and hands page, date, tab value, keyword and filter
 * ids to MatchScoresPresenter. Results come back through onMatchScoresLoaded or
 * onScheduleScoresLoaded, which fill the shared items list rendered by ScoreListAdapter. pageIndex
 * is the shared paging state: filters and refresh set it to 1, load-more increments it, and a
 * failed later page steps it back. Follow requests stash the clicked row's position and prior
 * state for onAttentionResult.
 */
package com.lansator.course.biz.indexScore;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.stetho.common.LogUtil;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.indexScore.adapter.ScoreListAdapter;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.course.model.scoreIndex.MatchScoresModel;
import com.lansator.course.model.score.ScheduleScoreModel;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.ClickListener;
import com.lansator.course.widget.LoadMoreRecyclerView;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.course.widget.TabIconBuilder;
import com.lansator.course.widget.dialog.LoadingDialog;
import com.lansator.course.widget.uiHandler.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 比分列表的基础Fragment
 */
public class ScoreBaseFragment extends BaseFragment implements View.OnClickListener, MatchScoresContract.AttentionCallback, MatchScoresContract.MatchScoresCallback, MatchScoresContract.ScheduleScoreCallback, ClickListener<View> {

    public static final String ACTION_SCORE_BROADCAST = "com.lansator.ScoreBroadcast";

    @BindView(R.id.MultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.score_recycler)
    LoadMoreRecyclerView mScoreRecycler;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.container)
    FrameLayout container;

    ScoreListAdapter scoreAdapter;
    /**
     * Backing list shared with ScoreListAdapter; the load callbacks fill it, and onClick and
     * onAttentionResult index into it by row position.
     */
    protected List<MatchScoresItem> items;


    View placeholderView;
    boolean loadingFlag;

    protected String matchDate = null;
    protected String searchKeyword = null;
    protected String statusFilter = null;
    protected String leagueFilter = null;
    protected String tabValue = null;
    protected String dateFilter = "";
    protected String sortFilter = "";
    /**
     * Page number sent with each request, starting at 1.
     */
    protected int pageIndex = 1;
    /**
     * View type stamped on every fetched match row; schedule results also get one header row of
     * view type 1.
     */
    public int itemViewType = 0;

    MatchScoresPresenter scoreRequest;

    /**
     * Set by requestAttention so onAttentionResult knows the row's state before the request.
     */
    boolean pendingAttention;
    String pendingMatchId;
    MatchScoresItem selectedItem;
    int selectedPosition;

    /**
     * the url for request
     */
    String requestUrl;

    /**
     * updateFilter sets both to the same ids, resetFilters nulls both, and both are sent with
     * every request.
     */
    String filterIds;
    String filterIdsCopy;

    /**
     * Selects the endpoint in requestData (1 to 4); loadData overwrites it with getTabType().
     */
    int tabType = 1;

    int[] tabIcons = {R.drawable.score_all, R.drawable.score_icon_y, R.drawable.score_majorleague, R.drawable.score_minorleague};
    /**
     * Paired by index with tabIcons; initViews uses the five-entry set below instead whenever
     * getTabType() returns 1.
     */
    Object[] tabValues = {-1, 2, 1, 0};

    int[] tabIconsWithRank = {R.drawable.score_all, R.drawable.data_icon_tj, R.drawable.data_icon_rm, R.drawable.score_majorleague, R.drawable.score_minorleague};
    Object[] tabValuesWithRank = {-1, 3, 2, 1, 0};

    LoadingDialog loadingDialog;
    int[] extraTabIcons = {R.drawable.score_icon_lb, R.drawable.score_icon_lb3};

    /**
     * Returns 1 here, so this class uses the five-tab set and the SCORE_LIST endpoint; subclasses
     * can override it.
     */
    public int getTabType() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_scorebase, container, false);
        ButterKnife.bind(this, view);

        // initViews ends by starting the first load, so binding must happen before it.
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {

        loadingDialog = new LoadingDialog(getActivity());
        scoreRequest = new MatchScoresPresenter();

        mMultipleStatusView.setOnRetryClickListener(this);

        container.setVisibility(View.VISIBLE);
        LogUtil.d("aaaaa", ">>>>>>" + getTabType());
        TabIconBuilder builder = new TabIconBuilder(this);
        // Icons and values are passed as parallel arrays of equal length, five with getTabType()
        // == 1 and four otherwise.
        builder.attach(getActivity(), container).
                setTabs(getTabType() == 1 ? tabIconsWithRank : tabIcons, getTabType() == 1 ? tabValuesWithRank : tabValues).
                setExtraIcons(extraTabIcons);

        setupPtrHeader(mPtrFrameLayout);

        items = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        scoreAdapter = new ScoreListAdapter(getActivity(), items, this);
        mScoreRecycler.setLayoutManager(manager);
        mScoreRecycler.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener(this);

        mPtrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start a refresh only when the list cannot scroll further up.
                return isListAtTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page 1, so the load callback clears items before adding.
                pageIndex = 1;
                loadData();
            }
        });

        mScoreRecycler.setFreshListener(new LoadMoreRecyclerView.OnFreshListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page; success appends, and failure decrements pageIndex, e.g.
                // page 3 failing returns it to 2 so the next load-more asks for 3 again.
                pageIndex++;
                loadData();

            }
        });

        loadData();
    }

    /**
     * Installs AbPtrHander as both header view and UI handler so it receives pull progress; a null
     * frame is ignored.
     */
    protected void setupPtrHeader(PtrFrameLayout frameLayout) {
        if (frameLayout != null) {
            AbPtrHander header = new AbPtrHander(getActivity());
            frameLayout.setHeaderView(header);
            frameLayout.addPtrUIHandler(header);
        }
    }


    /**
     * 刷新日期
     */
    public void setDateFilter(String date) {
        // Keeps the date in dateFilter and reloads page 1 with it as matchDate.
        this.dateFilter = date;
        setMatchDate(date);
    }

    public void setLeagueFilter(String league) {
        // The value is stored as searchKeyword and page 1 is reloaded.
        this.searchKeyword = league;
        this.pageIndex = 1;
        loadData();
    }


    public void updateFilter(String ids) {
        pageIndex = 1;
        this.filterIds = ids;
        this.filterIdsCopy = this.filterIds;
        requestData(getTabType());
    }

    /**
     * 重置筛选条件并设置类型
     */
    public void resetFilters(int tabType) {
        // Clears ids, date and keyword without reloading; the next load must be started by the
        // caller, and loadData will replace tabType with getTabType().
        this.filterIds = this.filterIdsCopy = this.matchDate = this.searchKeyword = null;
        this.tabType = tabType;
        LogUtil.d("aaaa>>>>>>>>", tabType);
    }

    /**
     * 根据比分tab请求相应数据
     */
    public void loadData() {
        this.tabType = getTabType();
        requestData(tabType);
    }

    private void setMatchDate(String date) {
        this.pageIndex = 1;
        this.matchDate = date;
        requestData(getTabType());
    }

    /**
     * A tabType outside 1 to 4 keeps the previous requestUrl. pageIndex is sent as a decimal
     * string, e.g. 2 becomes "2".
     */
    private void requestData(int tabType) {
        switch (tabType) {
            case 1:
                requestUrl = ApiUrls.SCORE_LIST;
                break;
            case 2:
                requestUrl = ApiUrls.SCORE_LIST_ALT;
                break;
            case 3:
                requestUrl = ApiUrls.SCHEDULE_SCORES;
                break;
            case 4:
                requestUrl = ApiUrls.FOLLOWED_SCORES;
                break;
        }
        // Only the first page shows the full-screen loading state; later pages load beneath the
        // visible list.
        if (pageIndex == 1)
            mMultipleStatusView.showLoading();
        // 类型3走赛程比分请求
        if (tabType == 3) {
            // Type 3 uses the schedule call, which takes no URL and reports to
            // onScheduleScoresLoaded.
            scoreRequest.loadSchedule(getActivity(), this, pageIndex + "", matchDate, tabValue, searchKeyword, filterIds, filterIdsCopy);
        } else {
            scoreRequest.loadScores(getActivity(), this, requestUrl, pageIndex + "", matchDate, tabValue, searchKeyword, filterIds, filterIdsCopy);
        }
    }

    public boolean isListAtTop() {
        if (mScoreRecycler != null) {
            // A direction of -1 tests upward scrolling, so false means the list is at its top; a
            // missing view also counts as at top.
            return !ViewCompat.canScrollVertically(mScoreRecycler, -1);
        }
        return true;
    }


    @Override
    public void onClick(View v) {

        // 列表项的tag保存其位置
        if (v.getId() != R.id.default_load_error_text) {
            selectedPosition = (Integer) v.getTag();
            selectedItem = items.get(selectedPosition);
        }
        switch (v.getId()) {
            case R.id.sore_rl://赛事列表关注
                // When checkLogin returns false, no follow request is sent.
                if (!LoginChecker.checkLogin(getActivity())) {
                    return;
                }
                requestAttention(selectedItem.isAttention(), selectedItem.getMatchId() + "");
                break;
            case R.id.default_load_error_text://错误重试
                pageIndex = 1;
                loadData();
                break;
        }

    }

    /**
     * 关注或取消关注比赛
     */
    private void requestAttention(boolean isAttention, String matchId) {
        // The current followed state picks the endpoint: true sends the cancel request, false the
        // add request. The dialog stays up until onAttentionResult dismisses it.
        pendingAttention = isAttention;
        pendingMatchId = matchId;
        String url = isAttention ? ApiUrls.CANCEL_ATTENTION : ApiUrls.ADD_ATTENTION;
        loadingDialog.show();
        scoreRequest.changeAttention(getActivity(), url, matchId, this);
    }


    /**
     * 根据类型重新加载数据
     */
    @Override
    public void onItemClick(View v) {
        // The clicked view's Integer tag becomes the tab value, sent as a string, and the list
        // restarts at page 1.
        this.tabValue = String.valueOf(((Integer) v.getTag()).intValue());
        this.pageIndex = 1;
        loadData();
    }

    @Override
    public void onMatchScoresLoaded(boolean success, String msg, MatchScoresModel data) {
        // Content is shown first and then replaced below by the empty or error view where needed.
        mPtrFrameLayout.refreshComplete();
        mMultipleStatusView.showContent();
        if (success) {
            if (data != null) {
                if (data.getCode() == 1 && data.getData() != null) {
                    if (data.getData().size() > 0) {
                        // Page 1 replaces the list; later pages append.
                        if (pageIndex == 1) {
                            items.clear();
                        }
                        for (MatchScoresItem item : data.getData()) {
                            item.setViewType(itemViewType);
                            items.add(item);
                        }
                        scoreAdapter.setTabType(tabType);
                        // The server's has-next-page flag decides whether load-more stays enabled.
                        mScoreRecycler.setRefres(data.isIsHasNextPage());
                        scoreAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page leaves the list and the load-more state untouched.
                        if (pageIndex == 1) {
                            mScoreRecycler.setRefres(false);
                            mMultipleStatusView.showEmpty();
                        }
                    }
                } else {
                    mMultipleStatusView.showEmpty();
                }
            } else {
                mMultipleStatusView.showError();
            }
        } else {
            // A failed later page rolls pageIndex back and keeps the list; only a failed first
            // page shows the error view.
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                mMultipleStatusView.showError();
            }
        }
    }

    @Override
    public void onScheduleScoresLoaded(boolean success, String msg, ScheduleScoreModel data) {
        mPtrFrameLayout.refreshComplete();
        if (success) {
            if (data != null) {
                if (data.getCode() == 1 && data.getData() != null) {
                    if (data.getData().getMatchList() != null) {
                        if (data.getData().getMatchList().size() > 0) {
                            mMultipleStatusView.showContent();
                            // On page 1 a header row of view type 1 holding the response date goes
                            // first, followed by the matches.
                            if (pageIndex == 1) {
                                items.clear();
                                //添加日期显示
                                MatchScoresItem timeItem = new MatchScoresItem();
                                timeItem.setViewType(1);
                                timeItem.setTimes(data.getData().getDate());
                                items.add(timeItem);
                            }
                            for (MatchScoresItem item : data.getData().getMatchList()) {
                                item.setViewType(itemViewType);
                                items.add(item);
                            }
                            scoreAdapter.setTabType(tabType);
                            mScoreRecycler.setRefres(data.isIsHasNextPage());
                            scoreAdapter.notifyDataSetChanged();
                        } else {
                            if (pageIndex == 1) {
                                mScoreRecycler.setRefres(false);
                                mMultipleStatusView.showEmpty();
                            }
                        }
                    } else {
                        mMultipleStatusView.showEmpty();
                    }
                } else {
                    mMultipleStatusView.showEmpty();
                }
            } else {
                // A null response shows the empty view here, whereas the scores callback shows the
                // error view for it.
                mMultipleStatusView.showEmpty();
            }
        } else {
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                mMultipleStatusView.showError();
            }
        }
    }

    @Override
    public void onAttentionResult(boolean success, String msg, ABaseModel data) {
        loadingDialog.dismiss();
        if (success) {
            // Status 1 marks the change as applied; the server message is toasted for any
            // successful call, even when status is not 1.
            if (data.getStatus() == 1) {
                if (tabType == 4) {
                    // On tab type 4 the row at the stored position is removed; on other tabs its
                    // flag is set to the opposite of the stashed state.
                    items.remove(selectedPosition);
                } else {
                    items.get(selectedPosition).setAttention(!pendingAttention);
                    boolean wasAttention = pendingAttention;
                }
                scoreAdapter.notifyDataSetChanged();
            }
            ToastHelper.getInstance(getActivity()).showToast(data.getMsg());
        }
    }
}
