/*
 * Binds one row per UnitTeam entry, showing a home player on one side and an away player on the
 * other, with an optional header above them. The header appears only for the FIRST, SUBSTITUTE and
 * WOUNDED types and labels both sides for that section. A missing player on either side hides that
 * side's jersey block but keeps the row. Rows are recycled through a TeamViewHolder kept in the
 * view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchInfoShowTeam;

import java.util.List;

public class MatchTeamAdapter extends ImageBaseAdapter{
	
	private Context context6;

	public MatchTeamAdapter(Context context,List<MatchInfoShowTeam.UnitTeam> items) {
		super(context);
		context6 = context;
		this.items = items;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamViewHolder holder ;

		if (convertView == null) {
			holder = new TeamViewHolder();
			convertView = inflater.inflate(R.layout.fragment_matchshowteam_item, null);
			holder.noticeLayout = convertView.findViewById(R.id.ll_team_notice);
			holder.homeNotice = (TextView) convertView.findViewById(R.id.h_team_notice);
			holder.awayNotice = (TextView) convertView.findViewById(R.id.m_team_notice);
			
			holder.homeJerseyLayout = convertView.findViewById(R.id.ll_h_jersey);
			holder.homeJersey = (TextView) convertView.findViewById(R.id.h_team_jersey);
			holder.homeMemberName = (TextView) convertView.findViewById(R.id.h_team_menber_name);
			holder.awayJerseyLayout = convertView.findViewById(R.id.ll_m_jersey);
			holder.awayJersey = (TextView) convertView.findViewById(R.id.m_team_jersey);
			holder.awayMemberName = (TextView) convertView.findViewById(R.id.m_team_menber_name);

			convertView.setTag(holder);
		} else {
			holder = (TeamViewHolder) convertView.getTag();
		}

		// Reads the inherited items list directly and casts each entry to UnitTeam.
		MatchInfoShowTeam.UnitTeam item = (MatchInfoShowTeam.UnitTeam) items.get(position);
		// EMPTY, and any type without a label below, hide the header. The three known types set
		// home and away labels for starters, substitutes and injured players.
		if (MatchInfoShowTeam.TeamTypa.EMPTY != item.getType()) {
			
			holder.noticeLayout.setVisibility(View.VISIBLE);
			
			MatchInfoShowTeam.TeamTypa type = item.getType();
			if (type == MatchInfoShowTeam.TeamTypa.FIRST) {
				holder.homeNotice.setText("主队首发");
				holder.awayNotice.setText("客队首发");
			}else if (type == MatchInfoShowTeam.TeamTypa.SUBSTITUTE) {
				holder.homeNotice.setText("主队替补");
				holder.awayNotice.setText("客队替补");
			}else if (type == MatchInfoShowTeam.TeamTypa.WOUNDED) {
				holder.homeNotice.setText("主队伤员");
				holder.awayNotice.setText("客队伤员");
			}else {
				holder.noticeLayout.setVisibility(View.GONE);
			}
		} else{
			holder.noticeLayout.setVisibility(View.GONE);
		}
		

		// A null home player leaves the block INVISIBLE, so it keeps its space in the row. Both
		// texts are cleared so a recycled row shows nothing stale.
		if (null != item.getHotTeam()) {
			
			holder.homeJerseyLayout.setVisibility(View.VISIBLE);
			
			holder.homeMemberName.setText(item.getHotTeam().getFNAME());

			holder.homeJersey.setText(item.getHotTeam().getFCLOTHENUMBER());
		} else {
			holder.homeJerseyLayout.setVisibility(View.INVISIBLE);
			holder.homeMemberName.setText("");
			holder.homeJersey.setText("");
		}

		// The away side follows the same rule on its own, so a row can show just one player.
		if (null != item.getVisitingTeam()) {
			
			holder.awayJerseyLayout.setVisibility(View.VISIBLE);
			
			holder.awayMemberName.setText(item.getVisitingTeam().getFNAME());

			holder.awayJersey.setText(item.getVisitingTeam().getFCLOTHENUMBER());
		} else {
			holder.awayJerseyLayout.setVisibility(View.INVISIBLE);
			holder.awayMemberName.setText("");
			holder.awayJersey.setText("");
		}

		return convertView;
	}
	
	private static class TeamViewHolder {
		
		View noticeLayout;
		TextView homeNotice;
		TextView awayNotice;
		
		View homeJerseyLayout;
		TextView homeJersey;
		TextView homeMemberName;
		
		View awayJerseyLayout;
		TextView awayJersey;
		TextView awayMemberName;
	}

}
