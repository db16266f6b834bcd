/*
 * Binds the dialog's views by id into its fields and attaches click listeners to the close and OK
 * views. unbind reverses this: it clears the fields and listeners and refuses to run twice.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SignResultSuccessDialog_ViewBinding implements Unbinder {
  private SignResultSuccessDialog target;

  private View viewCloseIv;

  private View viewOkTv;

  @UiThread
  public SignResultSuccessDialog_ViewBinding(final SignResultSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, with the quoted
    // field name in the message.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'mInfoTv'", TextView.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
    target.mSignDayTv = Utils.findRequiredViewAsType(source, R.id.sign_day_tv, "field 'mSignDayTv'", TextView.class);
    target.mNextSignTv = Utils.findRequiredViewAsType(source, R.id.next_sign_tv, "field 'mNextSignTv'", TextView.class);
    target.mNextSignRewardTv = Utils.findRequiredViewAsType(source, R.id.next_sign_reward_tv, "field 'mNextSignRewardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    viewCloseIv = view;
    // The close view is kept in viewCloseIv so unbind can detach its listener.
    view.setOnClickListener(new FirstSignResultClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
    viewOkTv = view;
    // The OK view is kept in viewOkTv for the same reason.
    view.setOnClickListener(new SecondSignResultClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SignResultSuccessDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, so the binding no longer refers to the dialog once
    // unbind returns.
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mInfoTv = null;
    target.mRewardTv = null;
    target.mSignDayTv = null;
    target.mNextSignTv = null;
    target.mNextSignRewardTv = null;

    // Removing the listeners stops later clicks from reaching the dialog through these views.
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
  }
}
