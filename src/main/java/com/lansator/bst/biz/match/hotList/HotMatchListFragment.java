/*
 * Shows the paged hot-match list and acts as the view the presenter reports to. Pull-to-refresh,
 * the state layout's retry and the first lazy load all restart from page 1. The adapter's
 * load-more and footer retry fetch the next page only when the last response said more pages
 * exist. Tapping a row opens match details. Tapping its follow control asks the presenter to
 * toggle follow, and the row's flag is flipped once that request succeeds. The presenter is built
 * in onCreate, and its API is disposed in onDestroyView.
 */
package com.lansator.bst.biz.match.hotList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class HotMatchListFragment extends BaseFragment implements HotMatchContract.HotMatchView, LoadMoreDelegate.LoadMoreCallback, LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, HotMatchListItemDelegate.ItemActionListener {

    private LoadingStateView stateLayout;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private LoadMoreFooterView footerView;
    private LoadingDialog2 loadingDialog;
    private HotMatchContract.HotMatchPresenter presenter;
    /**
     * Taken from the last successful page and false until one arrives, so a load-more before any
     * data only shows the end footer.
     */
    private boolean hasNext = false;
    /**
     * Set by the host activity; while it is null, titles from loaded pages are ignored.
     */
    private OnTitleListener titleListener;

    @Override
    public void hideLoading() {
        // The dialog is only created by showLoading, so nothing is dismissed if no request has
        // shown it yet.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showList(ApiRequestResponse2<HomeMatchListInfo> result, int page) {
        // The pull-to-refresh spinner is stopped for both outcomes, because every page load,
        // whether refresh or load-more, ends here.
        refreshLayout.setRefreshing(false);
        if (result.hasError()) {
            ToastUtil.with(getContext()).show(result.getAlert());
            // The state layout is switched only when getState() is not 0; otherwise only the toast
            // is shown.
            if (stateLayout.getState() != 0) {
                stateLayout.showError();
            }
        } else {
            HomeMatchListInfo data = result.getData();

            List<HomeMatchListInfo.ListEntity> list = data.getList();
            if (stateLayout.getState() != 0) {
                if (list.size() == 0) {
                    stateLayout.showErrorText("暂无相关数据");
                } else {
                    stateLayout.showContent();
                }
            }

            // page comes from HotMatchListCallback, which reads pageIndex before incrementing it,
            // so it matches the request that produced these items.
            adapter.setItems(page, data.getList());
            hasNext = data.isHasNext();
            // footerView is only known after the adapter has called onLoadMore or onRetry, so it
            // can still be null after the first page. With more pages the footer is hidden;
            // otherwise it shows the end state.
            if (footerView != null) {
                footerView.setStatus(hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
            // Every successful page, not only the first, pushes the data's title to the host.
            if (titleListener != null) {
                titleListener.onTitleChanged(data.getTitle());
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry from the full-screen error state starts again from page 1.
        presenter.refresh();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load happens here, not in onCreate, through start, which resets paging to page
        // 1.
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state layout is built before the view exists, so that onCreateView can inflate the
        // content layout into it.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        // The presenter is created here with this fragment as its view, so setPresenter is needed
        // only to replace it.
        presenter = new HotMatchListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateLayout.inflateView(R.layout.fragment_hot_match_list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The API is released together with the view, because the presenter's results are drawn
        // into view objects created in onViewCreated.
        presenter.onDetach();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshListener(this);

        // This fragment is passed to the adapter and implements LoadMoreDelegate.LoadMoreCallback;
        // its onLoadMore and onRetry(LoadMoreFooterView) below fetch the later pages.
        adapter = new MultiTypeAdapter(true, this);

        HotMatchListItemDelegate delegate = new HotMatchListItemDelegate();
        // Row taps and follow taps come back to this fragment through the delegate's listener.
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                .build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(HotMatchContract.HotMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAttentionResult(ApiRequestResponse2<AttentionResultInfo> result, HomeMatchListInfo.ListEntity entity, int position) {
        if (result.hasError()) {
            ToastUtil.with(getContext()).show(result.getAlert());
        } else {
            ToastUtil.with(getContext()).show(entity.isIsAttention() ? "" : "");
            // The flag is flipped only after the server accepts the change. notifyItemChanged then
            // rebinds the row, so the follow icon's selected state matches the new value.
            entity.setAttention(!entity.isIsAttention());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView v) {
        // The footer is kept so that showList can update it when the requested page arrives.
        this.footerView = v;
        if (hasNext) {
            presenter.loadMore();
        } else {
            // No more pages, so the end state is shown without sending a request.
            v.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Same as onLoadMore, but for a retry tap on the footer.
        this.footerView = view;
        if (hasNext) {
            presenter.loadMore();
        } else {
            view.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading() {
        // A single dialog is reused. If it is still attached it is shown again; otherwise it is
        // added under the tag loading, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (loadingDialog.isAdded()) {
            ft.show(loadingDialog);
        } else {
            ft.add(loadingDialog, "loading");
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttentionClicked(HomeMatchListInfo.ListEntity entity, int position) {
        // The toggle is sent only when LoginChecker.check returns true for the host activity.
        if (LoginChecker.check(getActivity())) {
            presenter.toggleAttention(entity, position);
        }
    }

    @Override
    public void onItemClicked(HomeMatchListInfo.ListEntity entity) {
        // Picks the detail tab: 5 when the match has TJ content, otherwise 7 when it has analysis,
        // otherwise empty. A match that has both gets 5.
        String tabType = "";
        if (entity.isHasTJ()) {
            tabType = "5";
        } else if (entity.isHasAnalysis()) {
            tabType = "7";
        }
        getContext().startActivity(MatchInfoActivity.createIntentFull(getContext(), entity.getFmatchrid(), tabType, false, false));
    }

    public void setTitleListener(OnTitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Lets the host show the title carried by each loaded page.
     */
    interface OnTitleListener {
        void onTitleChanged(String title);
    }
}
