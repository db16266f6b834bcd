/*
 * Binds a purchase record holder's date, money and name TextViews to the views with ids date_tv,
 * money_tv and name_tv in the row view, and nulls them on unbind. LogHolder triggers it from its
 * constructor with ButterKnife.bind, so the fields are set before bindEntry writes text into them.
 */
package com.lansator.course.biz.user.overage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class UserBuyRecordItemDelegate$LogHolder_ViewBinding<T extends UserBuyRecordItemDelegate.LogHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserBuyRecordItemDelegate$LogHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout is missing the id or holds another view type, and the
    // message names the field.
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDateTv = null;
    target.mMoneyTv = null;
    target.mNameTv = null;

    this.target = null;
  }
}
