/*
 * Binds ShowTipsDialog's title, content and button fields to views in the inflated layout and
 * routes both buttons to listener objects built with this binding and the dialog. unbind clears
 * the fields and removes those listeners, and can run only once.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ShowTipsDialog_ViewBinding implements Unbinder {
  private ShowTipsDialog target;

  private View confirmClickView;
  private View cancelClickView;

  @UiThread
  public ShowTipsDialog_ViewBinding(final ShowTipsDialog target, View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.show_tips_content_tv, "field 'mContentTv'", TextView.class);
    // Each button is found as a plain View first, kept for unbind, then cast to Button; a missing
    // id or a wrong type throws with the field name in the message.
    View show_tips_confirm_btn = Utils.findRequiredView(source, R.id.show_tips_confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(show_tips_confirm_btn, R.id.show_tips_confirm_btn, "field 'mConfirmBtn'", Button.class);
    confirmClickView = show_tips_confirm_btn;
    show_tips_confirm_btn.setOnClickListener(new ShowTipsDialogClickListener1(this, target));
    View show_tips_cancel_btn = Utils.findRequiredView(source, R.id.show_tips_cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(show_tips_cancel_btn, R.id.show_tips_cancel_btn, "field 'mCancelBtn'", Button.class);
    cancelClickView = show_tips_cancel_btn;
    show_tips_cancel_btn.setOnClickListener(new ShowTipsDialogClickListener2(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.show_tips_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTipsDialog target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mTitleTv = null;

    // Clearing the click listeners stops the buttons from reaching the dialog after unbinding.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
