/*
 * Binds money records to list rows in one of two modes fixed at construction. In type 1 the amount
 * is prefixed with a minus sign in green and the status text comes from FSTATUS. Any other type
 * prefixes a plus sign in red and shows the record's description as status. Rows are recycled
 * through a holder kept in each view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MoneyCheckModel;

import java.util.List;

public class MoneyCheckAdapter extends ImageBaseAdapter {

	/**
	 * Shared field reassigned on every getView call, so after a call it holds the holder of the
	 * row just bound.
	 */
	private MoneyCheckHolder holder;
	/**
	 * Selects the display mode; 1 is the minus-sign mode, any other value the plus-sign mode.
	 */
	private int type;
	
	public MoneyCheckAdapter(Context context, List<MoneyCheckModel.DataEntity> items,int type) {
		super(context);
		this.items = items;
		this.type = type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_money_show_head, null);
			holder = new MoneyCheckHolder();
			holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.ll_content);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_times);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
			holder.linesView=convertView.findViewById(R.id.v_lines);
			convertView.setTag(holder);
		}else {
			holder = (MoneyCheckHolder) convertView.getTag();
		}
		// Background is reset to white on every bind, whether the view is new or recycled.
		holder.contentLayout.setBackgroundResource(R.color.white);
		// Items are cast to MoneyCheckModel.DataEntity, so the list must contain only that type.
		MoneyCheckModel.DataEntity entity = (MoneyCheckModel.DataEntity) items.get(position);
		holder.timeView.setText(entity.getTime());
		if (type==1) {
			// The minus sign is plain text concatenation; a value of 50 shows as "-50".
			holder.moneyView.setText("-"+entity.getFMONEY());
			holder.moneyView.setTextColor(context.getResources().getColor(R.color.tongyonggreen));
			int fstatus=entity.getFSTATUS();
			// Status 0 means processing and 1 means credited; any other value is shown as failed.
			// Processing and failed use the green color, credited uses the gray comment color.
			if (fstatus==0) {
				holder.statusView.setText("处理中");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.tongyonggreen));
			}else if (fstatus==1) {
				holder.statusView.setText("已到账");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.gray_comment));
			}else {
				holder.statusView.setText("处理失败");
				holder.statusView.setTextColor(context.getResources().getColor(R.color.tongyonggreen));
			}
		}else {
			// In the other mode the amount is shown as "+50" for a value of 50, in red, with FDESC
			// as the status text.
			holder.moneyView.setText("+"+entity.getFMONEY());
			holder.moneyView.setTextColor(context.getResources().getColor(R.color.red));
			holder.statusView.setText(entity.getFDESC());
		}
		return convertView;
	}

	/**
	 * Caches the row's views so rebinding skips findViewById.
	 */
	private class MoneyCheckHolder {
		TextView timeView, moneyView, statusView;
		LinearLayout contentLayout;
		View linesView;
	}

}
