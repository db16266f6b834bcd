/*
 * Shows a paged list of items with share income, twenty per request, with pull-down refresh,
 * load-more and retry. Tapping a row's income area opens a dialog of the contributing users.
 * onCreate builds the state helper, the parameters and the API client. onCreateView inflates the
 * layout through the state helper and finds the list. onLazyLoad attaches an adapter whose
 * ShareIncomeDelegate is wired back to this fragment, then requests page 1. Each request hands a
 * ShareIncomeCallback this fragment, and the callback updates pageIndex, hasNext, the adapter and
 * the footer through the package-visible fields.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.StateViewHelper;

import java.util.Map;

public class ShareFragment2 extends BaseFragment implements StateViewHelper.StateViewListener, LoadMoreDelegate.LoadMoreCallback, ShareIncomeDelegate.OnIncomeClickListener, Refreshable {

    private RecyclerView recyclerView;

    StateViewHelper stateHelper;

    MultiTypeAdapter adapter;

    /**
     * Set by each successful reply. While it is false, load-more sends nothing.
     */
    boolean hasNext;

    /**
     * Footer from the latest load-more or footer-retry event, null until one occurs.
     */
    LoadMoreFooterView loadMoreFooter;
    /**
     * Page to request next. The callback advances it only on a reply that says more pages follow,
     * and its value at send time tags each request.
     */
    int pageIndex = 1;

    private MergeServerApi api;
    /**
     * pageSize is fixed at "20" in onCreate, and pageIndex is rewritten on every send.
     */
    private Map<String, String> params;

    private void loadShareIncome() {
        // The callback is built after pageIndex is written and records that value, so a reply can
        // tell whether it is still for the current page.
        params.put("pageIndex", String.valueOf(pageIndex));
        api.getShareIncome(params, new ShareIncomeCallback(this));
    }

    private void loadNextPage() {
        // Past the last page, the footer shows its end state without a request.
        if (hasNext) {
            loadShareIncome();
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, that is, when it is at
        // its top.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {
        // Resetting to 1 makes any reply still pending for a later page stale, and the callback
        // drops it.
        pageIndex = 1;
        loadShareIncome();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        // The delegate gets this fragment as its listener before it is added, so every row it
        // binds reports income taps here.
        ShareIncomeDelegate delegate = new ShareIncomeDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        loadShareIncome();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateHelper.setRetryListener(this);

        params = new ParamMap<>();
        params.put("pageSize", "20");

        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = stateHelper.inflateView(R.layout.fragment_list_only);

        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);

        return root;
    }

    @Override
    public void onRetry() {
        // Reloads the current page, which a failed reply leaves unchanged.
        loadShareIncome();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, @NonNull LoadMoreFooterView footerView) {
        // Stored so the callback can set this footer's status.
        loadMoreFooter = footerView;
        loadNextPage();
    }

    @Override
    public void onRetry(@NonNull LoadMoreFooterView footerView) {
        loadMoreFooter = footerView;
        loadNextPage();
    }

    // shows the users who brought in the income of this item
    @Override
    public void onIncomeClick(TjListItem item) {
        // The item's id goes to the dialog, which sends it as the tjId request parameter.
        ShareUsersDialog usersDialog = ShareUsersDialog.newInstance(item.getId());
        // commitAllowingStateLoss lets the dialog be added even after this fragment's state has
        // been saved; in that case the transaction is not restored with the state.
        getChildFragmentManager().beginTransaction().add(usersDialog, "dialog").commitAllowingStateLoss();
    }
}
