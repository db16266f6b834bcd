/*
 * Connects a StatisticsVH1 holder to the name, home and away text views of a text-only statistics
 * row, found by id in the source view. Unbind sets those fields and the stored target to null.
 * Because the target is checked first, a repeated unbind throws rather than doing nothing.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultEventAdapter$StatisticsVH1_ViewBinding<T extends MatchResultEventAdapter.StatisticsVH1> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$StatisticsVH1_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.awayTv = Utils.findRequiredViewAsType(source, R.id.away_tv, "field 'awayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.homeTv = null;
    target.awayTv = null;

    this.target = null;
  }
}
