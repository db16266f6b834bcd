/*
 * Lists experts with three filter popups, either for all experts or for the member's own experts,
 * depending on the type argument. onCreate reads the type and builds the loading-state wrapper,
 * and onCreateView binds the views and wraps the list. markVisible builds the adapter and sends
 * two requests: the expert list and the filter options. The filter response feeds applyFilterData,
 * which builds the popups. The current matchType, orderType and league values go into each
 * all-experts request, and retry and loadData repeat both requests.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertFmModle;
import com.lansator.sportsapp.model.recommend.RecommendFilterModel;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家推荐
 */
public class ExpertRecommendFragment extends ExpertBaseFragment implements LoadingStateView.OnRetryListener {

    ExpertRecommendAdapter adapter;

    /**
     * Stays null until the filter options arrive.
     */
    HotTopicPopWin2 lotteryFilterPopup;
    HotTopicPopWin2 leagueFilterPopup;
    HotTopicPopWin2 sortFilterPopup;

    @BindView(R.id.recommend_expert_line_view)
    View mLineView;
    @BindView(R.id.recommend_filter_lottery_layout)
    LinearLayout mFilterLotteryLayout;
    @BindView(R.id.recommend_filter_league_layout)
    LinearLayout mFilterLeagueLayout;
    @BindView(R.id.recommend_filter_sort_layout)
    LinearLayout mFilterSortLayout;
    @BindView(R.id.recommend_expert_recycler_view)
    RecyclerView mRecyclerView;
    private View mView;
    private Unbinder mUnbinder;

    /**
     * Built in onCreate, before any view exists; its retry action calls onRetry.
     */
    LoadingStateView filterPopup;

    List<RecommendFilterModel.FilterListEntity> matchList = new ArrayList<>();
    List<RecommendFilterModel.FilterListEntity> orderList = new ArrayList<>();
    private List<RecommendFilterModel.FilterListEntity> leagueList = new ArrayList<>();

    /**
     * Query values for the all-experts request. "0", "0" and an empty league are the values sent
     * before any filter is picked.
     */
    String matchType = "0";
    String orderType = "0";
    String league = "";
    @BindView(R.id.recommend_filter_layout)
    LinearLayout mFilterLayout;

    /**
     * Read from the arguments in onCreate; it chooses which URL requestExpertList builds.
     */
    private int type = TYPE_ALL;
    public static final String ARG_PARAMS_TYPE = "params_type";
    /**
     * 全部
     */
    public static final int TYPE_ALL = 0;
    /**
     * 我的专家
     */
    public static final int TYPE_MEMBER = 1;


    /**
     * onCreate reads the type from the arguments this factory sets.
     */
    public static ExpertRecommendFragment newInstance(int type) {
        ExpertRecommendFragment fragment = new ExpertRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAMS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces all three lists with the server's, then builds each popup from the entry names in
     * list order. Popup position i therefore matches list entry i. A repeat call builds new popups
     * and drops the old ones.
     */
    void applyFilterData(RecommendFilterModel.DataEntity tagEntities) {
        matchList = tagEntities.getMatchList();
        leagueList = tagEntities.getLeagueList();
        orderList = tagEntities.getOrderList();


        List<String> matchTypes = new ArrayList<>();
        List<String> leagues = new ArrayList<>();
        List<String> order = new ArrayList<>();

        for (RecommendFilterModel.FilterListEntity entity : matchList) {
            matchTypes.add(entity.getName());
        }

        for (RecommendFilterModel.FilterListEntity entity : leagueList) {
            leagues.add(entity.getName());
        }

        for (RecommendFilterModel.FilterListEntity entity : orderList) {
            order.add(entity.getName());
        }

        lotteryFilterPopup = new HotTopicPopWin2(getActivity(), matchTypes);
        leagueFilterPopup = new HotTopicPopWin2(getActivity(), leagues);
        sortFilterPopup = new HotTopicPopWin2(getActivity(), order);

        // Each popup gets its own listener object holding this fragment.
        lotteryFilterPopup.setOnFilterSelectListener(new FilterTypeListener(ExpertRecommendFragment.this));

        leagueFilterPopup.setOnFilterSelectListener(new FilterTextListener(ExpertRecommendFragment.this));

        sortFilterPopup.setOnFilterSelectListener(
            new FilterSelectListener(ExpertRecommendFragment.this));
    }




    /**
     * Runs on every markVisible call, replacing any earlier adapter.
     */
    private void initRecyclerView() {
        adapter = new ExpertRecommendAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    private void loadAll(){
        // The two requests are independent and may return in either order.
        requestExpertList();
        requestFilterList();
    }

    final void requestExpertList() {
        String url = ApiUrls.initProductInfoUrl;


        // Example for TYPE_ALL with the starting values: the base URL plus ?nodeId=<node
        // id>&orderType=0&matchType=0&league=, with an empty league. TYPE_MEMBER uses the
        // today-list URL with only the member id and ignores the filters.
        if(type != TYPE_MEMBER){
            url += ("?nodeId=" + AppConfig.getNodeId())
                    + "&orderType=" + orderType
                    + "&matchType=" + matchType
                    + "&league=" + league;
        }else{
            url = ApiUrls.todayListUrl;
            url += "?memberid=" + AppState.getUserId();
        }

        // The login values are appended with &, which works because both branches already opened
        // the query with ?.
        if (LoginChecker.isLoggedIn() && AppState.user != null) {
            url += ("&cer=" + AppState.user.getCryptoCer()) + "&memberid=" + AppState.getUserId();
        }
        AppLog.logInfo("api", url);
        // The callback receives this fragment and the activity, and ExpertFmModle is the class the
        // response is parsed into.
        httpUtil.get(url, new ExpertListCallback(this,getActivity()),ExpertFmModle.class);
    }

    private void requestFilterList() {
        //请求筛选条件列表
        String url =ApiUrls.searchDropdownListAltUrl;
        httpUtil.get(url, new RecommendFilterCallback(this,getActivity()),RecommendFilterModel.class);
    }

    @Override
    public void loadData() {
        loadAll();
    }


    @Override
    public void markVisible() {
        // The superclass step runs first; then the list is rebuilt and both requests are sent.
        super.markVisible();
        initRecyclerView();
        loadAll();
    }

    @OnClick({R.id.recommend_filter_lottery_layout, R.id.recommend_filter_league_layout,
            R.id.recommend_filter_sort_layout})
    public void onClick(View view) {
        // Each tab opens its own popup, and the tapped view is the one marked selected.
        switch (view.getId()) {
            case R.id.recommend_filter_lottery_layout:
                showFilterPopup(lotteryFilterPopup, view);
                break;
            case R.id.recommend_filter_league_layout:
                showFilterPopup(leagueFilterPopup, view);
                break;
            case R.id.recommend_filter_sort_layout:
                showFilterPopup(sortFilterPopup, view);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to TYPE_ALL when the key is absent, but arguments must be present, as
        // newInstance ensures.
        type = getArguments().getInt(ARG_PARAMS_TYPE, TYPE_ALL);
        filterPopup = new LoadingStateView.Builder(getActivity()).build();
        filterPopup.setRetryListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_recommend_expert, container, false);
        mUnbinder = ButterKnife.bind(this, mView);

        // Must follow the bind call, because bind is what sets mRecyclerView.
        filterPopup.wrapView(mRecyclerView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onRetry() {
        loadAll();
    }

    public void showFilterPopup(HotTopicPopWin2 popup, View target) {
        // A null popup means the filter options have not arrived, so the tap is ignored.
        if (popup != null) {
            // Every popup anchors to mLineView, not to the tapped tab.
            popup.show(mLineView);
            target.setSelected(true);
            // A new dismiss listener holding the tapped tab is attached on every show.
            popup.setOnDismissListener(new PopupDismissListener(ExpertRecommendFragment.this, target));
        }

    }
}
