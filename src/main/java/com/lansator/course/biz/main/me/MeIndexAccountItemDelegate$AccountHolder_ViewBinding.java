/*
 * Wires an AccountHolder to its item layout for ButterKnife. The constructor looks up the two
 * value text views and the two frames that contain them, then gives each frame a click listener
 * that forwards to the holder's onViewClicked. The frame views are kept in fields so that unbind
 * can detach those listeners later. unbind may run only once per binding, and only after the
 * constructor.
 */
package com.lansator.course.biz.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MeIndexAccountItemDelegate$AccountHolder_ViewBinding<T extends MeIndexAccountItemDelegate.AccountHolder> implements Unbinder {
  protected T target;

  private View vbFlView;

  private View couponFlView;

  @UiThread
  public MeIndexAccountItemDelegate$AccountHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id in the inflated layout makes construction fail
    // instead of leaving a null field.
    target.mVbTv = Utils.findRequiredViewAsType(source, R.id.vb_tv, "field 'mVbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vb_fl, "field 'mVbFl' and method 'onViewClicked'");
    target.mVbFl = Utils.castView(view, R.id.vb_fl, "field 'mVbFl'", FrameLayout.class);
    vbFlView = view;
    // Both frames call the same holder method and pass the clicked view, so that view's id is the
    // only thing that tells the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_fl, "field 'mCouponFl' and method 'onViewClicked'");
    target.mCouponFl = Utils.castView(view, R.id.coupon_fl, "field 'mCouponFl'", FrameLayout.class);
    couponFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVbTv = null;
    target.mVbFl = null;
    target.mCouponTv = null;
    target.mCouponFl = null;

    // Detaching the listeners stops the anonymous listeners, which capture target, from keeping
    // the holder reachable through its views.
    vbFlView.setOnClickListener(null);
    vbFlView = null;
    couponFlView.setOnClickListener(null);
    couponFlView = null;

    this.target = null;
  }
}
