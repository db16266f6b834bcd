/*
 * Binds and clears the four text views of one odds row for an OddsHolder. The constructor looks
 * each view up by id inside the row and assigns it to the holder's field. unbind sets those fields
 * back to null and drops the holder, so it can run only once.
 */
package com.lansator.course.biz.free.column.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ColumnDetailFragment$OddsHolder_ViewBinding<T extends ColumnDetailFragment.OddsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ColumnDetailFragment$OddsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView; the
    // quoted field name goes into that error.
    target.lotteryTv = Utils.findRequiredViewAsType(source, R.id.match_actuary_analyze_lottery_tv, "field 'lotteryTv'", TextView.class);
    target.hOddsTv = Utils.findRequiredViewAsType(source, R.id.match_actuary_analyze_h_odds_tv, "field 'hOddsTv'", TextView.class);
    target.cOddsTv = Utils.findRequiredViewAsType(source, R.id.match_actuary_analyze_c_odds_tv, "field 'cOddsTv'", TextView.class);
    target.aOddsTv = Utils.findRequiredViewAsType(source, R.id.match_actuary_analyze_a_odds_tv, "field 'aOddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lotteryTv = null;
    target.hOddsTv = null;
    target.cOddsTv = null;
    target.aOddsTv = null;

    this.target = null;
  }
}
