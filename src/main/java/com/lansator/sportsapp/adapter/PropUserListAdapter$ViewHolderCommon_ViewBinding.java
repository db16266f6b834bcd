package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of PropUserListAdapter.ViewHolderCommon: the views, resources and click handlers its annotations name.
 */
public class PropUserListAdapter$ViewHolderCommon_ViewBinding implements Unbinder {
  private PropUserListAdapter.ViewHolderCommon target;

  @UiThread
  public PropUserListAdapter$ViewHolderCommon_ViewBinding(final PropUserListAdapter.ViewHolderCommon target, View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvNumberName = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'tvNumberName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropUserListAdapter.ViewHolderCommon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvNumberName = null;
    target.tvName = null;
    target.tvMoneyNumber = null;
  }
}
