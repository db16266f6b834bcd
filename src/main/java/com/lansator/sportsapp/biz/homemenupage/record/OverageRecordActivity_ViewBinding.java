/*
 * Binds OverageRecordActivity's views and click handlers, and later clears them. The constructor
 * looks up each required view in source by id, casts it to the field's type and assigns it to the
 * activity. The back and refund views also get debouncing listeners that call the activity's
 * onClick. unbind nulls those fields and removes both listeners. It may run only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.lansator.sportsapp.biz.homemenupage.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class OverageRecordActivity_ViewBinding implements Unbinder {
  private OverageRecordActivity target;

  private View backView;
  private View refundView;

  @UiThread
  public OverageRecordActivity_ViewBinding(OverageRecordActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverageRecordActivity_ViewBinding(final OverageRecordActivity target, View source) {
    this.target = target;

    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The view is kept in backView so unbind can detach its listener. The description string is
    // what the lookup reports when the view is missing or has the wrong type.
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.overageTv = Utils.findRequiredViewAsType(source, R.id.overage_tv, "field 'overageTv'", TextView.class);
    target.principalTv = Utils.findRequiredViewAsType(source, R.id.principal_tv, "field 'principalTv'", TextView.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tv, "field 'couponsTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refund_tv, "field 'mRefundTv' and method 'onClick'");
    target.mRefundTv = Utils.castView(view, R.id.refund_tv, "field 'mRefundTv'", TextView.class);
    refundView = view;
    view.setOnClickListener(new RefundClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OverageRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.statusBarView = null;
    target.backIv = null;
    target.overageTv = null;
    target.principalTv = null;
    target.couponsTv = null;
    target.recyclerView = null;
    target.mRefundTv = null;

    backView.setOnClickListener(null);
    backView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
