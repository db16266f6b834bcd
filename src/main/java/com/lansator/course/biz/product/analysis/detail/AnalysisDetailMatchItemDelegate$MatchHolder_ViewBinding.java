/*
 * Fills the five view fields of an AnalysisDetailMatchItemDelegate.MatchHolder from its row view,
 * and unbind clears them again; a binding can be unbound only once.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AnalysisDetailMatchItemDelegate$MatchHolder_ViewBinding<T extends AnalysisDetailMatchItemDelegate.MatchHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AnalysisDetailMatchItemDelegate$MatchHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class, so
    // the holder never ends up with a null field.
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mWeekDayTv = Utils.findRequiredViewAsType(source, R.id.week_day_tv, "field 'mWeekDayTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mTeamTv = Utils.findRequiredViewAsType(source, R.id.team_tv, "field 'mTeamTv'", TextView.class);
    target.mOddsRv = Utils.findRequiredViewAsType(source, R.id.odds_rv, "field 'mOddsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeagueTv = null;
    target.mWeekDayTv = null;
    target.mDateTv = null;
    target.mTeamTv = null;
    target.mOddsRv = null;

    this.target = null;
  }
}
