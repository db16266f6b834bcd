package com.lansator.bst.biz.homepage.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NormalItemDelegate.NormalHolder: the views, resources and click handlers its annotations name.
 */
public class NormalItemDelegate$NormalHolder_ViewBinding implements Unbinder {
  private NormalItemDelegate.NormalHolder target;

  @UiThread
  public NormalItemDelegate$NormalHolder_ViewBinding(final NormalItemDelegate.NormalHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.labelProspectTv = Utils.findRequiredViewAsType(source, R.id.label_prospect_tv, "field 'labelProspectTv'", TextView.class);
    target.labelCommentTv = Utils.findRequiredViewAsType(source, R.id.label_comment_tv, "field 'labelCommentTv'", TextView.class);
    target.labelHopeTv = Utils.findRequiredViewAsType(source, R.id.label_hope_tv, "field 'labelHopeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalItemDelegate.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.titleTv = null;
    target.sourceTv = null;
    target.labelProspectTv = null;
    target.labelCommentTv = null;
    target.labelHopeTv = null;
  }
}
