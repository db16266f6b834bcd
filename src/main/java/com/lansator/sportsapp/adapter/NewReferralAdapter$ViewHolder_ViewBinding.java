package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NewReferralAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class NewReferralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewReferralAdapter.ViewHolder target;

  @UiThread
  public NewReferralAdapter$ViewHolder_ViewBinding(final NewReferralAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivItemsIcon = Utils.findRequiredViewAsType(source, R.id.iv_items_icon, "field 'ivItemsIcon'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.reBuy = Utils.findRequiredViewAsType(source, R.id.re_buy, "field 'reBuy'", RelativeLayout.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", LinearLayout.class);
    target.viewWhiteLine = Utils.findRequiredView(source, R.id.view_white_line, "field 'viewWhiteLine'");
    target.liTypeTwo = Utils.findRequiredViewAsType(source, R.id.li_two, "field 'liTypeTwo'", LinearLayout.class);
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.tvDateTwo = Utils.findRequiredViewAsType(source, R.id.tv_date_two, "field 'tvDateTwo'", TextView.class);
    target.tvSourceTwo = Utils.findRequiredViewAsType(source, R.id.tv_source_two, "field 'tvSourceTwo'", TextView.class);
    target.tvCpnoTwo = Utils.findRequiredViewAsType(source, R.id.tv_cpno_two, "field 'tvCpnoTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReferralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypename = null;
    target.viewLine = null;
    target.ivItemsIcon = null;
    target.tvTypeName = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvFabu = null;
    target.tvMoney = null;
    target.reBuy = null;
    target.ivRank = null;
    target.tvRank = null;
    target.liRoot = null;
    target.viewWhiteLine = null;
    target.liTypeTwo = null;
    target.viewLineTwo = null;
    target.tvDateTwo = null;
    target.tvSourceTwo = null;
    target.tvCpnoTwo = null;
  }
}
