package com.lansator.sportsapp.biz.realwin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RealWinThreeAdapter.TitleVH: the views, resources and click handlers its annotations name.
 */
public class RealWinThreeAdapter$TitleVH_ViewBinding implements Unbinder {
  private RealWinThreeAdapter.TitleVH target;

  @UiThread
  public RealWinThreeAdapter$TitleVH_ViewBinding(final RealWinThreeAdapter.TitleVH target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealWinThreeAdapter.TitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
