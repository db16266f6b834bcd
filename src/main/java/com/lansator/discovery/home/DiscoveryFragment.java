/*
 * Shows the discovery screen as a pull-to-refresh RecyclerView of mixed row types and acts as the
 * view for DiscoveryPresenter. It creates the presenter in onCreate and starts loading on lazy
 * load. It reloads on pull-to-refresh or on retry from the loading-state wrapper. Presenter
 * callbacks deliver the index rows to showIndex and afterwards an ad list to showAdvertise. Column
 * taps open either a web page or, by column type, another screen.
 */
package com.lansator.discovery.home;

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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.discovery.activity.ActivityListActivity;
import com.lansator.bst.biz.discovery.delegate.ColumnAdapter;
import com.lansator.bst.biz.discovery.delegate.ColumnContainerAdapter;
import com.lansator.bst.biz.discovery.delegate.DiscoveryActivityID;
import com.lansator.bst.biz.discovery.delegate.DiscoveryChatID;
import com.lansator.bst.biz.discovery.delegate.DiscoveryHotGameID;
import com.lansator.bst.biz.discovery.delegate.DiscoveryHotSaleID;
import com.lansator.bst.biz.discovery.delegate.DiscoveryVideoID;
import com.lansator.bst.biz.discovery.game.DiscoveryGameActivity;
import com.lansator.bst.biz.discovery.sign.DiscoverySignDialogFragment;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class DiscoveryFragment extends BaseFragment implements RefreshLayout.OnRefreshListener,
        LoadingStateView.OnRetryListener,
        DiscoveryContract.View,
        ColumnAdapter.OnColumnClickListener {

    /**
     * Wraps refreshLayout in onViewCreated and switches between content and error states; this
     * fragment is its retry listener.
     */
    private LoadingStateView stateHelper;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private DiscoveryContract.Presenter presenter;

    /**
     * Kept so showIndex can pre-build holders with the same delegate instance that is registered
     * under view type 1400.
     */
    private DiscoveryActivityID activityDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateHelper = new LoadingStateView.Builder(getContext()).build();
        stateHelper.setRetryListener(this);

        // The presenter reads getContext() in its constructor, so it is created here, after the
        // fragment is attached.
        presenter = new DiscoveryPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

        stateHelper.wrapView(refreshLayout);

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.light_gray2))
                .size(1)
                .build());

        // Each delegate is registered under a numeric view type. 1400 must match the type used
        // when pre-creating activity holders in showIndex.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(1000, new DiscoveryHotGameID());
        adapter.delegateManager.addDelegate(1100, new DiscoveryHotSaleID());
        adapter.delegateManager.addDelegate(1200, new DiscoveryChatID());
        adapter.delegateManager.addDelegate(1300, new AdListItemDelegate());
        activityDelegate = new DiscoveryActivityID();
        adapter.delegateManager.addDelegate(1400, activityDelegate);
        adapter.delegateManager.addDelegate(1500, new SpaceItemDelegate());
        ColumnContainerAdapter columnContainerAdapter = new ColumnContainerAdapter();
        columnContainerAdapter.setListener(this);
        adapter.delegateManager.addDelegate(1600, columnContainerAdapter);
        adapter.delegateManager.addDelegate(1700, new DiscoveryVideoID());
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first index load runs only when the lazy-load hook fires, not when the view is
        // created.
        presenter.start();
    }

    @Override
    public void setPresenter(DiscoveryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void showIndex(boolean success, String msg, List list) {
        // The refresh spinner is stopped on both success and failure.
        refreshLayout.setRefreshing(false);
        if (success) {
            if (list.isEmpty()) {
                // A successful but empty index shows the error-text state with an empty message.
                stateHelper.showErrorText("");
            } else {
                // 预先创建活动条目的ViewHolder放入复用池
                for (Object item : list) {
                    // Only items that are ActEntity instances are pre-bound and pooled. Other rows
                    // are left to the adapter.
                    if (item instanceof DiscoveryIndexInfo.ActEntity) {
                        DiscoveryActivityID.ActivityHolder holder = activityDelegate.onCreateViewHolder(getLayoutInflater(), recyclerView, 1400);
                        holder.setActivity((DiscoveryIndexInfo.ActEntity) item);
                        recyclerView.getRecycledViewPool().putRecycledView(holder);
                    }
                }
                adapter.setItems(list);
                stateHelper.showContent();
            }
        } else {
            // On failure the error view is shown only when the state is not 0, while the message
            // is toasted in every failure case.
            if (stateHelper.getState() != 0) {
                stateHelper.showError();
            }
            ToastUtil.getInstance(getContext()).showToast(msg);
        }
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void onColumnClick(DiscoveryIndexInfo.ColumnEntity entity) {
        // A non-empty URL takes priority over the type, so a column with both opens the web page.
        if (!TextUtils.isEmpty(entity.getUrl())) {
            startActivity(CommonWebActivity.newIntent(getContext(), entity.getUrl()));
            return;
        }

        // Types are compared as strings. "1" opens the sign dialog only if
        // NavigationHelper.checkLogin returns true, and unknown types do nothing.
        switch (entity.getType()) {
            case "1":
                if (NavigationHelper.checkLogin(getActivity())) {
                    DiscoverySignDialogFragment signDialogFragment = new DiscoverySignDialogFragment();
                    getChildFragmentManager().beginTransaction().add(signDialogFragment, "sign").commitAllowingStateLoss();
                }
                break;
            case "2":
                startActivity(new Intent(getContext(), DiscoveryGameActivity.class));
                break;
            case "3":
                startActivity(ActivityListActivity.newIntent(getContext(), "2001"));
                break;
            case "4":
                PageRouter.getInstance().openPage(16000, null);
                break;
            case "5":
                startActivity(new Intent(getContext(), NewDKTabActivity.class));
                break;
                default:
                    break;
        }
    }

    @Override
    public void showAdvertise(List<AdvertiseItem> list) {
        // The whole ad list is inserted as a single item at position 0, above the index rows.
        adapter.addItem(0, (Object) list);
    }
}
