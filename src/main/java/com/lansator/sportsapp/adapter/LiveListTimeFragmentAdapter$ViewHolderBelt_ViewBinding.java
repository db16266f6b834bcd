package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of LiveListTimeFragmentAdapter.ViewHolderBelt: the views, resources and click handlers its annotations name.
 */
public class LiveListTimeFragmentAdapter$ViewHolderBelt_ViewBinding implements Unbinder {
  private LiveListTimeFragmentAdapter.ViewHolderBelt target;

  @UiThread
  public LiveListTimeFragmentAdapter$ViewHolderBelt_ViewBinding(final LiveListTimeFragmentAdapter.ViewHolderBelt target, View source) {
    this.target = target;

    target.ivNumberName = Utils.findRequiredViewAsType(source, R.id.iv_number_name, "field 'ivNumberName'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_moneyNumber, "field 'tvMoneyNumber'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_Attention, "field 'tvAttention'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvBelt = Utils.findRequiredViewAsType(source, R.id.tv_belt, "field 'tvBelt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListTimeFragmentAdapter.ViewHolderBelt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNumberName = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvMoneyNumber = null;
    target.tvAttention = null;
    target.ivTag = null;
    target.tvBelt = null;
  }
}
