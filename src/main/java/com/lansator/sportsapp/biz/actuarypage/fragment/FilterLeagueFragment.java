/*
 * Shows a list of leagues in a four-column grid with 8 dp spacing. newInstance stores the list in
 * the arguments bundle and onCreate reads it back. onViewCreated builds the adapter only if a list
 * was found; otherwise the recycler gets no layout manager or adapter.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterLeagueAdapter;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class FilterLeagueFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String LEAGUE_LIST = "league_list";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private FilterLeagueAdapter adapter;
    private List<OddsLeague.DataBean.LeagueBean> leagues;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * list travels in the arguments.
     */
    public FilterLeagueFragment() {
        // Required empty public constructor
    }


    public static FilterLeagueFragment newInstance(List<OddsLeague.DataBean.LeagueBean> leagues) {
        FilterLeagueFragment fragment = new FilterLeagueFragment();
        Bundle args = new Bundle();
        // The cast needs an ArrayList whose elements are Parcelable; any other List type throws
        // ClassCastException here, while a null list is stored as null.
        args.putParcelableArrayList(LEAGUE_LIST, (ArrayList<? extends Parcelable>) leagues);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Reading it in onCreate means the list is present again after the fragment is
            // recreated from its arguments.
            leagues = args.getParcelableArrayList(LEAGUE_LIST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_odds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (leagues != null) {
            adapter = new FilterLeagueAdapter(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // 8 dp is converted to pixels for the decoration.
            int space = (int) ScreenUtil.dip2px(getContext(), 8);
            recyclerView.addItemDecoration(new GridSpacingDecoration(4, space, true));
            adapter.setData(leagues);
            recyclerView.setAdapter(adapter);
        }

    }
}
