/*
 * Binds shared-promotion rows with product, match, time, tip text and head image, plus a share
 * toggle button. Every button's click goes to one listener supplied by the host. The button's tag
 * carries the row position, so that listener can find the item.
 */
package com.lansator.bst.biz.share.promotion.share;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.share.ShareUserPromotionModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 分享推介item
 */

public class SharePromotionAdapter extends CircularRecyclerAdapter<ShareUserPromotionModel> {
    // 为1时隐藏共享按钮
    public int type;
    /**
     * Type 1 hides the share button only on rows bound after the change; rows already bound keep
     * their state until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public SharePromotionAdapter(Context mContext, List<ShareUserPromotionModel> mItems) {
        super(mContext, R.layout.item_share_promtion_two, mItems);
    }

    @Override
    public void bindItem(CommonViewHolder holder, final ShareUserPromotionModel item) {
        // Both the label and the selected state come from isShare. An unshared item shows the
        // share label with the button selected; a shared item shows the cancel label unselected.
        holder.setText3(R.id.share_product_name, item.getProduct_name())
                .setText3(R.id.share_product_match, item.getMatch())
                .setText3(R.id.share_match_time, item.getMatch_time())
                .setText3(R.id.share_tj, item.getTj())
                .setTag3(R.id.share_tv, holder.getPosition())
                .loadImage(R.id.head_url_image, item.getHead_url())
                .setOnClickListener2(R.id.share_tv, shareClickListener)
                .setText3(R.id.share_tv, (!item.isShare() ? "共享" : "取消共享")).setTextSelected(R.id.share_tv, !item.isShare());
        if (type == 1) {
            holder.setVisible(R.id.share_tv, false);
        }
    }

    /**
     * Read at bind time, so it must be set before rows are bound.
     */
    View.OnClickListener shareClickListener;

    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
