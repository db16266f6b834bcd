/*
 * Shows a vertical, divided list of course entries as one pager page, with a state view that
 * switches between empty and content. The items arrive as a parcelable list in the arguments and
 * are read back in onCreate. The view is inflated through the state helper in onCreateView. The
 * adapter is built only in onLazyLoad, which then calls updateState to push the items into it.
 * setItems may be called at any time: before onLazyLoad it only stores the list, and afterwards it
 * refreshes the display. Tapping a row opens the detail screen for that item's id.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.StateViewHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalysisListFragment extends BaseFragment implements
        StateViewHelper.StateViewListener, Refreshable, AnalysisListItemDelegate.AnalysisItemListener {

    private static final String ARG_LIST = "list";
    private static final int REQUEST_CODE_DETAIL = 0x111;

    private StateViewHelper statusView;
    private List<TjListItem> items = Collections.emptyList();
    private MultiTypeAdapter adapter;
    private RecyclerView listView;

    /**
     * Requires the adapter to exist, which means onLazyLoad has run. With an empty list the
     * adapter is left untouched, so any old rows stay in it but are hidden behind the empty view.
     */
    private void updateState() {
        if (items.isEmpty()) {
            statusView.showEmpty();
        } else {
            adapter.setItems(items);
            statusView.showContent();
        }
    }

    /**
     * Copies the items because putParcelableArrayList needs an ArrayList. Passing them as
     * arguments lets the list survive when the system re-creates the fragment, which a constructor
     * parameter would not.
     */
    public static AnalysisListFragment newInstance(List<TjListItem> items) {
        ArrayList<TjListItem> list = new ArrayList<>(items);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_LIST, list);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Reports "at top" when no view exists yet or the list cannot scroll further up (direction
     * -1). HomeCompositeFragment uses this answer to decide whether pull-to-refresh may start.
     */
    @Override
    public boolean canPullDown() {
        return listView == null || !listView.canScrollVertically(-1);
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);
    }

    /**
     * Retry only re-evaluates the items already held; nothing is fetched again.
     */
    @Override
    public void onRetry() {
        updateState();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider needs a context to resolve its color, so it is skipped while the fragment is
        // detached.
        if (getContext() != null) {
            listView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .build());
        }
        adapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate itemDelegate = new AnalysisListItemDelegate();
        itemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(itemDelegate);
        listView.setAdapter(adapter);

        updateState();
    }

    public void setItems(List<TjListItem> items) {
        this.items = items;
        if (adapter != null) {
            updateState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusView = new StateViewHelper.StateViewBuilder(getContext()).build();
        statusView.setRetryListener(this);

        if (getArguments() != null) {
            // Replaces the empty default list with the list stored by newInstance.
            items = getArguments().getParcelableArrayList(ARG_LIST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = statusView.inflateView(R.layout.fragment_list_only);
        listView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }
}
