package com.lansator.bst.biz.home.plus.item;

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
 * ButterKnife binding of VipPlusHeaderPrivilegeItemDelegate.PrivilegeHolder: the views, resources and click handlers its annotations name.
 */
public class VipPlusHeaderPrivilegeItemDelegate$PrivilegeHolder_ViewBinding implements Unbinder {
  private VipPlusHeaderPrivilegeItemDelegate.PrivilegeHolder target;

  @UiThread
  public VipPlusHeaderPrivilegeItemDelegate$PrivilegeHolder_ViewBinding(final VipPlusHeaderPrivilegeItemDelegate.PrivilegeHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPlusHeaderPrivilegeItemDelegate.PrivilegeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mCountTv = null;
    target.mDescTv = null;
  }
}
