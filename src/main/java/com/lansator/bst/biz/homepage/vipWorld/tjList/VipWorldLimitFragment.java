/*
 * Shows one unpaged, refreshable list of limited-time recommendations for a type, plus a countdown
 * to an end time that the server sends with the list. Lifecycle order matters: onCreate reads the
 * type and builds the state view and API object, onCreateView inflates through the state view and
 * binds the views, and onLazyLoad sets up the adapter and starts the first load. Each successful
 * response replaces the rows and, when it carries a time, stores it in the shared time field and
 * starts countdownTask. That task redraws the hour, minute and second fields every second until
 * onDestroyView removes it.
 */
package com.lansator.bst.biz.homepage.vipWorld.tjList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldLimitTjList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Locale;

/**
 * 简介：推荐列表
 */
public class VipWorldLimitFragment extends BaseFragment implements LoadingStateView.OnRetryListener, AnalysisListItemDelegate.AnalysisItemListener, RefreshLayout.OnRefreshListener, AnalysisBuySubscriber.AnalysisReloadListener {
    
    @BindView(R.id.mSwipeRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mListRv)
    RecyclerView mListRv;
    /**
     * hourTv, minTv and secondTv hold the countdown parts; timeLl is also the view whose message
     * queue runs countdownTask.
     */
    @BindView(R.id.hour_tv)
    TextView     hourTv;
    @BindView(R.id.min_tv)
    TextView     minTv;
    @BindView(R.id.second_tv)
    TextView     secondTv;

    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    
    LoadingStateView stateView;
    
    private HomeServerApi   homeServerApi; // 首页模块api
    
    private int type=0;
    
    public static VipWorldLimitFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        VipWorldLimitFragment fragment = new VipWorldLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Returns early when the fragment is not attached, before any view or adapter work.
        if (getContext() == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(this);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build());
        // No load-more support is given to this adapter, so the list shows only what one request
        // returns.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());

        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setItemListener(this);
        adapter.delegateManager.addDelegate(analysisListItemDelegate);
        // The buy subscriber gets this fragment so that its onReload can refresh the list.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));

        mListRv.setAdapter(adapter);
        onRefresh();
    }
    
    MultiTypeAdapter adapter;
    
    
    private void loadData() {
        // No page argument is passed, so every request fetches the full list for this type.
        homeServerApi.loadVipWorldLimitTj(type, new LoadDataCallback(this));
    }

    
    private void loadAdvertises() {
        AdvertiseApi.getAdvertises(getContext(), this,"", new LoadAdCallback(this));
    }
    
    /**
     * Request code for the detail screen; RESULT_OK with this code refreshes the list.
     */
    private static final int REQUEST_CODE = 0x01;
    
    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            onRefresh();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            type = getArguments().getInt("type");
        }
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        
        homeServerApi = new HomeServerApi(getContext());
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses its own layout, which besides the list holds the countdown views bound below.
        View inflateView = stateView.inflateView(R.layout.fragment_vip_world_limit_list);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeServerApi.dispose();
        // Stops the repeating countdown; without this, countdownTask would keep posting itself and
        // touching views that are gone.
        timeLl.removeCallbacks(countdownTask);
    }
    
    @Override
    public void onRefresh() {
        loadData();
    }
    
    @Override
    public void onRetry() {
        onRefresh();
    }
    
    @Override
    public void onItemClick(TjListItem item, int position) {
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId(), 2), REQUEST_CODE);
    }
    
    /**
     * End time as sent by the server; while empty or null, no countdown is drawn.
     */
    String time;
    /**
     * 更新时间
     */
    final void updateCountdown() {
        // With no time yet, the fields keep whatever they show.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // Compared against the current time in seconds, so the parsed value is treated as seconds
        // since the epoch.
        long timeStamp = NumberUtil.parseTimestamp(time);
    
        long nowTime = System.currentTimeMillis() / 1000L;
    
        // Seconds left, split into parts: for end = 3725, hour = 1, min = 3725 % 3600 / 60 = 2 and
        // second = 5, shown as 01:02:05.
        long end = timeStamp - nowTime;
        long hour = end / 3600;
        long second = end % 60;
        long min = end % 3600 / 60;
    
        // Once the end time has passed, all three parts read 00 instead of negative values.
        if (end < 0) {
            hour = 0;
            min = 0;
            second = 0;
        }

        // %02d pads to two digits but does not cap them, so 100 hours or more show three or more
        // digits.
        hourTv.setText(String.format(Locale.getDefault(), "%02d", hour));
        minTv.setText(String.format(Locale.getDefault(), "%02d", min));
        secondTv.setText(String.format(Locale.getDefault(), "%02d", second));
    }
    
    /**
     * Redraws and then reposts itself on timeLl one second later, so it repeats until removed in
     * onDestroyView.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            updateCountdown();
            timeLl.postDelayed(this, 1000);
        }
    };
    
    private static class LoadDataCallback implements ResultCallback<VipWorldLimitTjList> {
        
        final VipWorldLimitFragment fragment;
    
        private LoadDataCallback(VipWorldLimitFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
public void onResult(ApiRequestResponse2<VipWorldLimitTjList> response) {
    // Stops the refresh spinner whatever the result.
    fragment.mRefreshLayout.setRefreshing(false);
    if (response.hasError()) {
        ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        // Any error replaces the screen with the retry-capable error view, since there is no later
        // page to fall back on.
        fragment.stateView.showError();
    } else {
        VipWorldLimitTjList tjListItems = response.getData();
        // An empty list shows the empty-data text and leaves the countdown untouched.
        if (tjListItems.getList().isEmpty()) {
            fragment.stateView.showErrorText("暂无相关数据");
        } else {
            // setItems replaces the rows, so a refresh does not duplicate them.
            fragment.adapter.setItems(tjListItems.getList());
            fragment.stateView.showContent();

            // The countdown starts only when the response carries a time.
            if(!TextUtils.isEmpty(tjListItems.getTime())){
                fragment.time = tjListItems.getTime();
                // Draws once right away so the fields are correct before the first delayed tick.
                fragment.updateCountdown();
                fragment.timeLl.postDelayed(fragment.countdownTask, 1000);
            }
        }
    }
}
    }
    
    /**
     * Inserts the advert list as a single adapter item at index 0 when the request succeeds with
     * at least one advert.
     */
    private static class LoadAdCallback implements ResultCallback<List<AdvertiseItem>> {
        final VipWorldLimitFragment fragment;
    
        private LoadAdCallback(VipWorldLimitFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
        public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
            if (!response.hasError() && !response.getData().isEmpty()) {
                fragment.adapter.addItem(0, (Object) response.getData());
            }
        }
    }
}
