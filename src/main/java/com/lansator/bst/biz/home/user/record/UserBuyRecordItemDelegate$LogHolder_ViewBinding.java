package com.lansator.bst.biz.home.user.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of UserBuyRecordItemDelegate.LogHolder: the views, resources and click handlers its annotations name.
 */
public class UserBuyRecordItemDelegate$LogHolder_ViewBinding implements Unbinder {
  private UserBuyRecordItemDelegate.LogHolder target;

  @UiThread
  public UserBuyRecordItemDelegate$LogHolder_ViewBinding(final UserBuyRecordItemDelegate.LogHolder target, View source) {
    this.target = target;
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBuyRecordItemDelegate.LogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mNameTv = null;
    target.mMoneyTv = null;
  }
}
