/*
 * Binds free-promotion rows for a recycler list. Each row shows an icon, a name and a description,
 * and its top block is sized so that up to four rows share the screen width. Row clicks go to
 * ShareUrlClickListener, which picks a destination from the row's url.
 */
package com.lansator.bst.biz.share.promotion.share;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.bst.model.share.MoreTJModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 推广共享
 */

public class FreePromotionAdapter extends CircularRecyclerAdapter<MoreTJModel> {

    public FreePromotionAdapter(Context mContext, List<MoreTJModel> mItems) {
        super(mContext, R.layout.item_free_promotion, mItems);
    }

    @Override
    public void bindItem(CommonViewHolder holder, final MoreTJModel item) {
        LinearLayout llTop = (LinearLayout) holder.findView(R.id.lottery_top);
        // The width is the screen split by the item count, capped at four: one item takes the
        // whole screen, two take half each, and six still take a quarter each. Math.max keeps the
        // divisor at one when the list is empty.
        int maxRenderNum = Math.min(items.size(), 4);
        int left = ScreenUtil.getScreenWidth(context) / Math.max(maxRenderNum, 1);
        ViewGroup.LayoutParams lp = llTop.getLayoutParams();
        lp.width = left;
        llTop.setLayoutParams(lp);

        holder.loadImage(R.id.groupList_image, item.getIcon())
                .setText3(R.id.groupList_name_tv, item.getName())
                .setText3(R.id.item_free_desc_tv, item.getDesc())
                .getItemView().setOnClickListener(new ShareUrlClickListener(this, item));
    }
}
