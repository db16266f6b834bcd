package com.lansator.bst.biz.share.promotion.share;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.share.ShareTjModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 好友共享提醒 item: a friend who shares nothing yet, with a button that reminds the friend.
 */
public class FriendTjAdapter extends CircularRecyclerAdapter<ShareTjModel.DataBean.FriendTjBean> {

    /** Builds the remind listener for a row; the page sends the reminder. */
    public interface RemindListenerFactory {
        View.OnClickListener create(ShareTjModel.DataBean.FriendTjBean bean);
    }

    private final RemindListenerFactory factory;

    public FriendTjAdapter(Context context, List<ShareTjModel.DataBean.FriendTjBean> items, RemindListenerFactory factory) {
        super(context, R.layout.item_share_friend_tj, items);
        this.factory = factory;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ShareTjModel.DataBean.FriendTjBean item) {
        holder.loadImage(R.id.head_url_image, item.getHead_url())
                .setText3(R.id.friend_name_tv, item.getNickname())
                .setOnClickListener2(R.id.remind_tv, factory.create(item));
    }
}
