package com.lansator.bst.biz.ballking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BallKingRechargeActivity: the views, resources and click handlers its annotations name.
 */
public class BallKingRechargeActivity_ViewBinding implements Unbinder {
  private BallKingRechargeActivity target;

  @UiThread
  public BallKingRechargeActivity_ViewBinding(final BallKingRechargeActivity target, View source) {
    this.target = target;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goldBoloTv = Utils.findRequiredViewAsType(source, R.id.gold_bolo_tv, "field 'goldBoloTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallKingRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.goldBoloTv = null;
  }
}
