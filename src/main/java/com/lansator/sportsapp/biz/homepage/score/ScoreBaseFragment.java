/*
 * Shows a paged list of match scores whose request endpoint depends on scoreType, with follow
 * toggling, live score pushes and chat room flags. reloadData or requestScores sends a request
 * through ScoreDataSource. The reply arrives in onMatchScoresResult, or in onScheduleResult for
 * type 3, which replaces or extends matchList, a list shared with MatchScoresAdapter, and then
 * asks for chat rooms. Following or unfollowing stores pending state, and onBaseResult applies it
 * and posts a ScoreEvbus that every registered fragment handles in onScoreEvent. initViews, run
 * from onCreateView, creates apiHelper, matchList and adapter, so requests and callbacks depend on
 * the view having been created.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.score.MatchScoresAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.BalanceInfo;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ChatMatchMolde;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.model.evbus.ScoreEvbus;
import com.lansator.sportsapp.model.push.JPushExtraData;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.model.score.ScheduleScoreModel;
import com.lansator.sportsapp.util.FloatingActionMenuBuilder;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreBaseFragment extends BaseFragment implements BalanceInfo,
        View.OnClickListener, ValueCallback2<View>, ScoreCallbacks.MatchScoresCallback, ScoreCallbacks.ScheduleCallback,
        ScoreCallbacks.BaseModelCallback, RefreshLayout.OnRefreshListener, ScoreCallbacks.ChatMatchCallback {

    public static final String ACTION_SCORE_BROADCAST = "com.lansator.ScoreBroadcast";

    /**
     * Page number sent as a string; refresh and filters reset it to 1, and a failed later page is
     * rolled back so the next attempt asks for the same page again.
     */
    protected int page = 1;
    /**
     * Copied onto every fetched item; schedule headers get their own view type, 1.
     */
    public int viewType = 0;
    protected String searchKey = null;
    protected String leagueId = null;
    protected String countryId = null;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Picks the endpoint in requestScores; onPushData acts only when it is 1, and onBaseResult
     * treats 4 as the followed list, where unfollowing removes the row.
     */
    int scoreType = 1;
    Handler mainHandler = new Handler();
    /**
     * 比分的最新推送数据，会实时更新显示在列表中
     */
    Handler scoreHandler = new ScorePushHandler(this);
    /**
     * 显示菜单
     */
    boolean showContainer;
    int[] tabIcons = {R.drawable.score_all, R.drawable.score_icon_y, R.drawable.score_majorleague, R.drawable.score_minorleague};
    /**
     * Tags paired index by index with tabIcons for the floating menu; type 1 uses the five-entry
     * allTabIcons and allTabArgs pair instead.
     */
    Object[] tabArgs = {99, 2, 1, 0};
    int[] allTabIcons = {R.drawable.score_all, R.drawable.data_icon_tj, R.drawable.data_icon_rm, R.drawable.score_majorleague, R.drawable.score_minorleague};
    Object[] allTabArgs = {99, 3, 2, 1, 0};
    int[] emptyIcons = {R.drawable.score_icon_lb, R.drawable.score_icon_lb3};
    View placeholderView;
    /**
     * 赛程比分的数据
     */
    protected List<MatchScoresItem> matchList;
    MatchScoresAdapter adapter;
    LoadingDialog3 progressDialog;

    /**
     * Follow-toggle state: onClick sets position and selectedItem from the row tag,
     * toggleAttention sets pendingUnfollow and pendingMatchId, and onBaseResult reads all of them.
     */
    MatchScoresItem selectedItem;
    boolean pendingUnfollow;
    String pendingMatchId;
    String apiPath;
    String teamFilter;
    String filterKey;
    int position;

    @BindView(R.id.sport_noData)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mScoreRecycler)
    LoadMoreRecyclerView mScoreRecycler;

    protected String dateFilter = "";
    protected String sortKey = "";
    ScoreDataSource apiHelper;

    /**
     * Returns dateFilter, which is empty until filterByDate sets it.
     */
    @Override
    public String getAvailableBalance() {
        return dateFilter;
    }

    /**
     * Returns sortKey, which stays empty because no code shown here assigns it.
     */
    @Override
    public String getFrozenBalance() {
        return sortKey;
    }

    @Override
    public void onBaseResult(boolean success, String tag, ABaseModel baseModel) {
        progressDialog.dismiss();
        if (success) {
            if (baseModel.getStatus() == 1) {
                if (scoreType != 4) {// 关注状态
                    if (pendingUnfollow) {
                        EventBus.getDefault().post(new ScoreEvbus(false, pendingMatchId));
                        matchList.get(position).setAttention(false);
                    } else {
                        matchList.get(position).setAttention(true);
                        EventBus.getDefault().post(new ScoreEvbus(true, pendingMatchId));
                    }
                } else {
                    matchList.remove(position);
                    EventBus.getDefault().post(new ScoreEvbus(false, pendingMatchId));
                }
                adapter.notifyDataSetChanged();
            }
            ToastUtil.getInstance(getActivity()).show(baseModel.getMsg());
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        reloadData();
    }

    public void reloadData() {
        scoreType = getScoreType();
        requestScores(scoreType);
    }

    public void requestScores(int scoreType) {
        // A type outside 1–6 leaves apiPath as it was from the previous request.
        switch (scoreType) {
            case 1:
                apiPath = ApiUrls.matchListV6LivePath;
                break;
            case 2:
                apiPath = ApiUrls.matchListV6ResultPath;
                break;
            case 3:
                //赛程
                apiPath = ApiUrls.matchListV6SchedulePath;
                break;
            case 4:
                //关注
                apiPath = ApiUrls.matchListV6AttentionPath;
                break;
            case 5:
                apiPath = ApiUrls.matchListV6LiveUrl;
                break;
            case 6:
                apiPath = ApiUrls.matchListV6MainPath;
                break;
        }
        // Only first-page loads cover the list with the loading view; later pages load while the
        // content stays visible.
        if (page == 1) {
            mMultipleStatusView.showLoading();
        }
        // Type 3 has its own fetch, which does not use apiPath and replies through
        // onScheduleResult.
        if (scoreType == 3) {
            apiHelper.fetchScheduleScores(getActivity(), this, "" + page,
                    searchKey, countryId, leagueId, filterKey, teamFilter);
        } else {
            apiHelper.fetchMatchScores(getActivity(), this, apiPath, "" + page,
                    searchKey, countryId, leagueId, filterKey, teamFilter);
        }
    }

    @Override
    public void onClick(View view) {
        // Every clicked view except the error text and the menu button must carry its row index as
        // an Integer tag, or the cast fails.
        if (view.getId() != R.id.default_load_error_text
                && view.getId() != R.id.actuary_buy_tv) {
            position = ((int) view.getTag());
            selectedItem = matchList.get(position);
        }
        switch (view.getId()) {
            // Both row areas do the same thing: if the login check passes, follow or unfollow the
            // tapped match.
            case R.id.soretwo_rl:
                if (NavigationHelper.checkLogin(getActivity())) {
                    toggleAttention(selectedItem.isAttention(),
                            String.valueOf(selectedItem.getMatchId()));
                }

                break;
            case R.id.sore_rl:
                if (NavigationHelper.checkLogin(getActivity())) {
                    toggleAttention(selectedItem.isAttention(),
                            String.valueOf(selectedItem.getMatchId()));
                }
                break;
            case R.id.default_load_error_text:
                page = 1;
                reloadData();
                break;
            case R.id.actuary_buy_tv:
                // 弹出浮动菜单
                showContainer = true;
                container.setVisibility(View.VISIBLE);
                reloadData();
                break;
        }
    }

    private void toggleAttention(boolean isAttention, String matchId) {
        // Saved before the request because onBaseResult receives only the server model, not which
        // match or action it answers.
        pendingUnfollow = isAttention;
        pendingMatchId = matchId;

        progressDialog.show();
        // An already followed match goes to the delete path, any other to the add path.
        String path = isAttention ? ApiUrls.delMatchAttentionsPath : ApiUrls.addMatchAttentionsPath;
        apiHelper.fetchBaseModel(getActivity(), path,
                matchId, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_new_scorebase, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again when the view is rebuilt, while unregistering happens only in
        // onDestroy, so registering twice has to be avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        return view;
    }

    /**
     * Default list type, live scores; it decides the endpoint in reloadData and the menu items in
     * initViews.
     */
    public int getScoreType() {
        return 1;
    }

    public int getDefaultType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        page = 1;
        reloadData();
    }

    /**
     * Clears the team, search and league filters but keeps countryId and dateFilter, and sends no
     * request.
     */
    public void resetFilters(int scoreType) {
        teamFilter = null;
        filterKey = null;
        searchKey = null;
        leagueId = null;
        this.scoreType = scoreType;
        AppLog.logInfo("aaaa>>>>>>>>", this.scoreType);
    }

    private void initViews() {
        progressDialog = new LoadingDialog3(getActivity());
        apiHelper = new ScoreDataSource();
        mMultipleStatusView.setOnRetryClickListener(this);
        // 构建一个浮动菜单按钮容器
        container.setVisibility(View.VISIBLE);
        AppLog.logInfo("aaaaa", ">>>>>>" + getScoreType());
        FloatingActionMenuBuilder builder = new FloatingActionMenuBuilder(this);
        // Type 1 gets the five-item menu, every other type the four-item one.
        builder.attach(getActivity(), container)
                .addItemsWithTags(getScoreType() == 1 ? allTabIcons : tabIcons, getScoreType() == 1 ? allTabArgs : tabArgs)
                .addIcons(emptyIcons);
        //设置刷新监听接口
        mRefreshLayout.setOnRefreshListener(this);
        //设置是否可以下拉刷新
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshCondition(this));
        // The same list instance is handed to the adapter and only changed in place afterwards, so
        // notifyDataSetChanged is enough to show updates.
        matchList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        adapter = new MatchScoresAdapter(getActivity(), matchList, this);
        mScoreRecycler.setLayoutManager(mLayoutManager);
        mScoreRecycler.setAdapter(adapter);
        adapter.setCallback(this);
        mScoreRecycler.setFreshListener(new ScoreLoadMoreListener(this));
    }

    /**
     * 监听整个列表是否滑动到顶部
     */
    public boolean canScrollUp() {
        // A negative direction asks whether the list can still scroll toward its top; a missing
        // recycler counts as scrollable.
        if (mScoreRecycler != null) {
            return ViewCompat.canScrollVertically(mScoreRecycler, -1);
        } else {
            return true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushData(JPushExtraData data) {
        // Pushes apply only to the live list (type 1), only when rows exist and only for
        // "ChangeScore" messages; each parsed entry goes to scoreHandler as its own message under
        // the key "Data".
        if (scoreType != 1)
            return;
        if (matchList == null || matchList.size() <= 0)
            return;
        if (!TextUtils.equals(data.getMessage(), "ChangeScore")) {
            return;
        }
        List<MatchScorePushData> pushDataList = JsonHelper.parseList(data.getContent(), MatchScorePushData.class);

        for (MatchScorePushData pushData : pushDataList) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", pushData);
            msg.setData(bundle);
            scoreHandler.sendMessage(msg);
        }
    }

    public void delayedRefresh(int type) {
        // After 300ms on the main thread, runs a ViewTypeUpdater with the given type.
        mainHandler.postDelayed(new ViewTypeUpdater(this, type),
                300);
    }

    /**
     * 过滤球队
     */
    public void filterByTeam(String teamName) {
        page = 1;
        // The team name goes out twice, as both of the last two request arguments.
        filterKey = teamName;
        teamFilter = filterKey;
        requestScores(getScoreType());
    }

    private void search(String title) {
        page = 1;
        searchKey = title;
        requestScores(getScoreType());
    }

    /**
     * 过滤日期
     */
    public void filterByDate(String title) {
        // The date is also sent as the search keyword, through search.
        dateFilter = title;
        search(dateFilter);
    }

    /**
     * 过滤联赛
     */
    public void filterByLeague(String leagueId) {
        // This path goes through reloadData, which refreshes scoreType, while the team and date
        // filters call requestScores(getScoreType()) and leave the field unchanged.
        this.leagueId = leagueId;
        page = 1;
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreEvent(ScoreEvbus scoreEvbus) {
        if (matchList != null) {
            for (MatchScoresItem bean : matchList) {
                // Matches compare as strings; this fragment also receives its own posts, which
                // only set the flag onBaseResult has already set.
                if (String.valueOf(bean.getMatchId()).equals(scoreEvbus.getMatchId())) {
                    bean.setAttention(scoreEvbus.isAttention());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按所选分类筛选并重新加载
     */
    @Override
    public void onValue(View v) {
        // The tapped view's Integer tag becomes countryId, and the list reloads from page 1.
        countryId = String.valueOf((int) v.getTag());
        page = 1;
        reloadData();
    }

    @Override
    public void onMatchScoresResult(boolean success, String tag, MatchScoresModel matchScoresModel) {
        // Stops the refresh spinner; content is shown before the result is checked, so a failed
        // first page leaves the content view showing.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mMultipleStatusView.showContent();
        }
        if (success) {
            if (matchScoresModel != null) {
                if (matchScoresModel.getCode() == 1
                        && matchScoresModel.getData() != null) {
                    if (matchScoresModel.getData().size() > 0) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            matchList.clear();
                        }
                        for (MatchScoresItem bean : matchScoresModel.getData()) {
                            bean.setViewType(viewType);
                            matchList.add(bean);
                        }
                        if (adapter != null && mScoreRecycler != null) {
                            adapter.setScoreType(scoreType);
                            // Passes the server's has-next flag so the recycler knows whether to
                            // allow loading another page.
                            mScoreRecycler.setRefres(matchScoresModel.isIsHasNextPage());
                            adapter.notifyDataSetChanged();
                            requestChatMatch();
                        }
                    } else {
                        // An empty later page changes nothing; an empty first page turns off
                        // loading more and shows the empty view, with a no-followed-matches
                        // message on type 4.
                        if (page == 1) {
                            mScoreRecycler.setRefres(false);
                            if (getScoreType() == 4) {
                                mMultipleStatusView.showEmptyMessage("您还没关注赛事");
                            } else {
                                mMultipleStatusView.showEmpty();
                            }
                        }
                    }
                } else {
                    // A code other than 1 or missing data shows the empty view on any page.
                    mMultipleStatusView.showEmpty();
                }
            } else {
                mMultipleStatusView.showError();
            }
        } else if (page > 1) {
            // A failed later page decrements page, so the next scroll asks for the same page
            // again.
            page--;
        }
    }

    @Override
    public void onScheduleResult(boolean success, String tag, ScheduleScoreModel scheduleScoreModel) {
        mRefreshLayout.setRefreshing(false);
        if (success) {
            if (scheduleScoreModel != null && scheduleScoreModel.getCode() == 1
                    && scheduleScoreModel.getData() != null
                    && scheduleScoreModel.getData().getMatchList() != null) {
                if (scheduleScoreModel.getData().getMatchList().size() > 0) {
                    mMultipleStatusView.showContent();
                    if (page == 1) {
                        matchList.clear();
                        // On page 1, a header item with view type 1 carrying the schedule date
                        // goes in ahead of the matches.
                        MatchScoresItem bean = new MatchScoresItem();
                        bean.setViewType(1);
                        bean.setTimes(scheduleScoreModel.getData().getDate());
                        matchList.add(bean);
                    }
                    for (MatchScoresItem bean : scheduleScoreModel.getData()
                            .getMatchList()) {
                        bean.setViewType(viewType);
                        matchList.add(bean);
                    }
                    adapter.setScoreType(scoreType);
                    mScoreRecycler.setRefres(scheduleScoreModel.isIsHasNextPage());
                    adapter.notifyDataSetChanged();
                    requestChatMatch();
                } else {
                    if (page == 1) {
                        mScoreRecycler.setRefres(false);
                        mMultipleStatusView.showEmpty();
                    }
                }
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else if (page > 1) {
            // Unlike onMatchScoresResult, a failed first page here shows the error view.
            page--;
        } else {
            mMultipleStatusView.showError();
        }
    }

    /**
     * 获取进入聊天室的ID集合
     */
    private void requestChatMatch() {
        // Sent after each non-empty page and checked against the whole list.
        apiHelper.fetchChatMatch(getActivity(), "/api.php/getChatMatch", this);
    }

    @Override
    public void onChatMatchResult(boolean success, String tag, ChatMatchMolde chatMatchModel) {
        // Success here means code 0, not 1 as in the list replies; matching items are flagged with
        // their room id, and flags already set are never cleared.
        if (success && chatMatchModel != null && chatMatchModel.getCode() == 0) {
            for (MatchScoresItem matchScoresItem : matchList) {
                String tags = String.valueOf(matchScoresItem.getMatchId());
                for (ChatMatchMolde.DataBean dataBean : chatMatchModel.getData()) {
                    if (tags != null) {
                        if (tags.equals(dataBean.getMatchId())) {
                            matchScoresItem.setChatRoom(true);
                            matchScoresItem.setChatroomId(dataBean.getChatroomId());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
