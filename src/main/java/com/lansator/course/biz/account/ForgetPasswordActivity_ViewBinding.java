/*
 * Connects ForgetPasswordActivity's annotated fields and click handler to views found under a
 * source view, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it to the target. The two clickable views get
 * DebouncingOnClickListener instances that forward to onViewClicked and are kept so they can be
 * removed later. unbind clears the fields and listeners and then nulls the target, so a second
 * call throws IllegalStateException.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View viewPositiveTv;

  private View viewVerifyCodeTv;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    // The code text view is both a field and a click source. It is looked up once, cast for the
    // field, and kept in viewVerifyCodeTv so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    viewVerifyCodeTv = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which forwards
    // the view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    // positive_tv is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onViewClicked'");
    viewPositiveTv = view;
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
    // Nulling target at the end of unbind is what makes this check fail on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.usernameEt = null;
    target.verifyCodeTv = null;
    target.verifyCodeEt = null;
    target.passwordEt = null;

    // Removing the listeners stops the views from keeping a reference to the target after
    // unbinding.
    viewVerifyCodeTv.setOnClickListener(null);
    viewVerifyCodeTv = null;
    viewPositiveTv.setOnClickListener(null);
    viewPositiveTv = null;

    this.target = null;
  }
}
