/*
 * Binds VerifyPhoneActivity's eight view fields and four click handlers to its layout, and
 * reverses both in unbind. Each clickable view is also kept in a field of its own, so unbind can
 * detach its listener. The ok button has only a listener and no field on the activity.
 */
package com.lansator.bst.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View viewVerifyCodeTv;

  private View viewBottomBannerIv;

  private View viewTopBannerIv;

  private View viewOkTv;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing or the view has another
    // type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsernameEt'", ClearEditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mVerifyCodeTv' and method 'onViewClicked'");
    target.mVerifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'mVerifyCodeTv'", TextView.class);
    viewVerifyCodeTv = view;
    // The four clickable views each get their own listener class, built with this binding and the
    // target.
    view.setOnClickListener(new VerifyPhoneFirstClickListener(this,target));
    target.mInvitationEt = Utils.findRequiredViewAsType(source, R.id.invitation_et, "field 'mInvitationEt'", ClearEditText.class);
    target.mBindTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_tips_tv, "field 'mBindTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_banner_iv, "field 'mTopBannerIv' and method 'onViewClicked'");
    target.mTopBannerIv = Utils.castView(view, R.id.top_banner_iv, "field 'mTopBannerIv'", ImageView.class);
    viewTopBannerIv = view;
    view.setOnClickListener(new VerifyPhoneSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.bottom_banner_iv, "field 'mBottomBannerIv' and method 'onViewClicked'");
    target.mBottomBannerIv = Utils.castView(view, R.id.bottom_banner_iv, "field 'mBottomBannerIv'", ImageView.class);
    viewBottomBannerIv = view;
    view.setOnClickListener(new VerifyPhoneThirdClickListener(this,target));
    // The ok button is kept only as viewOkTv for unbind; the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
    viewOkTv = view;
    view.setOnClickListener(new VerifyPhoneFourthClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing the views.
    target.mToolBar = null;
    target.mUsernameEt = null;
    target.mVerifyCodeEt = null;
    target.mVerifyCodeTv = null;
    target.mInvitationEt = null;
    target.mBindTipsTv = null;
    target.mTopBannerIv = null;
    target.mBottomBannerIv = null;

    // Then each stored view loses its listener and is released.
    viewVerifyCodeTv.setOnClickListener(null);
    viewVerifyCodeTv = null;
    viewBottomBannerIv.setOnClickListener(null);
    viewBottomBannerIv = null;
    viewTopBannerIv.setOnClickListener(null);
    viewTopBannerIv = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
  }
}
