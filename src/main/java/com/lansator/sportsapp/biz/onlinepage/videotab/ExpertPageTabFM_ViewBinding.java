package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertPageTabFM: the views, resources and click handlers its annotations name.
 */
public class ExpertPageTabFM_ViewBinding implements Unbinder {
  private ExpertPageTabFM target;

  @UiThread
  public ExpertPageTabFM_ViewBinding(final ExpertPageTabFM target, View source) {
    this.target = target;

    target.mPullView = Utils.findRequiredViewAsType(source, R.id.mPullView, "field 'mPullView'", RecyclerView.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.li_top, "field 'mHeaderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPageTabFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
    target.mHeaderView = null;
  }
}
