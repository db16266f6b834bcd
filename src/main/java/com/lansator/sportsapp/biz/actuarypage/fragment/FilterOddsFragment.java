/*
 * Shows FilterOddsAdapter's items in a four-column grid with 8 dp spacing and forwards clear-all
 * and select-all requests to that adapter. The adapter exists only after onViewCreated, so the two
 * forwarding methods do nothing before then.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterOddsAdapter;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

public class FilterOddsFragment extends BaseFragment {

    private FilterOddsAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FilterOddsFragment() {
        // Required empty public constructor
    }


    public void clearSelection() {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    public void selectAll() {
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as FilterLeagueFragment, which provides recycler_view.
        View view = inflater.inflate(R.layout.fragment_filter_odds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter is built with only a context; no data is passed to it here.
        adapter = new FilterOddsAdapter(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int space = (int) ScreenUtil.dip2px(getContext(), 8);
        recyclerView.addItemDecoration(new GridSpacingDecoration(4, space, true));
        recyclerView.setAdapter(adapter);
    }
}
