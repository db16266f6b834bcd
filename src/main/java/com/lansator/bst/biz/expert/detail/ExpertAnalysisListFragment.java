/*
 * Shows a fixed list of analysis items passed in at creation and makes no network request, so
 * onLoadData and the refresh callbacks do nothing. onCreate copies the items out of the arguments
 * and builds the state view. onCreateView then inflates the list layout through that state view.
 * onLazyLoad wires the adapter and shows either the items or an empty-data message. Tapping an
 * item opens its detail screen for a result.
 */
package com.lansator.bst.biz.expert.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家推荐
 */

public class ExpertAnalysisListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, AnalysisListItemDelegate.AnalysisItemListener, Refreshable {


    private static final String ARG_SPORT = "sport";
    private static final String ARG_LIST = "list";

    private List<TjListItem> items;

    private RecyclerView listView;
    private LoadingStateView stateLayout;
    private MultiTypeAdapter adapter;

    private static final int REQUEST_DETAIL = 0x111;

    /**
     * The caller's list is copied into a new ArrayList, the type putParcelableArrayList takes, so
     * later changes to the caller's list do not reach the fragment.
     */
    public static ExpertAnalysisListFragment newInstance(List<TjListItem> items) {

        ArrayList<TjListItem> items1 = new ArrayList<>(items);
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, items1);
        ExpertAnalysisListFragment fragment = new ExpertAnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false when the list is at its top, so pull-down refresh is
        // allowed only there.
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onItemClick(TjListItem item, int pos) {
        // REQUEST_DETAIL tags the detail screen's result; onActivityResult hands every result to
        // the superclass without acting on it.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onRetry() {
        // Retry does not reload anything: it re-shows the items already held, or the empty message
        // when there are none.
        if (items.isEmpty()) {
            stateLayout.showEmptyText("暂无数据");
        } else {
            stateLayout.showContent();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Runs after onCreateView, so listView is already found; the adapter is created with
        // load-more off (false and no callback).
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(false, null);


        AnalysisListItemDelegate dl = new AnalysisListItemDelegate();
        adapter.delegateManager.addDelegate(dl);
        // Clicks from this delegate come back to onItemClick.
        dl.setItemListener(this);

        listView.setAdapter(adapter);

        // 尝试直接展示
        if (items.isEmpty()) {
            stateLayout.showEmptyText("暂无数据");
        } else {
            stateLayout.showContent();
            adapter.setItems(items);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // items starts empty so onRetry and onLazyLoad can test isEmpty even when no arguments or
        // list were passed.
        items = new ArrayList<>();
        // The state view must exist before onCreateView, which inflates the page layout through
        // it.
        stateLayout = new LoadingStateView.Builder(
                getContext()
        ).build();
        stateLayout.setRetryListener(this);


        if (null != getArguments()) {
            ArrayList<TjListItem> list = getArguments().getParcelableArrayList(ARG_LIST);
            if (null != list) {
                items.addAll(list);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = stateLayout.inflateView(R.layout.fragment_list_only);

        listView = (RecyclerView) rootView.findViewById(R.id.list_rv);

        return rootView;
    }

}
