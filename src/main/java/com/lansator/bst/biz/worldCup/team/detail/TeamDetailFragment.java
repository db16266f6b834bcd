/*
 * Shows one team's details. The arguments carry the team id, onCreate builds the loading-state
 * view and the API client, and onCreateView inflates the layout through that view and binds the
 * fields. onLazyLoad then sets up the player list and starts the request. TeamInfoCallback
 * switches the state view to error or content and calls bindTeamInfo, and a retry from the error
 * state repeats the same request.
 */
package com.lansator.bst.biz.worldCup.team.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.worldCup.WorldCupServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.worldCup.WorldCupTeamInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class TeamDetailFragment extends BaseFragment implements LoadingStateView.OnRetryListener {

    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.coach_title_tv)
    TextView mCoachTitleTv;
    @BindView(R.id.coach_tv)
    TextView mCoachTv;
    @BindView(R.id.formation_title_tv)
    TextView mFormationTitleTv;
    @BindView(R.id.formation_tv)
    TextView mFormationTv;
    @BindView(R.id.rank_title_tv)
    TextView mRankTitleTv;
    @BindView(R.id.rank_tv)
    TextView mRankTv;
    @BindView(R.id.player_rv)
    RecyclerView mPlayerRv;
    @BindView(R.id.desc_tv)
    TextView mDescTv;

    public static final String ARG_ID = "id";

    /**
     * Package-visible so TeamInfoCallback can switch it between error and content; it must exist
     * before onCreateView, which inflates through it.
     */
    LoadingStateView statusLayout;

    private WorldCupServerApi api;

    /**
     * Stays null when the fragment has no arguments, and is passed unchanged to the API.
     */
    private String teamId;

    private MultiTypeAdapter playerAdapter;

    public TeamDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the id in the arguments rather than in a field lets it survive the framework
     * recreating the fragment through the empty constructor.
     */
    public static TeamDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        TeamDetailFragment fragment = new TeamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from TeamInfoCallback on success; playerAdapter is only assigned in onLazyLoad, and
     * the request is only started from there or from a retry, so the adapter already exists when
     * this runs.
     */
    void bindTeamInfo(WorldCupTeamInfo teamInfo) {
        ImageLoader.load(teamInfo.getIcon(), mIconIv);
        mCoachTv.setText(teamInfo.getCoach());
        mFormationTv.setText(teamInfo.getFormation());
        mRankTv.setText(teamInfo.getRank());
        mDescTv.setText(teamInfo.getDesc());

        // Replaces the list's items with the team's players, each drawn by
        // TeamDetailPlayerItemDelegate.
        playerAdapter.setItems(teamInfo.getPlayerList());
    }

    private void loadTeamInfo() {
        api.getTeamInfo(teamId, new TeamInfoCallback(this));
    }

    @Override
    public void onRetry() {
        loadTeamInfo();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mPlayerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turned off so the list does not scroll on its own and the surrounding layout scrolls as
        // one piece.
        mPlayerRv.setNestedScrollingEnabled(false);
        // Half-dip divider in the gray line color, converted to pixels for this device, and also
        // drawn below the last player.
        mPlayerRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(), 0.5f))
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .showLastDivider()
                .build());

        playerAdapter = new MultiTypeAdapter(false, null);
        // Registering this delegate is what lets the adapter render PlayerListEntity items.
        playerAdapter.delegateManager.addDelegate(new TeamDetailPlayerItemDelegate());

        mPlayerRv.setAdapter(playerAdapter);

        // Runs only after the adapter is attached, so a response always has a list to bind into.
        loadTeamInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, before onCreateView needs it; its retry callback is onRetry.
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        api = new WorldCupServerApi(getContext());

        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from statusLayout rather than from the inflater, and ButterKnife binds
        // the @BindView fields against that view.
        View view = statusLayout.inflateView(R.layout.fragment_team_detail);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
