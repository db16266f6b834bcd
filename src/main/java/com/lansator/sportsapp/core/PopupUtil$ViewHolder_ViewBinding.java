package com.lansator.sportsapp.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PopupUtil.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class PopupUtil$ViewHolder_ViewBinding implements Unbinder {
  private PopupUtil.ViewHolder target;

  @UiThread
  public PopupUtil$ViewHolder_ViewBinding(final PopupUtil.ViewHolder target, View source) {
    this.target = target;

    target.gridViewUseProps = Utils.findRequiredViewAsType(source, R.id.gridView_use_props, "field 'gridViewUseProps'", GridView.class);
    target.tvMemberMoney = Utils.findRequiredViewAsType(source, R.id.tv_member_money, "field 'tvMemberMoney'", TextView.class);
    target.liGoRecharge = Utils.findRequiredViewAsType(source, R.id.li_go_recharge, "field 'liGoRecharge'", LinearLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupUtil.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewUseProps = null;
    target.tvMemberMoney = null;
    target.liGoRecharge = null;
    target.btnSend = null;
  }
}
