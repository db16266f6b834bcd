/*
 * Connects HideLoginActivity's toolbar and its two ClearEditText fields, and sends clicks from six
 * views to onViewClicked. Each clickable view gets a debouncing listener and is kept in its own
 * field, so unbind can remove every listener. unbind clears the target's fields, removes the six
 * listeners and nulls the target, so calling it twice throws IllegalStateException.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class HideLoginActivity_ViewBinding<T extends HideLoginActivity> implements Unbinder {
  protected T target;

  private View viewLoginBtn;

  private View viewForgetPassTv;

  private View viewSinaIv;

  private View viewRegisterTv;

  private View viewWeChatIv;

  private View viewQqIv;

  @UiThread
  public HideLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and uses
    // the description string in its message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", ClearEditText.class);
    // The activity has no fields for the clickable views, so only this class holds them, and it
    // needs them for unbinding.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    viewLoginBtn = view;
    // Each listener captures the final target, which is why the constructor parameter is declared
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pass_tv, "method 'onViewClicked'");
    viewForgetPassTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_iv, "method 'onViewClicked'");
    viewWeChatIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_iv, "method 'onViewClicked'");
    viewSinaIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onViewClicked'");
    viewQqIv = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.usernameEt = null;
    target.passEt = null;

    // Each listener is removed and then its view reference is dropped; the order among the six
    // does not matter.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewForgetPassTv.setOnClickListener(null);
    viewForgetPassTv = null;
    viewWeChatIv.setOnClickListener(null);
    viewWeChatIv = null;
    viewSinaIv.setOnClickListener(null);
    viewSinaIv = null;
    viewQqIv.setOnClickListener(null);
    viewQqIv = null;

    this.target = null;
  }
}
