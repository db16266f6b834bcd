/*
 * Shows a paged, pull-to-refresh list of activities, optionally followed by an advert block, and
 * acts as the view for WorldCupActivityPresenterImpl. The lazy first load, retry and
 * pull-to-refresh all restart the presenter from page 1. Its callback then calls showActivities
 * with the page just fetched: page 1 replaces the adapter contents and later pages append.
 * Reaching the footer calls updateFooter, which requests the next page only while hasNext, taken
 * from the last successful reply, is true.
 */
package com.lansator.bst.biz.discovery.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActCoverDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLabelItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLocTimeItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTitleItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.worldCup.WorldCupActivityInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:杯赛活动交互
 */

public class WorldCupActivityFragment extends BaseFragment implements StateViewHelper.OnRetryListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, WorldCupActivityContract.WorldCupActivityView {

    /**
     * Wraps the fragment layout so the screen can switch between content and error views, and its
     * retry button leads to onRetry().
     */
    private StateViewHelper stateLayout;
    private RefreshLayout refreshLayout;
    private WorldCupActivityContract.WorldCupActivityPresenter presenter;

    private MultiTypeAdapter adapter;
    private LoadMoreFooterView footerView;

    /**
     * Starts false, so until the first successful reply the footer shows the end marker and
     * requests nothing.
     */
    private boolean hasNext;


    /**
     * Runs when the list reaches the footer or the footer's retry is tapped. The footer is hidden
     * while the request is pending, and showActivities sets its final status.
     */
    private void updateFooter() {
        if (hasNext) {
            presenter.loadMore();
            footerView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Flattens each activity into consecutive rows: the activity, then its sub-sessions, then a
     * label wrapper. For example, an activity with three sub-sessions yields five rows, and the
     * registered delegates pick a layout per row type.
     */
    private List<Object> buildItems(List<DkActivity.ListBeanX.ListBean> items) {
        List<Object> data = new ArrayList<>();
        for (final DkActivity.ListBeanX.ListBean activity : items) {
            data.add(activity);
            //子场次
            List<DkActivity.ListBeanX.ListBean.ZdlistBean> zdlist = activity.getZdlist();
            if (zdlist != null && !zdlist.isEmpty()) {
                // Only the last sub-session of a group receives the parent's part count, converted
                // with NumberUtil.toInt.
                DkActivity.ListBeanX.ListBean.ZdlistBean bean = zdlist.get(zdlist.size() - 1);
                bean.setPartNum(NumberUtil.toInt(activity.getPart_num()));
                data.addAll(zdlist);
            }
            //标签
            data.add(new DkActivity.LabelWrapper(activity.getLabel()));
        }
        return data;
    }

    private static final String EXTRA_ID = "";

    /**
     * @param id 活动id
     */
    public static WorldCupActivityFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, id);
        WorldCupActivityFragment fragment = new WorldCupActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showAdvertise(List<AdvertiseItem> items) {
        // Adds a 12dp spacer and then the whole advert list as one adapter item, since the Object
        // cast keeps it from being treated as several items.
        if(items.size()>0){
            adapter.addItem(new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(getContext(),12f),0));
            adapter.addItem((Object) items);
        }
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    /**
     * The first data load waits until this lazy-load hook, and start simply performs a refresh.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    /**
     * The presenter is built here, before any view exists. adapter and refreshLayout are only
     * assigned in onViewCreated, so showActivities relies on replies arriving after that.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new StateViewHelper.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        String activityId = getArguments() != null ? getArguments().getString(EXTRA_ID) : "";
        presenter = new WorldCupActivityPresenterImpl(this, activityId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through stateLayout lets it lay its error and empty-text views over the list.
        return stateLayout.inflateView(R.layout.fragment_world_cup_activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter disposes its API object when the view goes away.
        presenter.detach();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.list_rv);

        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        // Each delegate renders one row type. Cover, location-time, label and title delegates
        // serve buildItems rows, while the space and ad delegates serve the rows from
        // showAdvertise.
        adapter.delegateManager.addDelegate(new DkActCoverDelegate(getContext(), false));
        adapter.delegateManager.addDelegate(new DkActLocTimeItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new DkActLabelItemDelegate(getChildFragmentManager()));
        adapter.delegateManager.addDelegate(new DkActTitleItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        listView.setAdapter(adapter);
    }

    /**
     * The footer is stored so showActivities can update its status when the reply arrives.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        updateFooter();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        updateFooter();
    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(WorldCupActivityContract.WorldCupActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showActivities(int page, ApiRequestResponse2<WorldCupActivityInfo> response) {
        // The refresh spinner stops on every reply, whether it succeeded or failed.
        refreshLayout.setRefreshing(false);
        if (response.hasError()) {//网络异常
            if (stateLayout.getState() != 0) {
                stateLayout.showError();
            }
            // The alert toast appears on any failed reply, including load-more failures where the
            // rows already loaded stay visible.
            ToastUtil.getInstance(getContext()).show(response.getAlert());
        } else {
            WorldCupActivityInfo info = response.getData();
            List<DkActivity.ListBeanX.ListBean> activityList = info.getList();
            if (activityList.isEmpty()) {//无数据
                if (stateLayout.getState() != 0) {
                    stateLayout.showErrorText("暂无相关数据");
                }
            } else {
                // A refresh after three pages resets page to 1, so the old rows are cleared and
                // replaced rather than duplicated.
                if (page == 1)
                    adapter.clear();
                adapter.addItems(buildItems(activityList));
                stateLayout.showContent();
            }
            // hasNext updates even when the returned list is empty.
            hasNext = info.isHasNext();
            // footerView stays null until the first onLoadMore or footer retry.
            if (null != footerView) {
                footerView.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
