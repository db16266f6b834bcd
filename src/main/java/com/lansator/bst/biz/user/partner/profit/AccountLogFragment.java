/*
 * Lists the partner's balance log with four type tabs, paging and pull-to-refresh support.
 * onLazyLoad sets up the RecyclerView and adapter and then selects type 1. switchType and
 * onLoadData reset to page 1, while load-more and retry request the current page. params is shared
 * across requests and holds pageSize, type and pageIndex. AccountLogCallback updates page, hasNext
 * and the adapter through the package-visible fields, and the parent drives canPullDown and
 * onLoadData through Refreshable.
 */
package com.lansator.bst.biz.user.partner.profit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.Map;

public class AccountLogFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        View.OnClickListener, LoadMoreDelegate.LoadMoreCallback, Refreshable {

    LoadingStateView stateLayout;
    private RecyclerView listRv;
    private TextView allTv;
    private TextView profitTv;
    private TextView refundTv;
    private TextView withdrawTv;
    private MergeServerApi api;
    MultiTypeAdapter adapter;
    /**
     * The last footer handed over by the load-more delegate, null until that delegate first calls.
     */
    LoadMoreFooterView footer;

    /**
     * 1-based index of the next page to request; AccountLogCallback increments it after a page
     * that has more to follow.
     */
    int page = 1;
    boolean hasNext;

    /**
     * Starts empty so that the first switchType("1") is not skipped as a repeat.
     */
    private String type = "";
    private Map<String, String> params = new ParamMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        // Every request asks for 20 rows per page.
        params.put("pageSize", "20");
        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_profit_account, container,false);

        listRv = (RecyclerView) view.findViewById(R.id.list_rv);
        allTv = (TextView) view.findViewById(R.id.all_tv);
        profitTv = (TextView) view.findViewById(R.id.profit_tv);
        refundTv = (TextView) view.findViewById(R.id.refund_tv);
        withdrawTv = (TextView) view.findViewById(R.id.withdraw_tv);
        listRv = (RecyclerView) view.findViewById(R.id.list_rv);

        allTv.setOnClickListener(this);
        profitTv.setOnClickListener(this);
        refundTv.setOnClickListener(this);
        withdrawTv.setOnClickListener(this);

        // Only the list is wrapped, so the tabs stay visible during the loading and error states.
        stateLayout.wrapView(listRv);

        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(true,this);
        adapter.delegateManager.addDelegate(new AccountLogAdapter());
        listRv.setAdapter(adapter);

        highlightTab(allTv);
        switchType("1");

    }

    private void highlightTab(View v) {
        allTv.setSelected(false);
        profitTv.setSelected(false);
        refundTv.setSelected(false);
        withdrawTv.setSelected(false);

        v.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        highlightTab(v);

        if (id == R.id.all_tv) {
            switchType("1");
        } else if (id == R.id.profit_tv) {
            switchType("2");
        } else if (id == R.id.refund_tv) {
            switchType("3");
        } else if (id == R.id.withdraw_tv) {
            switchType("4");
        }

    }

    private void switchType(String type) {
        // Tapping the tab that is already selected does not reload.
        if (TextUtils.equals(this.type, type)){
            return;
        }

        this.type = type;
        params.put("type",type);

        stateLayout.showLoading();

        resetAndRequest();
    }

    @Override
    public void onRetry() {

        // Retries the same page, since a failed request leaves page unchanged.
        requestPage();
    }

    private void resetAndRequest() {
        // page must be reset before requestPage reads it. The new callback then captures page 1
        // and clears the old list on success.
        page = 1;
        requestPage();
    }

    private void requestPage() {
        params.put("pageIndex", String.valueOf(page));
        api.getAccountLog(params, new AccountLogCallback(this));
    }

    @Override
    public void onLoadMore(RecyclerView view, LoadMoreFooterView footer) {
        // Kept so that AccountLogCallback can set the footer status when the page arrives.
        this.footer = footer;

        loadMoreOrEnd();
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        this.footer = footer;

        loadMoreOrEnd();
    }

    private void loadMoreOrEnd() {
        if (hasNext) {
            requestPage();
        } else {
            // With no further pages, the footer is marked as ended and no request is sent.
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Called by PartnerProfitFragment on pull-to-refresh; it reloads the current type starting
     * from page 1.
     */
    @Override
    public void onLoadData() {

        stateLayout.showLoading();

        resetAndRequest();
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false only at the top of the list, so pull-down is allowed
        // only there.
        return !listRv.canScrollVertically(-1);
    }
}
