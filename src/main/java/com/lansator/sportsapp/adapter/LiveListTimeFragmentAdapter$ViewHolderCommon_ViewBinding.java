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
 * ButterKnife binding of LiveListTimeFragmentAdapter.ViewHolderCommon: the views, resources and click handlers its annotations name.
 */
public class LiveListTimeFragmentAdapter$ViewHolderCommon_ViewBinding implements Unbinder {
  private LiveListTimeFragmentAdapter.ViewHolderCommon target;

  @UiThread
  public LiveListTimeFragmentAdapter$ViewHolderCommon_ViewBinding(final LiveListTimeFragmentAdapter.ViewHolderCommon target, View source) {
    this.target = target;

    target.tvNumberName = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'tvNumberName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_moneyNumber, "field 'tvMoneyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListTimeFragmentAdapter.ViewHolderCommon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberName = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvMoneyNumber = null;
  }
}
