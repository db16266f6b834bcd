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
 * ButterKnife binding of VipWorldColumnItemDelegate.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class VipWorldColumnItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private VipWorldColumnItemDelegate.ItemHolder target;

  @UiThread
  public VipWorldColumnItemDelegate$ItemHolder_ViewBinding(final VipWorldColumnItemDelegate.ItemHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldColumnItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
  }
}
