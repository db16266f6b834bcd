/*
 * Shows the VIP plus page as a pull-to-refresh list whose rows come from one index request handled
 * by IndexLoadCallback. onCreate builds the loading-state view and the API client, and
 * onCreateView inflates the list through that state view. onLazyLoad then wires the adapter
 * delegates and fires the first load; loading must wait for it because the callback fills the
 * adapter it creates. Pull-to-refresh, retry, a RESULT_OK return from a started screen, a reload
 * from the buy subscriber and a login event all rerun the same load. EventBus registration follows
 * each response and is undone in onDestroyView.
 */
package com.lansator.bst.biz.home.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.plus.buy.VipPlusBuyActivity;
import com.lansator.bst.biz.home.plus.calculator.VipPlusCalculatorDialog;
import com.lansator.bst.biz.home.plus.item.OnHeaderActionListener;
import com.lansator.bst.biz.home.plus.item.VipPlusHeaderBuyItemDelegate;
import com.lansator.bst.biz.home.plus.item.VipPlusHeaderNoItemDelegate;
import com.lansator.bst.biz.home.plus.item.VipPlusTjTitleItemDelegate;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPlusFragment extends BaseFragment implements LoadingStateView.OnRetryListener
        , RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener, HomeAITJItemDelegate.AIClickListener
        , OnHeaderActionListener, AnalysisBuySubscriber.AnalysisReloadListener {

    /**
     * onActivityResult does not read the request code, so a RESULT_OK from either the detail or
     * the buy screen triggers a reload.
     */
    private static final int REQUEST_DETAIL = 17;
    private static final int REQUEST_BUY = 0x111;
    /**
     * Package-visible, like refreshLayout and adapter, so IndexLoadCallback can switch states and
     * fill the list.
     */
    LoadingStateView stateManager;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;

    private VIPAreaApi vipAreaApi;

    private void loadData() {
        vipAreaApi.loadPlusIndex(new IndexLoadCallback(this));
    }

    /**
     * Greenrobot EventBus throws if the same subscriber registers twice, which is why the
     * registration check is needed before every call.
     */
    final void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        // The delegates must cover every kind of object IndexLoadCallback adds: the index header,
        // spacers, the AI bean, the recommendation entity and its items.
        VipPlusHeaderNoItemDelegate noItemDelegate = new VipPlusHeaderNoItemDelegate();
        noItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(noItemDelegate);

        VipPlusHeaderBuyItemDelegate buyItemDelegate = new VipPlusHeaderBuyItemDelegate();
        buyItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(buyItemDelegate);
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        HomeAITJItemDelegate aiItemDelegate = new HomeAITJItemDelegate();
        aiItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(aiItemDelegate);

        adapter.delegateManager.addDelegate(new VipPlusTjTitleItemDelegate());

        AnalysisListItemDelegate itemDelegate = new AnalysisListItemDelegate();
        itemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(itemDelegate);

        // The subscriber gets this fragment as its reload listener, which leads to
        // onReload.
        AnalysisBuySubscriber subscriber = new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this);

        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(subscriber));

        recyclerView.setAdapter(adapter);

        // Runs last, because the response callback writes into the adapter set up above.
        loadData();
    }

    /**
     * Reached through AnalysisBuySubscriber, and reloads the whole index just like a
     * pull-to-refresh.
     */
    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before onCreateView, because the view is inflated through it and the
        // callback later switches it between content and error.
        stateManager = new LoadingStateView.Builder(getContext()).build();
        stateManager.setRetryListener(this);

        vipAreaApi = new VIPAreaApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateManager.inflateView(R.layout.fragment_common_list);

        // onLazyLoad uses these two views, so it depends on this method having run first.
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, the callback's getView() check keeps a late response from
        // registering again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Started for a result, so a RESULT_OK from the detail screen refreshes the list.
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onItemClick(AIListItem aiListItem) {
        startActivity(AIInfoActivity.createIntent(getContext(), aiListItem.getMatchId(), aiListItem.getType()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Events that arrive while logged out are ignored; only a logged-in state reloads.
        if (LoginChecker.isLoggedIn()) {
            onRefresh();
        }
    }

    @Override
    public void onMoreClick() {
        // The label is "AI recommendations", or "AI plans" when AppState reports sensitive data;
        // "36" is passed to HomeTabActivity unchanged.
        String title = "AI推介";
        if (AppState.isSensitiveData()) {
            title = "AI方案";
        }
        startActivity(HomeTabActivity.createIntent(getContext(), "36", title));
    }

    @Override
    public void onCalculatorClick() {
        // The calculator dialog opens only when checkLogin returns true.
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        VipPlusCalculatorDialog dialog = new VipPlusCalculatorDialog();
        // Committing with state loss allowed means a commit after state is saved still goes
        // through instead of throwing.
        getChildFragmentManager()
                .beginTransaction()
                .add(dialog, "dialog")
                .commitAllowingStateLoss();
    }

    @Override
    public void onApplyClick() {
        if (LoginChecker.checkLogin(getActivity())) {
            // On a successful payment the buy screen sets RESULT_OK, and this page then reloads
            // through onActivityResult.
            startActivityForResult(new Intent(getContext(), VipPlusBuyActivity.class), REQUEST_BUY);
        }
    }
}
