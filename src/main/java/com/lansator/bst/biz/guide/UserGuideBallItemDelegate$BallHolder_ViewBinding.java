package com.lansator.bst.biz.guide;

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
 * ButterKnife binding of UserGuideBallItemDelegate.BallHolder: the views, resources and click handlers its annotations name.
 */
public class UserGuideBallItemDelegate$BallHolder_ViewBinding implements Unbinder {
  private UserGuideBallItemDelegate.BallHolder target;

  @UiThread
  public UserGuideBallItemDelegate$BallHolder_ViewBinding(final UserGuideBallItemDelegate.BallHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSelectedIv = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'mSelectedIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGuideBallItemDelegate.BallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mSelectedIv = null;
  }
}
