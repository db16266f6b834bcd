/*
 * Binds group entries into equal-width cells of a recycler list. Each cell shows an image, a name,
 * a gold marker and a badge with the count of new content. The cell width comes from the screen
 * width and the size of the base adapter's shared items list, so every bind recomputes it.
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

public class GroupListAdapter extends CircularRecyclerAdapter<ExpertListTopModel.DataBean.GroupListBean> {

    private Context context9;

    public GroupListAdapter(Context context, int itemResourceId, List<ExpertListTopModel.DataBean.GroupListBean> items) {
        super(context, itemResourceId, items);
        this.context9 = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertListTopModel.DataBean.GroupListBean item) {
        LinearLayout view = (LinearLayout) holder.findView(R.id.lottery_top);
        // The divisor is the item count clamped to 1..4. On a 1080px screen, 3 items give 360px
        // and 10 items give 270px. An empty list divides by 1 rather than by zero.
        int width = ScreenUtil.getScreenWidth(context) / Math.max(Math.min(items.size(), 4), 1);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);

        holder.loadImage(R.id.groupList_image, item.getImg())
                .setInvisible(R.id.recommend_expert_gold_iv, item.isIsGold())
                .setText3(R.id.groupList_name_tv, item.getProductName());
        //一共多少条新内容
        holder.setVisible(R.id.new_layout, item.getNewCount() > 0)
                .setText3(R.id.new_tv, item.getNewCount() + "");
    }
}
