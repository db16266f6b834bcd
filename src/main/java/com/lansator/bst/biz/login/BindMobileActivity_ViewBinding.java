/*
 * Wires BindMobileActivity's view fields and click handlers to the views of its layout, and undoes
 * both in unbind. Each required view is looked up by id and cast to the field's type. The two
 * clickable views are also kept in fields of their own, so unbind can detach their listeners.
 */
package com.lansator.bst.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View viewVerifyCodeTv;

  private View viewPositiveTv;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing or the view has another
    // type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", ClearEditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mVerifyCodeTv' and method 'onViewClicked'");
    target.mVerifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'mVerifyCodeTv'", TextView.class);
    viewVerifyCodeTv = view;
    // Each clickable view gets its own listener class, built with this binding and the target
    // activity.
    view.setOnClickListener(new BindMobileClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'mPositiveTv' and method 'onViewClicked'");
    target.mPositiveTv = Utils.castView(view, R.id.positive_tv, "field 'mPositiveTv'", TextView.class);
    viewPositiveTv = view;
    view.setOnClickListener(new BindMobileSecondClickListener(this,target));
    target.mBindTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_tips_tv, "field 'mBindTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mVerifyCodeTv = null;
    target.mPositiveTv = null;
    target.mBindTipsTv = null;

    // Removes the click listeners set in the constructor before the view references are dropped.
    viewVerifyCodeTv.setOnClickListener(null);
    viewVerifyCodeTv = null;
    viewPositiveTv.setOnClickListener(null);
    viewPositiveTv = null;
  }
}
