/*
 * Shows a player's statistics as one flat RecyclerView list. loadStatistics turns each group into
 * a header entity followed by that group's items, and StatisticAdapter renders statisticList. Data
 * may arrive before or after the view exists, because statisticList is filled in either case and
 * the adapter built in onCreateView reads it; the loaded flag only guards the notify call.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.adapter.StatisticAdapter;
import com.lansator.sportsapp.model.data.PlayerStatisticInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员统计
 */
public class PlayerStatisticFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private StatisticAdapter adapter;
    private View mView;

    /**
     * Set to true once onCreateView has built the adapter; before that, adapter is null and must
     * not be notified.
     */
    private boolean loaded = false;

    private List<PlayerStatisticInfo.StatisticListEntity> statisticList = new ArrayList<>();

    public PlayerStatisticFragment() {
        // Required empty public constructor
    }

    public static PlayerStatisticFragment newInstance() {
        PlayerStatisticFragment fragment = new PlayerStatisticFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void initView() {

        recyclerView = mView.findViewById(R.id.player_info_statistics_recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StatisticAdapter(getActivity(), statisticList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void loadStatistics(List<PlayerStatisticInfo.StatisticInfoEntity> list) {
        // Clearing first makes each call replace the earlier data instead of adding to it.
        statisticList.clear();
        // Example: group A with two items and group B with one give the list header A, a1, a2,
        // header B, b1.
        for (PlayerStatisticInfo.StatisticInfoEntity infoEntity : list) {
            PlayerStatisticInfo.StatisticListEntity groupEntity = new PlayerStatisticInfo.StatisticListEntity();
            groupEntity.setStatisticName(infoEntity.getStatisticName());
            statisticList.add(groupEntity);
            statisticList.addAll(infoEntity.getStatisticList());
        }
        if (loaded) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_player_statistic, container, false);

        initView();

        loaded = true;
        return mView;
    }

}
