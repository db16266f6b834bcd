package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HotNewsDetailCommentID$CommentHolder_ViewBinding implements Unbinder {
    private HotNewsDetailCommentID.CommentHolder target;
    private View likeView;
    private View itemLayoutView;

    @UiThread
    public HotNewsDetailCommentID$CommentHolder_ViewBinding(HotNewsDetailCommentID.CommentHolder target, View source) {
        this.target = target;
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
        target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.like_tv, "field 'likeTv' and method 'onClick'");
        target.likeTv = Utils.castView(view, R.id.like_tv, "field 'likeTv'", TextView.class);
        likeView = view;
        view.setOnClickListener(new CommentClickListener(this, target));
        target.replyUserTv = Utils.findRequiredViewAsType(source, R.id.reply_user_tv, "field 'replyUserTv'", TextView.class);
        target.replyContentTv = Utils.findRequiredViewAsType(source, R.id.reply_content_tv, "field 'replyContentTv'", TextView.class);
        target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        // The whole row replies: it is the bound root itself.
        itemLayoutView = source;
        source.setOnClickListener(new CommentTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HotNewsDetailCommentID.CommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.logoIv = null;
        target.userTv = null;
        target.dateTv = null;
        target.likeTv = null;
        target.replyUserTv = null;
        target.replyContentTv = null;
        target.replyLayout = null;
        target.contentTv = null;
        likeView.setOnClickListener(null);
        likeView = null;
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
    }
}
