/*
 * Builds the rows of a date choice list, where each row shows one item's text and a check icon
 * appears only on the row whose position equals the index given at construction. Rows are inflated
 * once and then reused through a view holder stored in the view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 日期选择列表的Adapter
 */
public class DateItemAdapter extends ImageBaseAdapter {

	/** 选中的当前的index */
	private int selectedIndex;

	/**
	 * The selected index is fixed here and never changes later, so -1 or any out-of-range value
	 * leaves every row unmarked.
	 */
	public DateItemAdapter(Context context, List<String> items, int selectedIndex) {
		super(context);
		this.items = items;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {

		String item = getItems().get(position).toString();
		
		// 创建UI对象
		DateItemViewHolder holder;

		if (itemView == null) {
			itemView = inflater.inflate(R.layout.dialog_searchdate_item, null);
			holder = new DateItemViewHolder();

			holder.selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
			holder.dateText = (TextView) itemView.findViewById(R.id.tv_dateitem);

			itemView.setTag(holder);
			
		} else {
			holder = (DateItemViewHolder) itemView.getTag();
		}

		// Visibility is set in both branches because a reused row may still show the icon from
		// another position.
		if (position == selectedIndex) {
			holder.selectIcon.setVisibility(View.VISIBLE);
		} else {
			holder.selectIcon.setVisibility(View.GONE);
		}

		// 日期
		holder.dateText.setText(item);

		return itemView;

	}

	private static class DateItemViewHolder {
		/** 选中标记 */
		ImageView selectIcon;
		/** 日期文本 */
		TextView dateText;
	}

}
