package com.lansator.bst.biz.homepage.column.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CommentItemDelegate.CommentHolder: the views, resources and click handlers its annotations name.
 */
public class CommentItemDelegate$CommentHolder_ViewBinding implements Unbinder {
  private CommentItemDelegate.CommentHolder target;

  @UiThread
  public CommentItemDelegate$CommentHolder_ViewBinding(final CommentItemDelegate.CommentHolder target, View source) {
    this.target = target;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
    target.replyUserTv = Utils.findRequiredViewAsType(source, R.id.reply_user_tv, "field 'replyUserTv'", TextView.class);
    target.replyContentTv = Utils.findRequiredViewAsType(source, R.id.reply_content_tv, "field 'replyContentTv'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemDelegate.CommentHolder target = this.target;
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
  }
}
