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
 * ButterKnife binding of VIPSpecialItemDelegate.SpecialHolder: the views, resources and click handlers its annotations name.
 */
public class VIPSpecialItemDelegate$SpecialHolder_ViewBinding implements Unbinder {
  private VIPSpecialItemDelegate.SpecialHolder target;

  @UiThread
  public VIPSpecialItemDelegate$SpecialHolder_ViewBinding(final VIPSpecialItemDelegate.SpecialHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mNewIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'mNewIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPSpecialItemDelegate.SpecialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mDescTv = null;
    target.mSummaryTv = null;
    target.mNewIv = null;
  }
}
