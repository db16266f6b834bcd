package com.lansator.bst.biz.homepage.vipWorld.item;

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
 * ButterKnife binding of VipWorldVideoItemDelegate.VideoHolder: the views, resources and click handlers its annotations name.
 */
public class VipWorldVideoItemDelegate$VideoHolder_ViewBinding implements Unbinder {
  private VipWorldVideoItemDelegate.VideoHolder target;

  @UiThread
  public VipWorldVideoItemDelegate$VideoHolder_ViewBinding(final VipWorldVideoItemDelegate.VideoHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldVideoItemDelegate.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
  }
}
