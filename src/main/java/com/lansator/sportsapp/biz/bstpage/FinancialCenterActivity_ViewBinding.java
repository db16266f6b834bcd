/*
 * Binds the two lists, the root layout and the message frame of FinancialCenterActivity, and
 * attaches a listener to the back arrow. unbind clears those fields, detaches the listener and
 * throws if called a second time.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FinancialCenterActivity_ViewBinding implements Unbinder {
  private FinancialCenterActivity target;

  private View viewSource;

  @UiThread
  public FinancialCenterActivity_ViewBinding(FinancialCenterActivity target) {
    // Falls back to the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCenterActivity_ViewBinding(FinancialCenterActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_financial, "field 'msgRecyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLl'", LinearLayout.class);
    target.msgRootFl = Utils.findRequiredViewAsType(source, R.id.financial_msg_fl, "field 'msgRootFl'", FrameLayout.class);
    // back_iv has no field in the activity; it is kept in viewSource only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new FinancialCenterBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.msgRecyclerView = null;
    target.rootLl = null;
    target.msgRootFl = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
