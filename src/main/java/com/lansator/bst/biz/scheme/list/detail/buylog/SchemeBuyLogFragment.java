/*
 * Pages through the purchase log for one scheme id and type, both read from the arguments set by
 * newInstance, and shows it in a RecyclerView under a header row. onLazyLoad builds the adapter
 * and requests page 1, onLoadMore and onRetry request later pages, and every reply arrives in
 * onBuyLogResult. Rows from all pages collect in items, and each successful reply rebuilds the
 * adapter from that whole list. page is shared state: onLoadMore advances it before sending the
 * request, and onBuyLogResult reads it to tell the first page from later ones.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.guess.NullDataAdapter;
import com.lansator.bst.biz.scheme.list.detail.SchemeCallbacks;
import com.lansator.bst.biz.scheme.list.detail.SchemeRepository;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeBuyLogTetel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SchemeBuyLogFragment extends BaseFragment implements SchemeCallbacks.BuyLogCallback, LoadMoreDelegate.LoadMoreCallback {
    public static final String SCHEME_TYPE = "Scheme_type";
    public static final String SCHEME_ID = "schemeId";
    @BindView(2131427388)
    RecyclerView mRecyclerView;
    List<Object> items=new ArrayList<>();
    String schemeId;
    String schemeType;
    String pageSize = "20";
    SchemeRepository presenter;
    /**
     * Stays null until onLoadMore or onRetry first runs, so the reply to the first page leaves the
     * footer untouched.
     */
    LoadMoreFooterView footerView;
    private MultiTypeAdapter recyclerAdapter;

    int page = 1;

    public static SchemeBuyLogFragment newInstance(String id, String type) {
        Bundle bundle = new Bundle();
        SchemeBuyLogFragment schemeBuyLogFragment = new SchemeBuyLogFragment();
        bundle.putString(SCHEME_TYPE, type);
        bundle.putString(SCHEME_ID, id);
        schemeBuyLogFragment.setArguments(bundle);
        return schemeBuyLogFragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter = new SchemeRepository(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new MultiTypeAdapter(true, this);
        // Each item goes to whichever delegate accepts its type. SchemeBuyLogAdapter takes log
        // beans and SchemeBuyLogTetelAdapter takes the header row.
        recyclerAdapter.delegateManager.addDelegate(new SchemeBuyLogAdapter());
        recyclerAdapter.delegateManager.addDelegate(new SchemeBuyLogTetelAdapter());
        recyclerAdapter.delegateManager.addDelegate(new NullDataAdapter());
        mRecyclerView.setAdapter(recyclerAdapter);
        int colorDivider = ContextCompat.getColor(getActivity(), R.color.light_gray);
        int heightDivider = Math.round(ScreenUtil.dpToPx(getActivity(), 0.5f));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1, heightDivider, colorDivider));
        Bundle bundle = getArguments();
        // Without arguments no request is sent and the list stays empty.
        if (bundle != null) {
            schemeType = bundle.getString(SCHEME_TYPE);
            schemeId = bundle.getString(SCHEME_ID);
            presenter.loadBuyLog(schemeId, schemeType, page, pageSize, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_scheme_buy_log, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onBuyLogResult(boolean isOk, String msg, SchemeBuyLogModel data) {
        // A failed response or a null body marks the footer as failed and shows msg.
        if (isOk && data != null) {
            // the first page starts with the column header row
            if (page == 1) {
                // Clearing drops rows from an earlier first-page load, so a repeated page 1 cannot
                // duplicate them.
                items.clear();
                items.add(new SchemeBuyLogTetel("用户名", "参与时间", "认购份数"));
            }
            // An empty first page gets the "NULL" marker after the header. An empty later page
            // adds nothing.
            if (page == 1 && data.getList().size() == 0) {
                items.add("NULL");
            } else {
                items.addAll(data.getList());
            }
            // The adapter is emptied and refilled from the full items list. After pages 1 and 2 of
            // 20 rows each, it holds 41 items: the header plus 40 rows.
            recyclerAdapter.clear();
            recyclerAdapter.addItems(items);
            // If hasNext is true the footer goes to GONE, ready for another load; otherwise it
            // shows THE_END.
            if (footerView != null)
                footerView.setStatus(data.isHasNext() ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        } else {
            if (footerView != null)
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            // No toast is shown once the fragment has no activity or when no message came back.
            if (getActivity() != null && msg != null)
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        // page advances before the reply arrives. A failed load therefore leaves page pointing at
        // the failed page, which onRetry requests again.
        page++;
        presenter.loadBuyLog(schemeId, schemeType, page, pageSize, this);
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // Requests the page that failed again, without advancing the page.
        this.footerView = footerView;
        presenter.loadBuyLog(schemeId, schemeType, page, pageSize, this);
    }
}
