/*
 * Shows the TJ list for one match, in free or paid mode as set by its arguments, and opens the
 * detail screen for a tapped item. The presenter is built in onCreate and the RecyclerView is
 * found in onViewCreated. The adapter and its delegates are set up on the lazy load, which then
 * starts loading. The state layout's retry, the buy subscriber's reload and a RESULT_OK return
 * from the detail screen all reload the whole list.
 */
package com.lansator.bst.biz.match.tj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TjListFragment extends BaseFragment implements TjContract.TjView, LoadingStateView.OnRetryListener, AnalysisListItemDelegate.AnalysisItemListener, AnalysisBuySubscriber.AnalysisReloadListener {
    public static final String PARAMS_ID = "params_id";
    public static final String PARAMS_FREE = "params_free";
    /**
     * Request code that onActivityResult matches to reload after the detail screen returns.
     */
    private static final int REQUEST_DETAIL = 17;

    private RecyclerView recyclerView;
    private LoadingStateView stateLayout;
    /**
     * Optional host callback; when it is set, a single-item result is handed to it at once.
     */
    private OnMatchSelectedListener listener;
    private MultiTypeAdapter adapter;
    private TjContract.TjPresenter presenter;
    private boolean free = false;  // 是否免费列表

    public static TjListFragment newInstance(String mid, boolean free) {
        Bundle args = new Bundle();
        args.putString(PARAMS_ID, mid);
        args.putBoolean(PARAMS_FREE, free);
        TjListFragment fragment = new TjListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(TjContract.TjPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showList(ApiRequestResponse2<List<TjListItem>> response) {
        // Errors and empty lists return early and leave the adapter's previous items in place.
        if (response.hasError()) {
            stateLayout.showError();
            return;
        }
        List<TjListItem> list = response.getData();
        if (list.size() == 0) {
            stateLayout.showErrorText("暂无相关数据");
            return;
        }
        stateLayout.showContent();

        adapter.setItems(list);

        // Example: a single item with id 9 calls onMatchSelected with 9, which in
        // TjContainerFragment opens that item's detail.
        if (list.size() == 1 && listener != null) {
            // 如果列表只有一项 直接跳转详情
            listener.onMatchSelected(list.get(0).getId());
        }
    }

    @Override
    public void onItemClick(TjListItem item, int index) {
        // Converts the free flag to 1 or 0 for the detail intent.
        int free = this.free ? 1 : 0;
        // Started for a result, so that a RESULT_OK return can trigger a reload.
        startActivityForResult(AnalysisDetailActivity.createIntentWithFree(getContext(), item.getId(), free), REQUEST_DETAIL);
    }

    public void setListener(OnMatchSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mid = "";
        if (getArguments() != null) {
            // getString returns null if PARAMS_ID is missing, and that null then reaches the
            // presenter as the match id.
            mid = getArguments().getString(PARAMS_ID);
            free = getArguments().getBoolean(PARAMS_FREE);
        }
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        // The match id and mode are fixed for the whole lifetime of this presenter.
        presenter = new TjListPresenter(this, mid, free);

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter is created here rather than in onViewCreated. Because showList uses the
        // adapter, no load may finish before this setup has run.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                .size(1)
                .showLastDivider()
                .build());

        adapter = new MultiTypeAdapter(false, null);

        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        // The buy subscriber gets this fragment as its reload listener, so its reload callback
        // arrives in onReload below.
        adapter.delegateManager.addDelegate(
                new AnalysisAdapterWrapper(
                        new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)
                )
        );
        recyclerView.setAdapter(adapter);

        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateLayout.inflateView(R.layout.fragment_match_tj_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);

    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onReload() {
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns RESULT_OK for REQUEST_DETAIL; any other
        // result keeps the current list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_DETAIL) {
                presenter.start();
            }
        }
    }

    interface OnMatchSelectedListener {
        void onMatchSelected(String id);
    }
}
