package com.lansator.bst.biz.discovery.game;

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
 * ButterKnife binding of DiscoveryGameItemDelegate.GameHolder: the views, resources and click handlers its annotations name.
 */
public class DiscoveryGameItemDelegate$GameHolder_ViewBinding implements Unbinder {
  private DiscoveryGameItemDelegate.GameHolder target;

  @UiThread
  public DiscoveryGameItemDelegate$GameHolder_ViewBinding(final DiscoveryGameItemDelegate.GameHolder target, View source) {
    this.target = target;
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryGameItemDelegate.GameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mImgIv = null;
    target.mDescTv = null;
  }
}
