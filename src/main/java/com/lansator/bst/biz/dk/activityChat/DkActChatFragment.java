/*
 * Lists a banner followed by activity rows. loadData fires two presenter requests, and each
 * callback sets its own flag. tryRender builds the items only once both flags are set, then moves
 * page on. Load-more and footer retry request only the activity list, so for pages after the first
 * only the list callback matters. Refresh resets page to 1.
 */
package com.lansator.bst.biz.dk.activityChat;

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
import com.lansator.bst.biz.dk.activityChat.itemDelegate.DkChatBannerItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActBannerItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActCoverDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLabelItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActLocTimeItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTitleItemDelegate;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTypeItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 活动聊天
 *
 *     1.获取banner数据
 *     2.获取活动聊天的列表
 *     3.加载更多：加载更多的活动
 * </pre>
 */
public class DkActChatFragment extends BaseFragment
        implements DkActChatContract.BannerCallback, DkActChatContract.ActivityCallback ,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback{
    private static final String TYPE_ID_KEY = "type_id";

    @BindView(R.id.rv_act_chat)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    MultiTypeAdapter adapter;

    private DkActChatPresenter presenter;
    /**
     * Both flags must be true for tryRender to draw. Load-more clears only listLoaded, because
     * bannerLoaded is still true from the first render.
     */
    private boolean bannerLoaded;
    private boolean listLoaded;

    private DkActChatBanner.BannerWrapper banner;
    private DkActivity dkActivity;

    private String typeId;
    /**
     * The next page to request. It is only incremented after a successful render, so a failed
     * request asks for the same page again.
     */
    private int page = 1;
    /**
     * Set only in onLoadMore. Until then it is null, and failures show the full empty page instead
     * of a footer state.
     */
    private LoadMoreFooterView footerView;

    /**
     * showPsv is true on the first load and on retry, and false on pull-to-refresh, where the
     * refresh spinner is already showing. The current page is used as it is, not reset.
     */
    final void loadData(boolean showPsv) {
        if (showPsv) {
            PageStateManager.getInstance().showLoading(rootFl, null);
        }

        bannerLoaded = listLoaded = false;
        presenter.loadBanner(this, this);
        presenter.loadActivity(this, typeId, page, this);
    }

    private List<Object> buildItems() {
        List<Object> list = new ArrayList<>();
        //1.先放的是banner数据
        if (banner != null && page == 1) {
            list.add(banner);
        }

        //2.再放活动列表数据
        if(dkActivity != null) list.addAll(dkActivity.getRvList(false));
        return list;
    }

    private void tryRender() {
        if (bannerLoaded && listLoaded) {
            if (page > 1 && footerView != null) {//1.设置加载更多的状态
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            refreshLayout.setRefreshing(false);
            //2.取消数据页面
            PageStateManager.getInstance().showContent(rootFl);

            //3.刷新的数据
            adapter.setItems(page, buildItems());

            page++;
        }
    }

    public static DkActChatFragment newInstance(String typeId) {
        DkActChatFragment fragment = new DkActChatFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_ID_KEY, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DkActChatPresenter();
        Bundle args = getArguments();
        if (args != null) {
            typeId = args.getString(TYPE_ID_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dk_act_chat, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setOnRefreshListener(this);
        adapter = new MultiTypeAdapter(true, this);

        Context c = getContext();
        adapter.delegateManager.addDelegate(new DkChatBannerItemDelegate());
        adapter.delegateManager.addDelegate(new DkActBannerItemDelegate(c));
        adapter.delegateManager.addDelegate(new DkActTypeItemDelegate(getChildFragmentManager()));
        adapter.delegateManager.addDelegate(new DkActCoverDelegate(c, true));
        adapter.delegateManager.addDelegate(new DkActLocTimeItemDelegate(c));
        adapter.delegateManager.addDelegate(new DkActLabelItemDelegate(getChildFragmentManager()));
        adapter.delegateManager.addDelegate(new DkActTitleItemDelegate(c));

        recyclerView.setLayoutManager(new LinearLayoutManager(c));
        recyclerView.setAdapter(adapter);

        // This runs after the adapter is attached, because tryRender calls adapter.setItems.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 brings the banner back into buildItems and makes setItems treat the
        // result as the first page.
        page = 1;
        bannerLoaded = listLoaded = false;
        loadData(false);
    }

    @Override
    public void onBannerLoaded(boolean succeed, String msg, DkActChatBanner.BannerWrapper data) {
        // A failed or empty banner leaves bannerLoaded false, so nothing renders until loadData
        // runs again.
        if (!succeed || data == null) {
            if (page > 1 && footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                PageStateManager.getInstance().showEmpty(rootFl, null, "暂无数据", new ChatRetryClickListener(this));
            }
        } else {
            bannerLoaded = true;
            banner = data;
            tryRender();
        }
    }

    @Override
    public void onActivityLoaded(boolean succeed, String msg, DkActivity data) {

        // On failure listLoaded stays false, so nothing renders and the page does not advance.
        if (!succeed) {
            if (page > 1 && footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                PageStateManager.getInstance().showEmpty(rootFl, null, "暂无数据", new ChatRetryClickListener(this));
            }
            return;
        }
        listLoaded = true;
        // The data is stored even if it is null; buildItems then adds no activity rows.
        dkActivity = data;
        tryRender();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        // The banner is not refetched here. The still-true bannerLoaded lets the list response
        // alone trigger tryRender.
        listLoaded = false;
        footerView = view;
        presenter.loadActivity(this, typeId, page, this);
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // The same page is requested again; listLoaded and footerView are left as they were.
        view.setStatus(LoadMoreFooterView.Status.LOADING);
        presenter.loadActivity(this, typeId, page, this);
    }
}
