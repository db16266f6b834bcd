/*
 * A circular recycler adapter for the row of match tabs: each tab is a quarter of the screen wide
 * and the selected one is highlighted. The width is measured once in the constructor, and
 * setSelectedPosition redraws every item so the highlight moves.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;

import java.util.List;

@Deprecated
public class ExpertListTopAdapter extends CircularRecyclerAdapter<ExpertListTopModel.DataBean.MatchListBean> {

	/**
	 * Starts at 0, so the item at position 0 is highlighted until a selection is set.
	 */
	int selectedPosition=0;
	int itemWidth;
	public ExpertListTopAdapter(Context context, int layoutResId, List<ExpertListTopModel.DataBean.MatchListBean> datas) {
		super(context, layoutResId, datas);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		// Integer division: a 1080 px wide display gives 270 px per tab, so about four tabs fit on
		// screen.
		itemWidth=point.x/4;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Rebinds all items, so both the old and the new selected tab are redrawn.
		notifyDataSetChanged();
	}

	@Override
	public void bindItem(CommonViewHolder holder, ExpertListTopModel.DataBean.MatchListBean item) {
		// The holder's position is compared with selectedPosition to choose between the
		// highlighted and the default style.
		int position=holder.getPosition();
		LinearLayout top_headview=(LinearLayout)holder.findView(R.id.top_headview);
		ViewGroup.LayoutParams lp=top_headview.getLayoutParams();
		// Changes the existing layout params so each tab is itemWidth wide.
		lp.width=itemWidth;
		if (selectedPosition == position) {
			holder.setTextColorValue(R.id.tv_expertlist_name,context.getResources().getColor(R.color.main_color))
				.setBackgroundRes(R.id.tv_expertlist_name,R.drawable.expter_tv_press)
				.setText3(R.id.tv_expertlist_name, item.getName());
		} else {
			holder.setTextColorValue(R.id.tv_expertlist_name,context.getResources().getColor(R.color.black))
				.setBackgroundRes(R.id.tv_expertlist_name,R.drawable.expter_tv_default)
				.setText3(R.id.tv_expertlist_name, item.getName());
		}

	}


}
