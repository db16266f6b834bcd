package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of DKActRollMessageDelegate.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class DKActRollMessageDelegate$ViewHolder_ViewBinding implements Unbinder {
  private DKActRollMessageDelegate.ViewHolder target;

  @UiThread
  public DKActRollMessageDelegate$ViewHolder_ViewBinding(final DKActRollMessageDelegate.ViewHolder target, View source) {
    this.target = target;
    target.mRollIndicator = Utils.findRequiredViewAsType(source, R.id.ll_roll_message_indicator, "field 'mRollIndicator'", RecyclerViewCircleIndicator.class);
    target.mRollRecyclerView = Utils.findRequiredViewAsType(source, R.id.roll_recyclerView, "field 'mRollRecyclerView'", LooperPageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKActRollMessageDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollIndicator = null;
    target.mRollRecyclerView = null;
  }
}
