package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchCalendarItemDelegate.CalendarHolder: the views, resources and click handlers its annotations name.
 */
public class MatchCalendarItemDelegate$CalendarHolder_ViewBinding implements Unbinder {
  private MatchCalendarItemDelegate.CalendarHolder target;

  @UiThread
  public MatchCalendarItemDelegate$CalendarHolder_ViewBinding(final MatchCalendarItemDelegate.CalendarHolder target, View source) {
    this.target = target;
    target.mWeekDayTv = Utils.findRequiredViewAsType(source, R.id.week_day_tv, "field 'mWeekDayTv'", TextView.class);
    target.mMonthDayTv = Utils.findRequiredViewAsType(source, R.id.month_day_tv, "field 'mMonthDayTv'", TextView.class);
    target.mActLabelTv = Utils.findRequiredViewAsType(source, R.id.act_label_tv, "field 'mActLabelTv'", TextView.class);
    target.mTodayLabelTv = Utils.findRequiredViewAsType(source, R.id.today_label_tv, "field 'mTodayLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCalendarItemDelegate.CalendarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeekDayTv = null;
    target.mMonthDayTv = null;
    target.mActLabelTv = null;
    target.mTodayLabelTv = null;
  }
}
