/*
 * Fills BindMobileDialog's seven view fields from a source view. Clicks on the verify-code and
 * submit views go to its onClick through debounced listeners. Those two views are also stored so
 * that unbind can detach their listeners. unbind nulls every field and may run only once per
 * instance.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BindMobileDialog_ViewBinding implements Unbinder {
  private BindMobileDialog target;

  /**
   * This field and the next hold the two clickable views so that unbind can clear their listeners.
   */
  private View view2131432769;

  private View view2131430716;

  @UiThread
  public BindMobileDialog_ViewBinding(final BindMobileDialog target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // findRequiredView and castView are called separately so that the same view object can be
    // stored and given a listener; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onClick'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    view2131432769 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick( p0 );
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(view, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    view2131430716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick( p0 );
      }
    });
    target.grabSuccessTv = Utils.findRequiredViewAsType(source, R.id.grab_success_tv, "field 'grabSuccessTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.bindTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_tips_tv, "field 'bindTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileDialog target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.verifyCodeTv = null;
    target.verifyCodeEt = null;
    target.positiveTv = null;
    target.grabSuccessTv = null;
    target.tipsTv = null;
    target.bindTipsTv = null;

    // Removing the listeners stops these views from reaching the dialog through them.
    view2131432769.setOnClickListener(null);
    view2131432769 = null;
    view2131430716.setOnClickListener(null);
    view2131430716 = null;
  }
}
