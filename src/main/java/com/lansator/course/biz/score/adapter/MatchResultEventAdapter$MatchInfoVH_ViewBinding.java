/*
 * Connects a MatchInfoVH holder to the five text views of its row and releases them again. The
 * constructor looks up each view by id in the given source view and stores it in the matching
 * holder field, failing at once if a view is absent or of another type. Unbind clears those fields
 * and the stored target, so a second call throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultEventAdapter$MatchInfoVH_ViewBinding<T extends MatchResultEventAdapter.MatchInfoVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$MatchInfoVH_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the lookup fails.
    target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weatherTv'", TextView.class);
    target.personNumTv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'personNumTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.refereeTv = Utils.findRequiredViewAsType(source, R.id.referee_tv, "field 'refereeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weatherTv = null;
    target.personNumTv = null;
    target.addressTv = null;
    target.timeTv = null;
    target.refereeTv = null;

    this.target = null;
  }
}
