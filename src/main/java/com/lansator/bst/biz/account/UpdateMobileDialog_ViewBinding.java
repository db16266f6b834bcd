/*
 * Binds UpdateMobileDialog's six view fields from the inflated layout and attaches click listeners
 * to the verify code and positive views. unbind nulls those fields and detaches the listeners, and
 * may run only once.
 */
package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UpdateMobileDialog_ViewBinding implements Unbinder {
  private UpdateMobileDialog target;

  private View verifyCodeView;

  private View positiveView;

  @UiThread
  public UpdateMobileDialog_ViewBinding(final UpdateMobileDialog target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    // The verify code view is both a bound field and a click source, so it is looked up once as a
    // plain View, cast to TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new UpdateMobileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'mPositiveTv' and method 'onViewClicked'");
    target.mPositiveTv = Utils.castView(view, R.id.positive_tv, "field 'mPositiveTv'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new UpdateMobileClickHandler(this, target));
    target.mTiipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTiipsTv'", TextView.class);
    target.bindTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_tips_tv, "field 'bindTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMobileDialog target = this.target;
    // Copying target to a local before nulling the field lets the clearing below proceed, while
    // any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.verifyCodeEt = null;
    target.verifyCodeTv = null;
    target.mPositiveTv = null;
    target.mTiipsTv = null;
    target.bindTipsTv = null;

    // Only the two click views need their listeners removed; the other fields are plain
    // references.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
