/*
 * Shows a player's age, height, weight, nationality, birth date and position, plus one row per
 * transfer. Data may arrive before or after the view exists. bindPlayerData always stores it but
 * writes to views only once onCreateView has inflated the layout, run ButterKnife.bind and set
 * viewCreated. onCreateView then replays whatever data was stored.
 */
package com.lansator.sportsapp.biz.fragment.data.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.data.PlayerBasicInfo;

public class PlayerBaseFragment extends BaseFragment {

	/**
	 * Filled by ButterKnife.bind in onCreateView; they are null before that call.
	 */
	@BindView(R.id.fragment_player_info_age)
	TextView mAgeTv;
	@BindView(R.id.fragment_player_info_height)
	TextView mHeightTv;
	@BindView(R.id.fragment_player_info_weight)
	TextView mWeightTv;
	@BindView(R.id.fragment_player_info_nationality)
	TextView mNationalityTv;
	@BindView(R.id.fragment_player_info_birthday)
	TextView mBirthdayTv;
	@BindView(R.id.fragment_player_info_position)
	TextView mPositionTv;
	@BindView(R.id.fragment_player_info_transfers)
	LinearLayout mTransferLayout;
	/**
	 * Last non-null data passed to bindPlayerData, kept so onCreateView can render it later.
	 */
	private PlayerBasicInfo.DataEntity playerData;
	private View mView;
	public PlayerBaseFragment() {
	}

	/**
	 * The arguments bundle carries nothing; the player data comes later through bindPlayerData.
	 */
	public static PlayerBaseFragment newInstance() {
		PlayerBaseFragment fragment = new PlayerBaseFragment();
		Bundle args = new Bundle();

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Shows one row per transfer in mTransferLayout (the rows of a player bound before are removed), each followed by a full-width 0.5dp divider in
	 * the player_info_line color.
	 */
	private void addTransferViews() {
		mTransferLayout.removeAllViews();
		// Each transfer adds two children, a row and a divider, so n transfers give 2n child
		// views, e.g. 3 transfers give 6; an empty list leaves the layout empty.
		for (PlayerBasicInfo.TransferInfo info : playerData.getTransferList()) {
			// Inflated against mTransferLayout with attachToRoot false so the row gets
			// LinearLayout params from its XML but is added explicitly below.
			View parent = LayoutInflater.from(getActivity()).inflate(R.layout.item_player_transfer_view, mTransferLayout, false);
			TextView mTransferTime = (TextView) parent.findViewById(R.id.player_info_transfer_time_tv);
			TextView mTransferTeam = (TextView) parent.findViewById(R.id.player_info_transfer_team_tv);
			mTransferTime.setText(info.getTransferTime());
			mTransferTeam.setText(info.getTeamName());
			mTransferLayout.addView(parent);
			View line = new View(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					AbViewUtil.dip2px(getActivity(), 0.5f));
			line.setBackgroundColor(getResources().getColor(R.color.player_info_line));
			mTransferLayout.addView(line, params);
		}
	}

	/**
	 * Set true only in onCreateView after ButterKnife binding; until then bindPlayerData stores
	 * data without touching the still-null views.
	 */
	private boolean viewCreated = false;
	public void bindPlayerData(PlayerBasicInfo.DataEntity playerData) {
		// Null is ignored, so earlier data is kept and the replay from onCreateView with no data
		// yet does nothing.
		if (playerData == null)
			return;
		this.playerData = playerData;
		if(!viewCreated)return;
		mAgeTv.setText(playerData.getAge());
		mHeightTv.setText(playerData.getHeight());
		mWeightTv.setText(playerData.getWeight());
		mNationalityTv.setText(playerData.getNationality());
		mBirthdayTv.setText(playerData.getBirth());
		mPositionTv.setText(playerData.getPostion());
		addTransferViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_player_info_base, container, false);
		ButterKnife.bind(this, mView);
		viewCreated = true;
		// Renders data that arrived before the view was created.
		bindPlayerData(playerData);
		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
