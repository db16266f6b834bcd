package com.lansator.bst.biz.product.vip;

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
 * ButterKnife binding of VIPAsiaItemDelegate.AsiaHolder: the views, resources and click handlers its annotations name.
 */
public class VIPAsiaItemDelegate$AsiaHolder_ViewBinding implements Unbinder {
  private VIPAsiaItemDelegate.AsiaHolder target;

  @UiThread
  public VIPAsiaItemDelegate$AsiaHolder_ViewBinding(final VIPAsiaItemDelegate.AsiaHolder target, View source) {
    this.target = target;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPAsiaItemDelegate.AsiaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSummaryTv = null;
    target.mImgIv = null;
  }
}
