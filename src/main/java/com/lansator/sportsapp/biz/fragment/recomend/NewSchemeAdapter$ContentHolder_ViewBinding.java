package com.lansator.sportsapp.biz.fragment.recomend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NewSchemeAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class NewSchemeAdapter$ContentHolder_ViewBinding implements Unbinder {
  private NewSchemeAdapter.ContentHolder target;

  @UiThread
  public NewSchemeAdapter$ContentHolder_ViewBinding(final NewSchemeAdapter.ContentHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHTeam = Utils.findRequiredViewAsType(source, R.id.tv_h_team, "field 'tvHTeam'", TextView.class);
    target.tvATeam = Utils.findRequiredViewAsType(source, R.id.tv_a_team, "field 'tvATeam'", TextView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llVS = Utils.findRequiredViewAsType(source, R.id.ll_vs, "field 'llVS'", LinearLayout.class);
    target.tvHTeams = Utils.findRequiredViewAsType(source, R.id.tv_h_teams, "field 'tvHTeams'", TextView.class);
    target.tvATeams = Utils.findRequiredViewAsType(source, R.id.tv_a_teams, "field 'tvATeams'", TextView.class);
    target.tvDates = Utils.findRequiredViewAsType(source, R.id.tv_dates, "field 'tvDates'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewFooter = Utils.findRequiredView(source, R.id.view_footer, "field 'viewFooter'");
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSchemeAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvHTeam = null;
    target.tvATeam = null;
    target.tvLeague = null;
    target.tvPrice = null;
    target.llVS = null;
    target.tvHTeams = null;
    target.tvATeams = null;
    target.tvDates = null;
    target.llBuy = null;
    target.tvContent = null;
    target.viewFooter = null;
    target.item = null;
  }
}
