/*
 * Binds the views of the LoginActivity layout to the activity's fields and sends clicks to its
 * onViewClicked method, and unbind undoes all of it. The constructor looks up each view in source
 * by id and fails if one is missing or has the wrong type. Five clickable views get a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, so the activity
 * tells them apart by id. Those views are kept in private fields so that unbind can detach their
 * listeners. unbind may run only once, because a second call throws after target has been cleared.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept after binding so unbind can remove this view's listener; the four view fields below serve
   * the same purpose.
   */
  private View getCodeView;

  private View loginView;

  private View wxView;

  private View qqView;

  private View agreementView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsernameEt'", ClearEditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", ClearEditText.class);
    // Looked up as a plain View first because it is both a field and a click source; castView then
    // checks its type before it is assigned to mGetCodeTv.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'onViewClicked'");
    target.mGetCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login, wx, qq and agreement views are click sources only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_tv, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_tv, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mUsernameEt = null;
    target.mVerifyCodeEt = null;
    target.mGetCodeTv = null;

    // Removing each listener drops its anonymous class's reference to target, so the views stop
    // holding on to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    this.target = null;
  }
}
