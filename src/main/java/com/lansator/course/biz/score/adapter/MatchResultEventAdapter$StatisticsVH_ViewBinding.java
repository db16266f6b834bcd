/*
 * Connects a StatisticsVH holder to two ProgressView bars and three text views, looked up by id in
 * the row's source view, and drops all five references in unbind. Each lookup throws if the id is
 * missing or the view is not of the requested class, so the layout must hold both bars. A second
 * unbind throws because the target is already null.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ProgressView;

public class MatchResultEventAdapter$StatisticsVH_ViewBinding<T extends MatchResultEventAdapter.StatisticsVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$StatisticsVH_ViewBinding(T target, View source) {
    this.target = target;

    target.homePv = Utils.findRequiredViewAsType(source, R.id.home_pv, "field 'homePv'", ProgressView.class);
    target.awayPv = Utils.findRequiredViewAsType(source, R.id.away_pv, "field 'awayPv'", ProgressView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.awayTv = Utils.findRequiredViewAsType(source, R.id.away_tv, "field 'awayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homePv = null;
    target.awayPv = null;
    target.nameTv = null;
    target.homeTv = null;
    target.awayTv = null;

    this.target = null;
  }
}
