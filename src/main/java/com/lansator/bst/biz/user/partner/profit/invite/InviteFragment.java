/*
 * Shows a paged list of invite-log entries, twenty per request, with pull-down refresh, load-more
 * at the list end and retry on error. onCreate builds the state view helper, the API client and
 * the request parameters. onCreateView finds the list and wraps it in the helper. onLazyLoad then
 * attaches the adapter and requests the first page, so it depends on both earlier steps. Each
 * request hands an InviteLogCallback this fragment, and the callback writes pageIndex, hasNext,
 * the adapter contents and the footer state back through the package-visible fields.
 */
package com.lansator.bst.biz.user.partner.profit.invite;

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
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.StateViewHelper;

import java.util.Map;

public class InviteFragment extends BaseFragment implements StateViewHelper.StateViewListener, Refreshable, LoadMoreDelegate.LoadMoreCallback {

    private RecyclerView recyclerView;

    StateViewHelper stateHelper;

    MultiTypeAdapter adapter;

    /**
     * Set from each successful reply, and decides whether a load-more request is sent at all.
     */
    boolean hasNext;

    /**
     * Footer from the latest load-more or footer-retry event. It stays null until the first such
     * event, and the callback checks for that.
     */
    LoadMoreFooterView loadMoreFooter;
    /**
     * Next page to request, starting at 1. Only the callback advances it, and only when the reply
     * says more pages follow.
     */
    int pageIndex = 1;

    private MergeServerApi api;
    /**
     * Created once in onCreate with pageSize fixed at "20". Each request overwrites pageIndex in
     * this same map.
     */
    private Map<String, String> params;

    /**
     * Sends the page currently held in pageIndex. For example, after page 1 came back with more to
     * follow, pageIndex is 2 and this asks for page 2.
     */
    private void loadInviteLog() {
        params.put("pageIndex", String.valueOf(pageIndex));
        api.getInviteLog(params, new InviteLogCallback(this));
    }

    private void loadNextPage() {
        // When no further pages exist, no request is made and the footer is set to its end state
        // directly.
        if (hasNext) {
            loadInviteLog();
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is true while the list can still scroll up, so pull-down is
        // allowed only at the top of the list.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {
        // Refresh starts over from page 1, which makes the callback clear the old rows when the
        // reply arrives.
        pageIndex = 1;
        loadInviteLog();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        // The fragment passes itself as the adapter's callback argument, so its onLoadMore and
        // footer onRetry handle the end of the list.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new InviteLogAdapter());
        recyclerView.setAdapter(adapter);

        loadInviteLog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateHelper.setRetryListener(this);

        api = new MergeServerApi(getContext());
        params = new ParamMap<>();
        params.put("pageSize", "20");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_partner_profit_invite, container, false);

        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);

        stateHelper.wrapView(recyclerView);

        return root;
    }

    @Override
    public void onRetry() {
        // Repeats the request for the current pageIndex, which a failed reply leaves unchanged.
        loadInviteLog();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, @NonNull LoadMoreFooterView footerView) {
        // Remembered so the callback can set this footer's status when the reply arrives.
        loadMoreFooter = footerView;
        loadNextPage();
    }

    @Override
    public void onRetry(@NonNull LoadMoreFooterView footerView) {
        loadMoreFooter = footerView;
        loadNextPage();
    }
}
