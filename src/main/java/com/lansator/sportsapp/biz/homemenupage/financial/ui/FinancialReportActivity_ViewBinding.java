package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds the screen's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class FinancialReportActivity_ViewBinding implements Unbinder {
  private FinancialReportActivity target;

  private View backIvView;

  private View selectWeekTvView;

  private View prevWeekIvView;

  private View nextWeekIvView;

  @UiThread
  public FinancialReportActivity_ViewBinding(FinancialReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialReportActivity_ViewBinding(final FinancialReportActivity target, View source) {
    this.target = target;

    View view;
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_week_tv, "field 'selectWeekTv' and method 'onClick'");
    target.selectWeekTv = Utils.castView(view, R.id.select_week_tv, "field 'selectWeekTv'", TextView.class);
    target.weekRangeTv = Utils.findRequiredViewAsType(source, R.id.week_range_tv, "field 'weekRangeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.winDescTv = Utils.findRequiredViewAsType(source, R.id.win_desc_tv, "field 'winDescTv'", TextView.class);
    target.resultDescTv = Utils.findRequiredViewAsType(source, R.id.result_desc_tv, "field 'resultDescTv'", TextView.class);
    target.winRateDescTv = Utils.findRequiredViewAsType(source, R.id.win_rate_desc_tv, "field 'winRateDescTv'", TextView.class);
    target.otherDescTv = Utils.findRequiredViewAsType(source, R.id.other_desc_tv, "field 'otherDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new FinancialReportFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_week_tv, "method 'onClick'");
    selectWeekTvView = view;
    view.setOnClickListener(new FinancialReportSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.prev_week_iv, "method 'onClick'");
    prevWeekIvView = view;
    view.setOnClickListener(new FinancialReportThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.next_week_iv, "method 'onClick'");
    nextWeekIvView = view;
    view.setOnClickListener(new FinancialReportFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.selectWeekTv = null;
    target.weekRangeTv = null;
    target.scoreTv = null;
    target.winDescTv = null;
    target.resultDescTv = null;
    target.winRateDescTv = null;
    target.otherDescTv = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectWeekTvView.setOnClickListener(null);
    selectWeekTvView = null;
    prevWeekIvView.setOnClickListener(null);
    prevWeekIvView = null;
    nextWeekIvView.setOnClickListener(null);
    nextWeekIvView = null;
  }
}
