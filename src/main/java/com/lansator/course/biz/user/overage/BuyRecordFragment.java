/*
 * Loads the user's purchase log page by page from the user column API and shows it in a
 * RecyclerView built in code. onCreateView builds the list with a row delegate and an empty-state
 * delegate, then requests page 1. A scroll listener asks for page + 1 once the list cannot scroll
 * further down. The response callback is the only place that changes page and hasNext, and it does
 * so only on success. The api object is disposed when the view goes.
 */
package com.lansator.course.biz.user.overage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.user.UserColumnApi;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.model.account.UserBuyLogInfo;

/**
 * 消费记录: what the user bought with the balance, a page at a time; the next page loads when the
 * list is scrolled to its end.
 */
public class BuyRecordFragment extends Fragment {

    private UserColumnApi api;
    private MultiTypeAdapter adapter;
    /**
     * Index of the last page that loaded. Requests ask for page + 1, so a page that fails is asked
     * for again by the next scroll.
     */
    private int page = 1;
    /**
     * Starts false, so scrolling loads nothing until the first page has answered and reported
     * more.
     */
    private boolean hasNext;
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        api = new UserColumnApi(getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new UserBuyRecordItemDelegate());
        adapter.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times near the bottom. The loading flag keeps those calls
                // from sending a second request for the same page while one is running.
                if (hasNext && !loading && !recyclerView.canScrollVertically(1)) {
                    load(page + 1);
                }
            }
        });
        load(1);
        return list;
    }

    void load(final int pageIndex) {
        loading = true;
        api.loadUserBuyLog(pageIndex, "", new ApiCallback<UserBuyLogInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<UserBuyLogInfo> response) {
                // Cleared before the checks below, so a failed or dropped response still lets a
                // later scroll retry.
                loading = false;
                // A response that arrives after the fragment has detached is dropped, and so is a
                // failed one, leaving page and the rows unchanged.
                if (!isAdded() || response.hasError() || response.getData() == null) {
                    return;
                }
                UserBuyLogInfo info = response.getData();
                // For example, if page 2 fails, page stays 1 and the next scroll asks for 2 again.
                // If it succeeds, page becomes 2.
                page = pageIndex;
                hasNext = info.isHasNext();
                // Page 1 replaces everything, including a previous empty row. Later pages only
                // append.
                if (pageIndex == 1) {
                    adapter.clear();
                    if (info.getList().isEmpty()) {
                        // An empty first page shows the single empty row instead of entries.
                        adapter.addItem(SchemeBuyLogEmptyAdapter.EMPTY_ITEM);
                        return;
                    }
                }
                adapter.addItems(info.getList());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView makes a new api object on each view creation, so each view disposes its
        // own.
        api.dispose();
    }
}
