package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of PropSideItemDelegate.PropHolder: the views, resources and click handlers its annotations name.
 */
public class PropSideItemDelegate$PropHolder_ViewBinding implements Unbinder {
  private PropSideItemDelegate.PropHolder target;

  @UiThread
  public PropSideItemDelegate$PropHolder_ViewBinding(final PropSideItemDelegate.PropHolder target, View source) {
    this.target = target;
    target.propIv = Utils.findRequiredViewAsType(source, R2.id.prop_iv, "field 'propIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R2.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R2.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropSideItemDelegate.PropHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propIv = null;
    target.nameTv = null;
    target.priceTv = null;
  }
}
