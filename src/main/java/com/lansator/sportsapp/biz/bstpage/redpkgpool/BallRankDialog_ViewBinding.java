/*
 * Binds BallRankDialog's views. The constructor finds each view in the inflated layout, casts it,
 * and assigns it to the dialog's field. It also wires the sign-task, day-task and close views to
 * the dialog's onClick through debouncing listeners. unbind nulls those fields, removes the
 * listeners and clears target, so a second unbind call throws.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.BallRankImageView;

public class BallRankDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what marks the bindings as cleared.
   */
  private BallRankDialog target;

  /**
   * The three click views are kept here only so unbind can detach their listeners.
   */
  private View viewSignTask;

  private View viewDayTask;

  private View viewClose;

  @UiThread
  public BallRankDialog_ViewBinding(final BallRankDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type. A layout change that drops one of these ids fails right at binding.
    target.winPersonNumberTv = Utils.findRequiredViewAsType(source, R.id.win_person_number_tv, "field 'winPersonNumberTv'", TextView.class);
    target.yesterdayProfitTv = Utils.findRequiredViewAsType(source, R.id.yesterday_profit_tv, "field 'yesterdayProfitTv'", TextView.class);
    target.weekRangeTv = Utils.findRequiredViewAsType(source, R.id.week_range_tv, "field 'weekRangeTv'", BallRankImageView.class);
    target.monthRankTv = Utils.findRequiredViewAsType(source, R.id.month_rank_tv, "field 'monthRankTv'", BallRankImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.rewardTitleTv = Utils.findRequiredViewAsType(source, R.id.reward_title_tv, "field 'rewardTitleTv'", TextView.class);
    target.signTaskTv = Utils.findRequiredViewAsType(source, R.id.sign_task_tv, "field 'signTaskTv'", TextView.class);
    // sign_task_fl is both a field and a click target. It is found once, cast for the field, and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.sign_task_fl, "field 'signTaskFl' and method 'onClick'");
    target.signTaskFl = Utils.castView(view, R.id.sign_task_fl, "field 'signTaskFl'", FrameLayout.class);
    viewSignTask = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start
    // NewSignActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dayTaskTv = Utils.findRequiredViewAsType(source, R.id.day_task_tv, "field 'dayTaskTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_task_fl, "field 'dayTaskFl' and method 'onClick'");
    target.dayTaskFl = Utils.castView(view, R.id.day_task_fl, "field 'dayTaskFl'", FrameLayout.class);
    viewDayTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // close_iv has no field in the dialog. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BallRankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any work is done, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.winPersonNumberTv = null;
    target.yesterdayProfitTv = null;
    target.weekRangeTv = null;
    target.monthRankTv = null;
    target.msgTv = null;
    target.dividerLine = null;
    target.rewardTitleTv = null;
    target.signTaskTv = null;
    target.signTaskFl = null;
    target.dayTaskTv = null;
    target.dayTaskFl = null;

    // Removing the listeners stops these views from calling back into the dialog after unbind.
    viewSignTask.setOnClickListener(null);
    viewSignTask = null;
    viewDayTask.setOnClickListener(null);
    viewDayTask = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
