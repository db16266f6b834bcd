/*
 * Connects a BindMobileDialog to its inflated layout. The constructor finds the four views by id,
 * stores them in the dialog's fields, and gives verify_code_tv and positive_tv click listeners
 * that forward to the dialog's onClick. unbind reverses all of this, and it can run only once for
 * each binding object.
 */
package com.lansator.course.biz.bindmobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class BindMobileDialog_ViewBinding<T extends BindMobileDialog> implements Unbinder {
  protected T target;

  private View verifyCodeView;

  private View positiveView;

  @UiThread
  public BindMobileDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    View view;
    // findRequiredView fails if the id is missing from the layout, and its message names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onClick'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    verifyCodeView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a quick
    // double tap leads to only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(view, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEt = null;
    target.verifyCodeTv = null;
    target.verifyCodeEt = null;
    target.positiveTv = null;

    // The listeners are removed so that the views stop calling into the dialog once the bindings
    // are cleared.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;

    this.target = null;
  }
}
