package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.course.R;

/**
 * ButterKnife binding of MatchActuaryAnalyzeFragment.OddsHolder: the views, resources and click handlers its annotations name.
 */
public class MatchActuaryAnalyzeFragment$OddsHolder_ViewBinding implements Unbinder {
  private MatchActuaryAnalyzeFragment.OddsHolder target;

  @UiThread
  public MatchActuaryAnalyzeFragment$OddsHolder_ViewBinding(final MatchActuaryAnalyzeFragment.OddsHolder target, View source) {
    this.target = target;
    target.lotteryTv = Utils.findRequiredViewAsType(source, R.id.lotteryTv, "field 'lotteryTv'", TextView.class);
    target.hOddsTv = Utils.findRequiredViewAsType(source, R.id.hOddsTv, "field 'hOddsTv'", TextView.class);
    target.cOddsTv = Utils.findRequiredViewAsType(source, R.id.cOddsTv, "field 'cOddsTv'", TextView.class);
    target.aOddsTv = Utils.findRequiredViewAsType(source, R.id.aOddsTv, "field 'aOddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActuaryAnalyzeFragment.OddsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryTv = null;
    target.hOddsTv = null;
    target.cOddsTv = null;
    target.aOddsTv = null;
  }
}
