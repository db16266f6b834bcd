/*
 * Builds rows for the matches linked to a product, each showing the matchup and an info text, in a
 * layout chosen by the compact flag. Compact mode hides the start time, shows plain info in a
 * fixed color, and falls back to a purchase hint when info is empty. Full mode shows the start
 * time and hides the whole info area when info is empty. In both modes, info starting with "<" is
 * rendered as HTML.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

/**
 * 产品关联比赛列表的Adapter
 */
public class MatchListAdapter extends ImageBaseAdapter {

	/**
	 * The holder is a field rather than a local, so it always points at the row getView bound
	 * last.
	 */
	private MatchListViewHolder holder;

	/** 是否显示“购买可查看” */
	boolean buyVisible;

	/** 是否使用紧凑模式（不显示时间） */
	boolean compactMode;

	/**
	 * Both flags are read inside getView, so a change only affects rows bound after it.
	 */
	public void setBuyVisible(boolean buyVisible) { this.buyVisible = buyVisible; }

	public void setCompactMode(boolean compactMode) { this.compactMode = compactMode; }

	public MatchListAdapter(Context context, List<BstProductInfoItem.MatchListModel> items) {
		super(context);
		this.items = items;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {

		// 创建UI对象

		if (itemView == null) {
			itemView = inflater.inflate(R.layout.activity_bst_product_match_listitem, null);
			
			holder = new MatchListViewHolder();
			holder.matchVsView = (TextView) itemView.findViewById(R.id.tv_matchvs);
			holder.startTimeView = (TextView) itemView.findViewById(R.id.tv_starttime);
			holder.timeLayout=(LinearLayout) itemView.findViewById(R.id.time_view);
			holder.infoView = (TextView) itemView.findViewById(R.id.tv_info);
			holder.infoLayout = (LinearLayout) itemView.findViewById(R.id.mach_info_item);

			itemView.setTag(holder);

		} else
			holder = (MatchListViewHolder) itemView.getTag();

		BstProductInfoItem.MatchListModel item = (BstProductInfoItem.MatchListModel) items.get(position);
		// The colored wrapper is built on every call but is used only in compact mode for info
		// that does not start with "<". It inserts the info unescaped, so any tag characters in it
		// are parsed as HTML.
		String text = "<font color='#AC2E5E'>" + item.getInfo() + "</font>";
		if (this.compactMode){
			holder.matchVsView.setText(item.getMatchVs());
			holder.timeLayout.setVisibility(View.GONE);
			if (!StringUtils.isEmpty(item.getInfo())) {
				if (item.getInfo().startsWith("<")){
					holder.infoView.setText(Html.fromHtml(item.getInfo()));
				}else {
					holder.infoView.setText(Html.fromHtml(text));
				}
			} else
				holder.infoView.setText(buyVisible?"购买可查看" : "");
		}else {
			holder.matchVsView.setText(item.getMatchVs());
			holder.timeLayout.setVisibility(View.VISIBLE);
			holder.startTimeView.setText(item.getStartTime());
			if (!StringUtils.isEmpty(item.getInfo())) {
				holder.infoLayout.setVisibility(View.VISIBLE);
				if (item.getInfo().startsWith("<")){
					holder.infoView.setText(Html.fromHtml(item.getInfo()));
				}else {
					// Full mode sets plain info as it is, without the color wrapper used in
					// compact mode.
					holder.infoView.setText((item.getInfo()));
				}
			} else
				holder.infoLayout.setVisibility(View.GONE);
		}

		return itemView;

	}

	/**
	 * 比赛列表ListAdapter的ViewHolder
	 */
	private class MatchListViewHolder {
		private TextView matchVsView;
		private TextView startTimeView;
		LinearLayout timeLayout;
		private TextView infoView;
		/**
		 * 信息区域的容器
		 */
		LinearLayout infoLayout;
	}
}
