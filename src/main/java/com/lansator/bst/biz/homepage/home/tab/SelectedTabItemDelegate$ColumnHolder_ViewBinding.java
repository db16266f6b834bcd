package com.lansator.bst.biz.homepage.home.tab;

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
 * ButterKnife binding of SelectedTabItemDelegate.ColumnHolder: the views, resources and click handlers its annotations name.
 */
public class SelectedTabItemDelegate$ColumnHolder_ViewBinding implements Unbinder {
  private SelectedTabItemDelegate.ColumnHolder target;

  @UiThread
  public SelectedTabItemDelegate$ColumnHolder_ViewBinding(final SelectedTabItemDelegate.ColumnHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mOperateIv = Utils.findRequiredViewAsType(source, R.id.operate_iv, "field 'mOperateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedTabItemDelegate.ColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mOperateIv = null;
  }
}
