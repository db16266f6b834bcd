package com.lansator.bst.biz.home.user.editor;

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
 * ButterKnife binding of SelectColumnItemDelegate.ColumnHolder: the views, resources and click handlers its annotations name.
 */
public class SelectColumnItemDelegate$ColumnHolder_ViewBinding implements Unbinder {
  private SelectColumnItemDelegate.ColumnHolder target;

  @UiThread
  public SelectColumnItemDelegate$ColumnHolder_ViewBinding(final SelectColumnItemDelegate.ColumnHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.mIconIv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mOperateIv = Utils.findRequiredViewAsType(source, R.id.mOperateIv, "field 'mOperateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectColumnItemDelegate.ColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mOperateIv = null;
  }
}
