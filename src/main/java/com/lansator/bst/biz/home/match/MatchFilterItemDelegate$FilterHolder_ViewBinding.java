package com.lansator.bst.biz.home.match;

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
 * ButterKnife binding of MatchFilterItemDelegate.FilterHolder: the views, resources and click handlers its annotations name.
 */
public class MatchFilterItemDelegate$FilterHolder_ViewBinding implements Unbinder {
  private MatchFilterItemDelegate.FilterHolder target;

  @UiThread
  public MatchFilterItemDelegate$FilterHolder_ViewBinding(final MatchFilterItemDelegate.FilterHolder target, View source) {
    this.target = target;
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFilterItemDelegate.FilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.checkIv = null;
  }
}
