/*
 * Shows a team's players in a two-column grid grouped by position. When lazily loaded, it reads
 * the team id argument, starts the roster request and sets up the grid. BallManResponseListener
 * handles the reply, and bindData flattens the position groups into one list of header rows and
 * player rows that the adapter reads.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbStrUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.adapter.ballManAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.PlayListEntity;
import com.lansator.sportsapp.model.ballManModel;
import com.lansator.sportsapp.pull.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ballManFragment extends BaseFragment {
    @BindView(R.id.m_recy_view)
    RecyclerView mRecycView;
    private ballManAdapter adapter;
    /**
     * Created in onCreate and shared by reference with the adapter, so bindData edits it in place
     * instead of replacing it.
     */
    List<PlayListEntity> playList;

    private String teamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ball_man, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        teamId = getArguments().getString("team_id");

        loadData();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecycView.setLayoutManager(manager);
        adapter = new ballManAdapter(getActivity(), playList, teamId);
        mRecycView.setAdapter(adapter);
        mRecycView.addItemDecoration(new LineItemDecoration(getActivity(), 2, R.color.lisview_line));

        // The lookup decides how many of the two columns each row spans.
        manager.setSpanSizeLookup(new BallManSpanSizeLookup(this));
    }

    /**
     * Rebuilds the list from scratch. Each group with a position and at least one player adds a
     * header row, then its players tagged with that position. For example, guards with 2 players
     * and forwards with 0 give 3 rows: one header plus the two guards.
     */
    final void bindData(List<ballManModel.DataEntity> data) {
        playList.clear();

        for (int i = 0; i < data.size(); i++) {
            ballManModel.DataEntity entity = data.get(i);
            if (entity != null && !AbStrUtil.isEmpty(entity.getPostion()) && entity.getPlayList().size() > 0) {
                // a section header row for each position, followed by its players
                playList.add(new PlayListEntity(entity.getPostion(), 1));

                for(PlayListEntity playListEntity : entity.getPlayList()){
                    playListEntity.setPostion(entity.getPostion());
                }
                playList.addAll(entity.getPlayList());
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void loadData() {
        // No request is made once the fragment is detached from its activity.
        if (isDetached()) return;
        String url = ApiUrls.teamPlayerUrl + "?teamid=" + teamId;
        new AbHttpUtil<ballManModel>(getActivity()).get(url, new BallManResponseListener(this));
    }
}
