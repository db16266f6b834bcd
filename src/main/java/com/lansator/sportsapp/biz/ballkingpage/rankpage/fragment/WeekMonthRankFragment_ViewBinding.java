package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of WeekMonthRankFragment: the views, resources and click handlers its annotations name.
 */
public class WeekMonthRankFragment_ViewBinding implements Unbinder {
  private WeekMonthRankFragment target;

  @UiThread
  public WeekMonthRankFragment_ViewBinding(final WeekMonthRankFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R2.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.user_center_haed = Utils.findRequiredViewAsType(source, R2.id.user_center_haed, "field 'user_center_haed'", CircleImageView.class);
    target.week_month_info_tv = Utils.findRequiredViewAsType(source, R2.id.week_month_info_tv, "field 'week_month_info_tv'", TextView.class);
    target.week_month_name_tv = Utils.findRequiredViewAsType(source, R2.id.week_month_name_tv, "field 'week_month_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekMonthRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.user_center_haed = null;
    target.week_month_info_tv = null;
    target.week_month_name_tv = null;
  }
}
