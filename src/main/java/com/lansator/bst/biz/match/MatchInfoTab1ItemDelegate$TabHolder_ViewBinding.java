package com.lansator.bst.biz.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchInfoTab1ItemDelegate.TabHolder: the views, resources and click handlers its annotations name.
 */
public class MatchInfoTab1ItemDelegate$TabHolder_ViewBinding implements Unbinder {
  private MatchInfoTab1ItemDelegate.TabHolder target;

  @UiThread
  public MatchInfoTab1ItemDelegate$TabHolder_ViewBinding(final MatchInfoTab1ItemDelegate.TabHolder target, View source) {
    this.target = target;
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoTab1ItemDelegate.TabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mIndicatorView = null;
  }
}
