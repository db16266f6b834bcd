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
 * ButterKnife binding of PropUserAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class PropUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropUserAdapter.ViewHolder target;

  @UiThread
  public PropUserAdapter$ViewHolder_ViewBinding(final PropUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.ivNumberName = Utils.findRequiredViewAsType(source, R.id.iv_number_name, "field 'ivNumberName'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvBelt = Utils.findRequiredViewAsType(source, R.id.tv_belt, "field 'tvBelt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.ivNumberName = null;
    target.ivTag = null;
    target.tvBelt = null;
    target.tvName = null;
    target.tvMoneyNumber = null;
    target.tvAttention = null;
  }
}
