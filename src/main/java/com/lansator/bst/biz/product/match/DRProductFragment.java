/*
 * Shows a paged list of entries for one match in a RecyclerView, loaded through CattleManPresenter
 * with the match id, current page and free state taken from the fragment arguments. onViewCreated
 * builds an adapter with a single item delegate and starts the first load with the full-page
 * loading state. Later pages are requested when the adapter's load-more callback fires, and
 * onResult advances the page counter and sets the footer status. The page counter is the shared
 * state: a failure while it is still 1 shows a full-page error whose retry reloads through
 * RetryClickListener, while a failure on a later page marks only the footer as failed.
 */
package com.lansator.bst.biz.product.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.product.cattleman.CattleManCallbacks;
import com.lansator.bst.api.product.cattleman.CattleManPresenter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.match.itemDelegate.GuessDRItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RefreshLayout;

public class DRProductFragment extends BaseFragment implements CattleManCallbacks.CattleManResultListener, LoadMoreDelegate.LoadMoreCallback, RefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    /**
     * Argument keys written by both newInstance overloads and read back in onCreate.
     */
    private static final String MATCH_ID = "match_id";
    private static final String FREE_STATE = "free_state";

    private CattleManPresenter presenter;
    private String matchId;
    /**
     * One-based number of the page the next load requests; onResult raises it only when the result
     * reports more data, and onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Captured in onLoadMore, so it stays null until the first load-more call, which is why
     * onResult checks it before every use.
     */
    private LoadMoreFooterView footerView;
    private MultiTypeAdapter adapter;
    private int freeState;

    /**
     * Leaves FREE_STATE unset, so onCreate reads freeState as 0, the Bundle default.
     */
    public static DRProductFragment newInstance(String matchId) {

        Bundle args = new Bundle();
        args.putString(MATCH_ID, matchId);
        DRProductFragment fragment = new DRProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DRProductFragment newInstance(String matchId, int freeState) {

        Bundle args = new Bundle();
        args.putString(MATCH_ID, matchId);
        args.putInt(FREE_STATE, freeState);
        DRProductFragment fragment = new DRProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            matchId = arguments.getString(MATCH_ID);
            freeState = arguments.getInt(FREE_STATE);
        }
        // Created here so that it exists before onViewCreated calls loadData.
        presenter = new CattleManPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dr_product, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is handed to the adapter as its load-more callback, which routes onLoadMore
        // and onRetry back here.
        adapter = new MultiTypeAdapter(true, this);
        // The delegate receives freeState and the child fragment manager, which its rows use for
        // the payment flow.
        GuessDRItemDelegate guessContentItemDelegate = new GuessDRItemDelegate(getContext(), freeState, getChildFragmentManager());

        adapter.delegateManager.addDelegate(guessContentItemDelegate);
        recyclerView.setAdapter(adapter);
        // Passing true shows the full-page loading state; later loads pass false and rely on the
        // footer instead.
        loadData(true);
    }

    @Override
    public void onResult(boolean success, CattleManModel result) {
        // Showing content first removes the loading state on every outcome; a page-1 error then
        // replaces it.
        PageStateManager.getInstance().showContent(rootFl);
        if (!success) {
            if (page == 1) {
                PageStateManager.getInstance().showError(rootFl, null, new RetryClickListener(this));
            } else {
                if (footerView != null) {
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
            return;
        }
        // The page is raised before setItems, so a first page with more data arrives as
        // setItems(2, data), while a single last page arrives as setItems(1, data).
        if (result.isHasNext()) {
            page++;
            if (footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        } else {
            if (footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        adapter.setItems(page, result.getData());
    }

    @Override
    public void onLoadMore(RecyclerView parent, LoadMoreFooterView footerView) {
        // Kept so that onResult can later set this footer to GONE, THE_END or ERROR.
        this.footerView = footerView;

        loadData(false);
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // Marks the footer as loading again before repeating the request for the same page.
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 without the full-page loading state.
        page = 1;
        loadData(false);
    }

    /**
     * Package-private so RetryClickListener can call it; does nothing while matchId is null or
     * empty or page is not positive, and otherwise hands this fragment to the presenter, whose
     * outcome comes back through onResult.
     */
    final void loadData(boolean loadingState) {
        if (!TextUtils.isEmpty(matchId) && page > 0) {
            if (loadingState) {
                PageStateManager.getInstance().showLoading(rootFl, null);
            }
            presenter.loadCattleMen(this, matchId, page, freeState, this);
        }
    }
}
