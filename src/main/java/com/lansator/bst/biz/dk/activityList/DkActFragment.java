/*
 * Shows a paged list of activities for one type id, mixing server sections with an ad banner on
 * the first page. View setup requests the ad list first, and only its callback starts the first
 * activity load with a full-page loading state. Each load goes through the presenter and ends in
 * onActivityLoaded, which hands the items to the adapter with the current page number and then
 * advances it. Pull-to-refresh resets to page 1, load-more and retry request the next page, and a
 * type tap swaps the type id.
 */
package com.lansator.bst.biz.dk.activityList;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.dkchat.DkActChatContract;
import com.lansator.bst.api.dkchat.DkActChatPresenter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DKActRollMessageDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActBannerItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActBannerNewItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActCoverDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLabelItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLocTimeItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTitleItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTypeChildItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTypeItemDelegate;
import com.lansator.bst.biz.product.freeball.FreeBallApi;
import com.lansator.bst.biz.product.freeball.FreeBallCallbacks;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * <p>
 * Describe 活动列表
 * 彩讯-活动
 */
public class DkActFragment extends BaseFragment implements DkActChatContract.ActivityCallback
        , RefreshLayout.OnRefreshListener
        , LoadMoreDelegate.LoadMoreCallback
        , DkActTypeChildItemDelegate.OnTypeClickListener
        , FreeBallCallbacks.AdvertiseListCallback {

    /**
     * Argument key for the activity type id.
     */
    public static final String ARG_ID = "id";
    public static final String PRIMARY_TYPE_ID = "2001";
    public static final String SECONDARY_TYPE_ID = "2009";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    private MultiTypeAdapter adapter;

    /**
     * Type id sent with each load; replaced by the argument in onCreate, which can set it to null
     * if the key is absent.
     */
    private String activityTypeId = "2002";

    /**
     * Next page to request: starts at 1, is reset by refresh, and is incremented only after a load
     * is rendered.
     */
    private int page = 1;

    private DkActChatPresenter presenter;
    /**
     * Footer from the latest load-more; it stays null until the first one, which limits the footer
     * updates in onActivityLoaded.
     */
    private LoadMoreFooterView footerView;
    FreeBallApi adLoader;
    /**
     * Ads from the callback; null or empty only drops the ad banner.
     */
    List<AdvertiseItem> advertises;

    public static DkActFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        DkActFragment fragment = new DkActFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            activityTypeId = getArguments().getString(ARG_ID);
        presenter = new DkActChatPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dk_act, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        adLoader = new FreeBallApi();

        refreshLayout.setOnRefreshListener(this);

        // Auto load-more is on, with this fragment handling onLoadMore and onRetry.
        adapter = new MultiTypeAdapter(true, this);

        DkActTypeItemDelegate typeDelegate = new DkActTypeItemDelegate(getChildFragmentManager());
        typeDelegate.setOnTypeClickListener(this);
        adapter.delegateManager.addDelegate(new DkActBannerNewItemDelegate(context));
        adapter.delegateManager.addDelegate(new DkActBannerItemDelegate(context));
        adapter.delegateManager.addDelegate(typeDelegate);
        adapter.delegateManager.addDelegate(new DKActRollMessageDelegate(context));
        adapter.delegateManager.addDelegate(new DkActCoverDelegate(context, false));
        adapter.delegateManager.addDelegate(new DkActLocTimeItemDelegate(context));
        adapter.delegateManager.addDelegate(new DkActLabelItemDelegate(getChildFragmentManager()));
        adapter.delegateManager.addDelegate(new DkActTitleItemDelegate(context));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The ad request comes first; the activity list loads only from its callback, whatever the
        // outcome.
        adLoader.requestAdvertiseList(getActivity(), "16", this);

    }

    @Override
    public void onAdvertisesLoaded(boolean isSuccess, String msg, List<AdvertiseItem> items) {
        // Stored even on failure, and the first page is loaded either way.
        advertises = items;
        loadData(true);
    }

    final void loadData(boolean showPageLoading) {
        if (showPageLoading) {
            // The full-page loader shows only for the first load and for retry from the empty
            // state; refresh and load-more pass false.
            PageStateManager.getInstance().showLoading(rootFl, null);
        }
        presenter.loadActivities(this, activityTypeId, page, this);
    }

    @Override
    public void onActivityLoaded(boolean isSuccess, String msg, DkActivity activity) {
        // Both indicators are cleared before the result is checked, so every outcome leaves the
        // content state showing unless replaced below.
        refreshLayout.setRefreshing(false);
        PageStateManager.getInstance().showContent(rootFl);
        if(!isSuccess || activity == null) {
           // A failed later page marks the footer as the end of the list without touching the
           // items or page.
           if(page > 1 && null != footerView) {
               footerView.setStatus(LoadMoreFooterView.Status.THE_END);
               return;
           }
           // With no footer or on page 1, a null result shows the empty state with a retry; a
           // failed result that still carries data falls through and is rendered.
           if (activity == null) {
               PageStateManager.getInstance().showEmpty(rootFl, null, "暂无数据", new RetryClickListener(this));
               return;
           }
        }
        if(page > 1 && null != footerView) {
            footerView.setStatus(LoadMoreFooterView.Status.GONE);
        }

        // The flag tells the model whether this is the first page.
        List<Object> items = activity.getRvList(page == 1);
        // The ad banner goes first when the server sent no banner, and otherwise at index 1 so
        // index 0 stays first. add(1, …) needs at least one item. This runs only for page 1
        // while ads exist.
        if (activity.getBenner() == null || activity.getBenner().isEmpty()) {
            if (page == 1 && null != advertises && advertises.size() > 0) {
                items.add(0, new DkActivity.NewBannerWrapper(advertises));
            }
        } else {
            if(page == 1 && null != advertises && advertises.size() > 0) {
                items.add(1, new DkActivity.NewBannerWrapper(advertises));
            }
        }
        // The page number goes with the items; page then advances, for example from 1 to 2, so the
        // next load-more asks for page 2.
        adapter.setItems(page, items);
        page = page + 1;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // Kept so the result handler can set this footer's status for the page.
        this.footerView = footerView;
        loadData(false);
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // The footer shows loading again before the same page is requested.
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        loadData(false);
    }

    @Override
    public void onTypeClick(DkActivity.TypeBean typeBean) {
        if (typeBean == null) return;
        // Only the type id and the refresh indicator change here; page is not reset in this
        // method.
        activityTypeId = typeBean.getId();
        refreshLayout.setRefreshing(true);
    }

}
