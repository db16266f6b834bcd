package com.lansator.sportsapp.biz.bstpage.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binds the view's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class ApplyCashFragment_ViewBinding implements Unbinder {
  private ApplyCashFragment target;

  private View closeIvView;

  private View allMoneyTvView;

  private View submitTvView;

  @UiThread
  public ApplyCashFragment_ViewBinding(final ApplyCashFragment target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.wechatEt = Utils.findRequiredViewAsType(source, R.id.wechat_et, "field 'wechatEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new ApplyCashClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.all_money_tv, "method 'onClick'");
    allMoneyTvView = view;
    view.setOnClickListener(new ApplyCashClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new ApplyCashClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.amountEt = null;
    target.wechatEt = null;
    target.mobileEt = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    allMoneyTvView.setOnClickListener(null);
    allMoneyTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
