/*
 * Wires the six views of a coach row, including the avatar and the label flow layout, to the
 * holder's fields. Later, unbind nulls those fields along with its target, so the holder stops
 * referencing the row's views.
 */
package com.lansator.course.biz.main.home.coach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

public class HomeCoachItemDelegate$CoachHolder_ViewBinding<T extends HomeCoachItemDelegate.CoachHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCoachItemDelegate$CoachHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing or the view has
    // another type.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mCourseCountTv = Utils.findRequiredViewAsType(source, R.id.course_count_tv, "field 'mCourseCountTv'", TextView.class);
    target.mUserCountTv = Utils.findRequiredViewAsType(source, R.id.user_count_tv, "field 'mUserCountTv'", TextView.class);
    // Must be a RecyclerFlowLayout, because the delegate gives it a LabelAdapter.
    target.mLabelRfl = Utils.findRequiredViewAsType(source, R.id.label_rfl, "field 'mLabelRfl'", RecyclerFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check and throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSummaryTv = null;
    target.mCourseCountTv = null;
    target.mUserCountTv = null;
    target.mLabelRfl = null;

    this.target = null;
  }
}
