package com.lansator.bst.biz.discovery.sign;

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
 * ButterKnife binding of DiscoverySignItemDelegate.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class DiscoverySignItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private DiscoverySignItemDelegate.ItemHolder target;

  @UiThread
  public DiscoverySignItemDelegate$ItemHolder_ViewBinding(final DiscoverySignItemDelegate.ItemHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'mDayTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mGetIv = Utils.findRequiredViewAsType(source, R.id.get_iv, "field 'mGetIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverySignItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mDayTv = null;
    target.mPriceTv = null;
    target.mGetIv = null;
  }
}
