/*
 * Wires the three text views of a handicap odds row into a ChangeHandicapOddsItemVH and later
 * releases them. The constructor is reached through ButterKnife.bind in the holder's constructor
 * and fills the holder fields from the row view. unbind nulls those fields and this object's own
 * target.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ChangeHandicapOddsItemAdapter$ChangeHandicapOddsItemVH_ViewBinding<T extends ChangeHandicapOddsItemAdapter.ChangeHandicapOddsItemVH> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeHandicapOddsItemAdapter$ChangeHandicapOddsItemVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the ID or holds another view type there; the
    // quoted field name only labels that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.panTv = Utils.findRequiredViewAsType(source, R.id.pan_tv, "field 'panTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.timeTv = null;
    target.panTv = null;

    this.target = null;
  }
}
