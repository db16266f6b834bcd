/*
 * Binds a column tile holder's icon, operate icon and title fields to the views with ids icon_iv,
 * operate_iv and title_tv in the item view, and nulls them on unbind. ColumnHolder triggers it
 * with ButterKnife.bind in its constructor, so the fields are ready before setDeletable or
 * bindColumn use them.
 */
package com.lansator.course.biz.user.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SelectColumnItemDelegate$ColumnHolder_ViewBinding<T extends SelectColumnItemDelegate.ColumnHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectColumnItemDelegate$ColumnHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the item layout has no view with that id or it is not of the expected
    // type.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mOperateIv = Utils.findRequiredViewAsType(source, R.id.operate_iv, "field 'mOperateIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end means a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconIv = null;
    target.mOperateIv = null;
    target.mTitleTv = null;

    this.target = null;
  }
}
