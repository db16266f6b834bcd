/*
 * Binds group entries only to size their cells: each row's lottery_top layout gets an equal share
 * of the screen width, and nothing from the item itself is shown.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class GroupListLayoutAdapter extends CircularRecyclerAdapter<ExpertListTopModel.DataBean.GroupListBean> {

    private Context context10;

    public GroupListLayoutAdapter(Context context, int itemResourceId, List<ExpertListTopModel.DataBean.GroupListBean> items) {
        super(context, itemResourceId, items);
        this.context10 = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertListTopModel.DataBean.GroupListBean item) {
        LinearLayout view = (LinearLayout) holder.findView(R.id.lottery_top);


        // Clamping the count to 1..4 keeps the divisor above zero and never splits the screen into
        // more than four widths. On a 720px screen, 2 items give 360px each and 6 items give 180px
        // each.
        int width = ScreenUtil.getScreenWidth(context) / Math.max(Math.min(items.size(), 4), 1);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }
}
