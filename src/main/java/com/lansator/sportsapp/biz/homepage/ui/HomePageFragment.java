/*
 * Shows the home feed in a six-span grid and keeps it current. Every load goes through loadData3,
 * which asks MatchDataRepository for the page, and the answer comes back in onDataLoaded. In a
 * ViewPager the lazy-load callback starts the first load; outside one, onViewCreated starts it.
 * Pull-to-refresh and the retry button also start a load. A successful page is kept in
 * homePageData and handed to the adapter, and EventBus score pushes later rewrite one module's
 * text in that kept page and redraw only that row.
 */
package com.lansator.sportsapp.biz.homepage.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.homepage.adapter.HomePageAdapter;
import com.lansator.sportsapp.biz.image.GlideRecyclerScrollHelper;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.model.push.JPushExtraData;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment
 */
@Deprecated
public class HomePageFragment extends LazyLoadFragment implements OddsApi.HomePageView,
        RefreshLayout.OnRefreshListener {

    private static final String TAG = HomePageFragment.class.getName();

    private static final String ARG_INSIDE_VP = "inside_vp";

    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Created in onCreate; each fetch passes TAG and this fragment, and the fragment then receives
     * the result in onDataLoaded.
     */
    private MatchDataRepository presenter;
    /**
     * Package-private so HomePageSpanSizeLookup can read items and binders; it stays null until
     * onViewCreated.
     */
    HomePageAdapter adapter;

    private RetryListener retryListener;

    private GlideRecyclerScrollHelper exposureTracker;

    /**
     * Last successful page, kept so score pushes can edit it; a later failed load leaves the old
     * value in place.
     */
    private HomePageData homePageData;

    /**
     * 是否嵌套在ViewPager中
     * true：由懒加载回调加载数据
     * false: 自行加载数据
     */
    private boolean insideViewPager = true;

    /**
     * The flag goes into the arguments Bundle so it survives the fragment being recreated;
     * onCreate reads it back.
     */
    public static HomePageFragment newInstance(boolean inside) {

        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_INSIDE_VP, inside);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so RetryClickListener can call it too; the result returns through
     * onDataLoaded.
     */
    final void loadData3() {
        presenter.fetchHomePage(getContext(), TAG, this);
    }

    /**
     * Pre-inflates holders so the first screens skip inflation: 6 for news, 1 for the chat room
     * and 2 for each column wrapper, 13 in all, with room for 8 of each type. It needs the
     * adapter, so it runs after the adapter is created and before setAdapter.
     */
    private void setupRecycledViewPool() {
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        RecyclerView.ViewHolder viewHolder;
        int type = adapter.getViewType(HomePageData.NewsBean.class);
        int typeTwoColumnWrapper = adapter.getViewType(HomePageData.TwoColumnGolds.class);
        int typeThreeColumnWrapper = adapter.getViewType(HomePageData.ThreeColumnGolds.class);
        int typePicThreeColumnWrapper = adapter.getViewType(HomePageData.PicThreeColumnGolds.class);
        int typeChatRoomWrapper = adapter.getViewType(HomePageData.ChatRoomWrapper.class);
        int[] types = new int[]{type, typeTwoColumnWrapper, typeThreeColumnWrapper, typePicThreeColumnWrapper, typeChatRoomWrapper};
        int count;
        for (int sourceType : types) {
            count = sourceType == type ? 6 : sourceType == typeChatRoomWrapper ? 1 : 2;
            for (int i = 0; i < count; i++) {
                viewHolder = adapter.createViewHolder(recyclerView, sourceType);
                viewPool.putRecycledView(viewHolder);
                viewPool.setMaxRecycledViews(sourceType, 8);
            }
        }

        recyclerView.setRecycledViewPool(viewPool);
    }

    // 联赛名称或球队名称最多截取4个字
    private String truncateTeamName(String s) {
        // Null or empty gives ""; for example "Barcelona" becomes "Barc" while "Roma" stays whole.
        return (!TextUtils.isEmpty(s) && s.length() > 4) ? s.substring(0, 4) : TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public void loadData() {
        // Outside a ViewPager, onViewCreated does the first load, so this skips it to avoid a
        // second request.
        if (insideViewPager) {
            loadData3();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MatchDataRepository();
        exposureTracker = new GlideRecyclerScrollHelper(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the default true stays, so the fragment waits for the lazy-load
            // callback.
            insideViewPager = arguments.getBoolean(ARG_INSIDE_VP);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, contentView);
        // EventBus throws if one subscriber registers twice, and onCreateView can run again on the
        // same instance before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        loadData3();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading state covers rootFl until onDataLoaded swaps it for content or an error.
        PageStateManager.getInstance().showLoading(rootFl, null);
        super.onViewCreated(view, savedInstanceState);
        adapter = new HomePageAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new HomePageSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        setupRecycledViewPool();
        exposureTracker.bindRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);
        retryListener = new RetryClickListener(this);
        if (!insideViewPager) {
            loadData3();
        }
    }

    @Override
    public void onDataLoaded(int code, @Nullable HomePageData data) {
        // Content is shown and the spinner stopped on every result, so neither is left running
        // after a failure.
        PageStateManager.getInstance().showContent(rootFl);
        refreshLayout.setRefreshing(false);
        if (code == HttpURLConnection.HTTP_OK && data != null) {
            homePageData = data;
            adapter.setData(data);
        } else {
            // A 404 gets a retry hint; any other code, or a 200 with null data, gets an empty-data
            // hint. Both keep the retry listener.
            String errorTips = code == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showError(rootFl, null, errorTips, retryListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleScorePush(JPushExtraData data) {
        if (homePageData == null || homePageData.getData() == null || homePageData.getData().isEmpty() || adapter == null) {
            return;
        }
        if (!TextUtils.equals(data.getMessage(), "ChangeScore")) {
            return;
        }
        List<MatchScorePushData> modelList = JsonHelper.parseList(data.getContent(), MatchScorePushData.class);

        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        // Only the last score in the batch is shown.
        MatchScorePushData model = modelList.get(modelList.size() - 1);
        String an = truncateTeamName(model.getAn());
        String hn = truncateTeamName(model.getHn());

        // With time "80'", home "Roma" on 2 and away "Lazio" on 1, this gives "80' Roma2-1Lazi".
        String result = String.format("%s %s%s-%s%s", model.getTime(), hn, model.getH(), model.getA(), an);

        List<Object> dataList = homePageData.getList(adapter.getListType());
        HomePageData.ModulesBean modulesBean = null;
        // position counts every item passed, nulls included, so on break it equals the module's
        // index in the adapter's list.
        int position = 0;
        for (Object bean : dataList) {
            if (bean != null && bean instanceof HomePageData.ModulesBean) {
                HomePageData.ModulesBean candidate = (HomePageData.ModulesBean) bean;
                // Only the first module whose type parses to 3 gets the text.
                if (3 == NumberUtil.toInt(candidate.getType())) {
                    candidate.setDesc(result);
                    modulesBean = candidate;
                    break;
                }
            }
            position++;
        }
        if (modulesBean == null) {
            return;
        }
        // The bean as payload lets the adapter rebind only that row.
        adapter.notifyItemChanged(position, modulesBean);
    }

}
