package com.lansator.bst.biz.homepage.column.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ColumnDetailFragment.OddsHolder: the views, resources and click handlers its annotations name.
 */
public class ColumnDetailFragment$OddsHolder_ViewBinding implements Unbinder {
  private ColumnDetailFragment.OddsHolder target;

  @UiThread
  public ColumnDetailFragment$OddsHolder_ViewBinding(final ColumnDetailFragment.OddsHolder target, View source) {
    this.target = target;
    target.lotteryTv = Utils.findRequiredViewAsType(source, R.id.lottery_tv, "field 'lotteryTv'", TextView.class);
    target.hOddsTv = Utils.findRequiredViewAsType(source, R.id.h_odds_tv, "field 'hOddsTv'", TextView.class);
    target.cOddsTv = Utils.findRequiredViewAsType(source, R.id.c_odds_tv, "field 'cOddsTv'", TextView.class);
    target.aOddsTv = Utils.findRequiredViewAsType(source, R.id.a_odds_tv, "field 'aOddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailFragment.OddsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryTv = null;
    target.hOddsTv = null;
    target.cOddsTv = null;
    target.aOddsTv = null;
  }
}
