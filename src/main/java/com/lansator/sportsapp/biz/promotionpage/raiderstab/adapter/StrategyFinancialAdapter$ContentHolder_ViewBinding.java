package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StrategyFinancialAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyFinancialAdapter$ContentHolder_ViewBinding implements Unbinder {
  private StrategyFinancialAdapter.ContentHolder target;

  @UiThread
  public StrategyFinancialAdapter$ContentHolder_ViewBinding(final StrategyFinancialAdapter.ContentHolder target, View source) {
    this.target = target;

    target.newTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_new, "field 'newTv'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_new, "field 'newLayout'", LinearLayout.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_strategy_recommend, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_top_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'descTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.tv_strategy_recommend_summary, "field 'summaryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFinancialAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTv = null;
    target.newLayout = null;
    target.iconIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.summaryTv = null;
  }
}
