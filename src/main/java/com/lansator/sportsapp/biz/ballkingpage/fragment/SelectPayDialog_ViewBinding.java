/*
 * Butter Knife view binding for SelectPayDialog. The constructor fills the dialog's five view
 * fields from the source tree and attaches a debouncing listener to close_btn; that listener calls
 * onClick, which dismisses the dialog. unbind clears those fields and detaches the listener.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectPayDialog_ViewBinding implements Unbinder {
  private SelectPayDialog target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View viewCloseBtn;

  @UiThread
  public SelectPayDialog_ViewBinding(final SelectPayDialog target, View source) {
    this.target = target;

    View view;
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mAlipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'mAlipayLayout'", FrameLayout.class);
    target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'mWxLayout'", FrameLayout.class);
    // mSelectionLayout must exist here before the dialog wraps it with payHelper after binding.
    target.mSelectionLayout = Utils.findRequiredViewAsType(source, R.id.selection_layout, "field 'mSelectionLayout'", LinearLayout.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // close_btn reaches the close branch of onClick. Repeat taps are dropped by the debouncing
        // listener.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayDialog target = this.target;
    // A null target means unbind already ran; the field is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTv = null;
    target.mAlipayLayout = null;
    target.mWxLayout = null;
    target.mSelectionLayout = null;
    target.mMsgTv = null;

    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
