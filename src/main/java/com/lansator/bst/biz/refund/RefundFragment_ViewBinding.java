/*
 * Binds RefundFragment's views and clicks. The constructor looks up each bound view in the
 * inflated layout, stores it in the fragment's fields and attaches debouncing click listeners to
 * the reason text and the commit button. unbind reverses all of this.
 */
package com.lansator.bst.biz.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RefundFragment_ViewBinding implements Unbinder {
  private RefundFragment target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131431100;

  private View view2131428050;

  @UiThread
  public RefundFragment_ViewBinding(final RefundFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or has the wrong type, and name the field
    // in the message.
    target.mAlipayEdt = Utils.findRequiredViewAsType(source, R.id.alipay_edt, "field 'mAlipayEdt'", EditText.class);
    target.mNameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mNameEdt'", EditText.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reason_tv, "field 'mReasonTv' and method 'onViewClicked'");
    target.mReasonTv = Utils.castView(view, R.id.reason_tv, "field 'mReasonTv'", TextView.class);
    view2131431100 = view;
    view.setOnClickListener(new ReasonClickListener(this, target));
    target.mDescEdt = Utils.findRequiredViewAsType(source, R.id.desc_edt, "field 'mDescEdt'", EditText.class);
    target.mDescCountTv = Utils.findRequiredViewAsType(source, R.id.desc_count_tv, "field 'mDescCountTv'", TextView.class);
    // The commit button is looked up only for its click listener and is stored in no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131428050 = view;
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlipayEdt = null;
    target.mNameEdt = null;
    target.mMoneyTv = null;
    target.mReasonTv = null;
    target.mDescEdt = null;
    target.mDescCountTv = null;

    view2131431100.setOnClickListener(null);
    view2131431100 = null;
    view2131428050.setOnClickListener(null);
    view2131428050 = null;
  }
}
