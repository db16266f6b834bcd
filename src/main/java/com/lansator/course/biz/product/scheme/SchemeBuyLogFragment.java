/*
 * Lists purchase records for one scheme and type in a RecyclerView, loading them page by page
 * through SchemeApi. Views are bound in onCreateView. The adapter, divider and first request are
 * set up only in onLazyLoad, using the scheme id and type that newInstance put in the arguments.
 * Each successful response is merged into the items list, which starts with a header row when page
 * one arrives, and the whole list is pushed to the adapter. onLoadMore advances the page and
 * onRetry repeats the current one.
 */
package com.lansator.course.biz.product.scheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.api.scheme.SchemeApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogAdapter;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogTetelAdapter;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeBuyLogTetel;
import com.lansator.common.util.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchemeBuyLogFragment extends BaseFragment implements LoadMoreDelegate.LoadMoreCallback, SchemeBuyLogLoader.LoadMoreCallback {

    public static final String ARG_SCHEME_TYPE_KEY = "Scheme_type";
    public static final String ARG_SCHEME_ID_KEY = "schemeId";

    /**
     * The arguments are read back only in onLazyLoad, and a fragment created without them never
     * issues a request.
     */
    public static SchemeBuyLogFragment newInstance(String schemeId, String schemeType) {
        SchemeBuyLogFragment fragment = new SchemeBuyLogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCHEME_TYPE_KEY, schemeType);
        args.putString(ARG_SCHEME_ID_KEY, schemeId);
        fragment.setArguments(args);
        return fragment;
    }

    String schemeId;
    String schemeType;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;

    private MultiTypeAdapter adapterDelegate;
    /**
     * pageSize is passed to the API as a string. page starts at 1 and holds the one-based number
     * of the page most recently requested.
     */
    String pageSize = "20";
    int page = 1;
    SchemeApi schemeApi;
    /**
     * Accumulates rows from every loaded page: a header object, then records or the "NULL"
     * placeholder.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Stays null until onLoadMore or onRetry hands a footer over, so the first page's result
     * cannot update it.
     */
    LoadMoreFooterView footerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_buy_log, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        schemeApi = new SchemeApi(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is handed to the adapter as its load-more callback.
        adapterDelegate = new MultiTypeAdapter(true, this);
        adapterDelegate.delegateManager.addDelegate(new SchemeBuyLogAdapter());
        adapterDelegate.delegateManager.addDelegate(new SchemeBuyLogTetelAdapter());
        adapterDelegate.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
        mRecyclerView.setAdapter(adapterDelegate);
        int color = ContextCompat.getColor(getActivity(), R.color.light_gray);
        // The divider is half a dip converted to pixels and rounded to a whole pixel.
        int height = Math.round(ScreenUtil.dip2px(getActivity(), 0.5f));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), height, color));
        Bundle bundle = getArguments();
        if (bundle != null) {
            schemeType = bundle.getString(ARG_SCHEME_TYPE_KEY);
            schemeId = bundle.getString(ARG_SCHEME_ID_KEY);
            // The fragment is passed as the callback, so the result arrives in onBuyLogLoaded.
            schemeApi.loadBuyLog(schemeId, schemeType, page, pageSize, this);
        }
    }

    @Override
    public void onBuyLogLoaded(boolean success, String msg, SchemeBuyLogModel result) {
        // A failed or null response leaves items, page and the footer unchanged.
        if (success && result != null) {
            // Page one resets the list, so reloading from the start does not duplicate rows.
            if (page == 1) {
                items.clear();
                items.add(new SchemeBuyLogTetel("用户名", "参与时间", "认购份数"));
            }
            // placeholder row shown when the first page has no entries
            if (page == 1 && result.getList().size() == 0) {
                items.add("NULL");
            } else {
                // Example: page 1 with 20 records gives 21 rows (header plus 20), and page 2 with
                // 5 more gives 26.
                items.addAll(result.getList());
            }
            // The adapter is cleared and given the full accumulated list each time, not only the
            // new page.
            adapterDelegate.clear();
            adapterDelegate.setItems(items);
            if (footerView != null) {
                // hasNext false shows the end state, and true hides the footer.
                footerView.setStatus(result.isHasNext() ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }

        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footer) {
        footerView = footer;
        // page is advanced before the request, so after a failed load it still points at the
        // failed page and onRetry asks for that same page again.
        page++;
        schemeApi.loadBuyLog(schemeId, schemeType, page, pageSize, this);
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        footerView = footer;
        schemeApi.loadBuyLog(schemeId, schemeType, page, pageSize, this);
    }
}
