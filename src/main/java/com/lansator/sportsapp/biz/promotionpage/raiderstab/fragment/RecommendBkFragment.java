/*
 * Loads one JSON payload over HTTP and fills a refreshable page with it: an auto-advancing news
 * ListView and four RecyclerViews for features, two red lists and matches. onCreate builds the
 * state view helper and divider metrics, onCreateView inflates the layout through that helper, and
 * onActivityCreated sets up the RecyclerViews before the first loadData.
 * RecommendBkResponseListener stores the parsed data in mData and calls the bind methods, each of
 * which swaps in a fresh adapter. Pull-to-refresh and the error view's retry both run loadData
 * again.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbViewUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyBkBottomRedAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyBkFeatureAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyBkMatchAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyBkNewsAdapter;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter.StrategyBkTopRedAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendBkFragment extends BaseFragment implements StateViewHelper.StateViewListener,
        AdapterView.OnItemClickListener, RefreshLayout.OnRefreshListener {

    /**
     * Ticker timing: each step animates over 500 ms, and mAutoScrollTask is posted again 2500 ms
     * after that step starts, so the scroll animation ends well before the next post.
     */
    private static final int SCROLL_DURATION_MS = 500;
    private static final int SCROLL_DELAY_MS = 2500;
    @BindView(R.id.newsLv)
    ListView mNewsLv;
    @BindView(R.id.newsEmptyTv)
    TextView mNewsEmptyTv;
    @BindView(R.id.featureRv)
    RecyclerView mFeatureRv;
    @BindView(R.id.redTopRv)
    RecyclerView mRedTopRv;
    @BindView(R.id.redBottomRv)
    RecyclerView mRedBottomRv;
    @BindView(R.id.matchRv)
    RecyclerView mMatchRv;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Created in onCreate and used in onCreateView, so it exists before the view is inflated; the
     * response listener also calls showContent and showError on it.
     */
    StateViewHelper mStatusView;

    /**
     * One list instance reused across loads: bindNews clears and refills it, hands it to the news
     * adapter, and onItemClick reads the same entries.
     */
    List<RecommendBkInfo.ExpressEntity> mExpressList = new ArrayList<>();

    /**
     * Written only by RecommendBkResponseListener after a successful response with data; every
     * bind method reads it, so none may run before it is set.
     */
    RecommendBkInfo.DataEntity mData;
    private int mDividerSize;
    private int mDividerColor;

    /**
     * A single task instance, so removeCallbacks in bindNews can find and drop the pending post
     * before a new one is queued.
     */
    private Runnable mAutoScrollTask = new BkNewsScrollTask(this);

    public RecommendBkFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated through the state helper, so the returned view is what that
        // helper produces for loading, error and content states.
        View view = mStatusView.inflateView(R.layout.fragment_strategy_bk);

        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper reports retry clicks back here through onRetry, which reloads the data.
        mStatusView = new StateViewHelper.StateViewBuilder(getActivity()).build();
        mStatusView.setRetryListener(this);

        // Half a density-independent pixel converted to pixels, shared by both divider kinds;
        // computed here so it is ready when onActivityCreated builds the decorations.
        mDividerSize = AbViewUtil.dip2px(getActivity(),0.5f);
        mDividerColor = ContextCompat.getColor(getActivity(),R.color.light_gray);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Layout managers and decorations must be in place before loadData, because the response
        // listener attaches adapters straight to these RecyclerViews.
        setupRecyclerViews();

        loadData();
    }

    private RecyclerView.ItemDecoration createDividerDecoration() {
        // Grid-style divider used for the staggered feature list and the three-column bottom red
        // grid.
        return new com.lansator.sportsapp.widget.RecycView.DividerGridItemDecoration.Builder(getActivity())
                .setSize(mDividerSize)
                .setColor(mDividerColor)
                .build();
    }

    private RecyclerView.ItemDecoration createFlexibleDivider() {
        // Horizontal line between rows; showLastDivider also draws one under the final row.
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(mDividerColor)
                .size(mDividerSize)
                .showLastDivider()
                .build();
    }

    /**
     * 创建不可滚动的LinearLayoutManager
     */
    private LinearLayoutManager createLinearLayoutManager() {
        return new NoScrollLinearLayoutManager(getActivity());
    }

    private void setupRecyclerViews() {
        mRefreshLayout.setOnRefreshListener(this);

        // Two vertical spans; bindFeatures gives the first item a different view type from the
        // rest.
        mFeatureRv.setLayoutManager(new NoScrollStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mFeatureRv.addItemDecoration(createDividerDecoration());

        mRedTopRv.setLayoutManager(createLinearLayoutManager());
        mRedTopRv.addItemDecoration(createFlexibleDivider());

        // Three columns for the bottom red list.
        mRedBottomRv.setLayoutManager(new NoScrollGridLayoutManager(getActivity(),3));
        mRedBottomRv.addItemDecoration(createDividerDecoration());

        // The match list gets no divider decoration.
        mMatchRv.setLayoutManager(createLinearLayoutManager());
    }


    private void loadData() {
        String url = ApiUrls.tjIndexNiuUrl;
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        // The listener holds this fragment and drives everything that follows: binding, state view
        // and ending the refresh indicator.
        httpUtil.get(url,new RecommendBkResponseListener(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * 自动滚动显示所有的消息
     */
    final void autoScrollNews() {
        // Reads the current row from the ListView through ListUtil and targets the next one; e.g.
        // current row 4 gives a scroll to row 5 at offset 0 from the top.
        int currPosition = ListUtil.getCurrentPosition(mNewsLv);
        int nexPosition = currPosition + 1;

        mNewsLv.smoothScrollToPositionFromTop(nexPosition, 0, SCROLL_DURATION_MS);
        // Reschedules the shared task, so removeCallbacks with the same instance can cancel this
        // post.
        mNewsLv.postDelayed(mAutoScrollTask, SCROLL_DELAY_MS);
    }

    final void bindNews() {
        // Clear then refill keeps the same list object that onItemClick reads; getExpress must not
        // return null, since addAll rejects null.
        mExpressList.clear();
        mExpressList.addAll(mData.getExpress());

        // When the list is empty, the empty text shows, the pending scroll task is dropped and
        // the previous adapter is detached so no stale rows remain.
        if (mExpressList.size()==0) {
            mNewsEmptyTv.setVisibility(View.VISIBLE);
            mNewsLv.removeCallbacks(mAutoScrollTask);
            mNewsLv.setAdapter(null);
        }else {
            mNewsEmptyTv.setVisibility(View.GONE);

            // Drops any post left from an earlier load before queuing a new one; without it each
            // refresh would add another pending task to the ticker.
            mNewsLv.removeCallbacks(mAutoScrollTask);

            StrategyBkNewsAdapter adapter = new StrategyBkNewsAdapter(getActivity(),mExpressList);

            mNewsLv.setAdapter(adapter);
            mNewsLv.setOnItemClickListener(this);
            // The first auto-scroll starts 2500 ms after the adapter is attached.
            mNewsLv.postDelayed(mAutoScrollTask, SCROLL_DELAY_MS);
            // setOnTouchListener replaces any listener set by an earlier bind, so one listener
            // tied to this fragment stays on the list.
            mNewsLv.setOnTouchListener(new BkNewsTouchListener(this));
        }
    }

    final void bindFeatures() {
        List<RecommendBkInfo.FeaturesEntity> features = mData.getFeatures();

        // Requires a non-null feature list; each entry gets its view type here before the adapter
        // is built.
        for (int i = 0; i < features.size(); i++) {
            RecommendBkInfo.FeaturesEntity featuresEntity = features.get(i);

            // Index 0 gets type 1 and every other item type 2; e.g. three features become 1, 2, 2.
            featuresEntity.setViewType(i==0 ? 1 : 2);
        }

        mFeatureRv.setAdapter(new StrategyBkFeatureAdapter(getActivity(),features));
    }

    /**
     * A new adapter per load replaces the earlier one on the same RecyclerView; bindBottomReds and
     * bindMatches follow the same pattern with reds2 and the match list.
     */
    final void bindTopReds() {
        List<RecommendBkInfo.RedsEntity> reds = mData.getReds1();

        mRedTopRv.setAdapter(new StrategyBkTopRedAdapter(getActivity(),reds));
    }

    final void bindBottomReds() {
        List<RecommendBkInfo.RedsEntity> reds = mData.getReds2();

        mRedBottomRv.setAdapter(new StrategyBkBottomRedAdapter(getActivity(),reds));
    }

    final void bindMatches() {
        List<RecommendBkInfo.MatchTjListEntity> matchTjList = mData.getMatchTjList();

        mMatchRv.setAdapter(new StrategyBkMatchAdapter(getActivity(),matchTjList));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Maps the clicked adapter position onto mExpressList by remainder; e.g. with 4 items,
        // position 9 gives index 1. Clicks arrive only while bindNews has attached a news adapter
        // with rows.
        int newsPosition = position % mExpressList.size();
        RecommendBkInfo.ExpressEntity expressEntity = mExpressList.get(newsPosition);
        // TextUtils.equals also returns true when both ids are null; the result tells
        // ProfileNavigator whether the profile belongs to the current user.
        boolean isSelf = TextUtils.equals(expressEntity.getMemberId(),AppState.getUserId());
        ProfileNavigator.open(getActivity(),isSelf,expressEntity.getMemberId());
    }

    /**
     * Pull-to-refresh reuses the same request path; the listener's onFinish turns the refresh
     * indicator off.
     */
    @Override
    public void onRefresh() {
        loadData();
    }
}
