package com.lansator.bst.biz.homepage.news;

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
 * ButterKnife binding of CommentItemDelegate.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class CommentItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private CommentItemDelegate.ItemHolder target;

  @UiThread
  public CommentItemDelegate$ItemHolder_ViewBinding(final CommentItemDelegate.ItemHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.foldTv = Utils.findRequiredViewAsType(source, R.id.foldTv, "field 'foldTv'", TextView.class);
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.expandTv, "field 'expandTv'", TextView.class);
    target.labelProspectTv = Utils.findRequiredViewAsType(source, R.id.label_prospect_tv, "field 'labelProspectTv'", TextView.class);
    target.labelCommentTv = Utils.findRequiredViewAsType(source, R.id.label_comment_tv, "field 'labelCommentTv'", TextView.class);
    target.labelHopeTv = Utils.findRequiredViewAsType(source, R.id.label_hope_tv, "field 'labelHopeTv'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.titleTv = null;
    target.sourceTv = null;
    target.foldTv = null;
    target.expandTv = null;
    target.labelProspectTv = null;
    target.labelCommentTv = null;
    target.labelHopeTv = null;
    target.commentLayout = null;
    target.commentTv = null;
  }
}
