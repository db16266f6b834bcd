/*
 * Hosts the team head-to-head record view. It inflates fragment_team_record, binds two
 * LinearLayouts and a RecyclerView, and on resume prints one layout's width and the other's height
 * to standard output.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

/**
 * 游戏直播-球队历史交锋记录
 */
@Deprecated
public class TeamRecordFragment extends BaseFragment {

    @BindView(R.id.ll_history_score)
    LinearLayout historyScoreLl;
    @BindView(R.id.ll_ten_match)
    LinearLayout tenMatchLl;
    @BindView(R.id.lv_team_record)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_record, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the layouts may not have been measured yet, so these lines can print
        // 0.
        System.out.println("width=" + historyScoreLl.getWidth());
        System.out.println("height=" + tenMatchLl.getHeight());
    }
}
