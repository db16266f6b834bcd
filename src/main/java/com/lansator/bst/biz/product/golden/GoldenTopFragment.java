/*
 * Fragment that lists a ProductGoldenTopList in a vertical RecyclerView: a header item, then its
 * tjs entries, then an 8dp spacer. The data may arrive before or after onLazyLoad creates the
 * adapter. setTopList stores the list and binds it at once only when the view is ready, and
 * onLazyLoad binds any list stored earlier. Of the Refreshable hooks, only canPullDown does any
 * work.
 */
package com.lansator.bst.biz.product.golden;

import android.graphics.Color;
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
import com.lansator.bst.biz.product.golden.itemDelegate.GoldenTopListItemDelegate;
import com.lansator.bst.biz.product.golden.itemDelegate.TjListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.star.ProductGoldenTopList;
import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.biz.fragment.Refreshable;

public class GoldenTopFragment extends BaseFragment implements Refreshable {

    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private ProductGoldenTopList topList;


    /**
     * May be called before onLazyLoad; in that case the list is only kept and gets bound once the
     * adapter exists.
     */
    public void setTopList(ProductGoldenTopList topList) {
        this.topList = topList;

        if (isViewReady()) {
            bindAdapterData();
        }

    }


    /**
     * Clears first, so a repeated setTopList replaces the rows instead of appending to them. The
     * order is always header, then entries, then spacer.
     */
    private void bindAdapterData() {
        adapter.clear();
        adapter.addItem(topList);
        adapter.addItems(topList.getTjs());
        // 8dp is converted to pixels; at a density of 3 this gives a 24 px spacer.
        adapter.addItem(new SpaceItemDelegate.SpaceData(DensityUtil.dip2px(getContext(), 8.0F), 0));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_only, container, false);
        recyclerView = view.findViewById(R.id.list_rv);
        recyclerView.setBackgroundColor(Color.WHITE);

        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The layout manager, adapter and delegates are created here, at first lazy load, rather
        // than in onCreateView. Until this runs, adapter is null.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false,null);

        // The header, each tjs entry and the spacer are each matched by one of these three
        // delegates.
        adapter.delegateManager.addDelegate(new GoldenTopListItemDelegate());
        adapter.delegateManager.addDelegate(new TjListItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        recyclerView.setAdapter(adapter);
        // Covers data that arrived through setTopList before the adapter existed.
        if (topList != null) {
            bindAdapterData();
        }
    }


    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false only at the top of the list, so pull-down refresh is
        // allowed only there.
        return !recyclerView.canScrollVertically(-1);
    }


    @Override
    public void onLoadFinished() {

    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadData() {

    }
}
