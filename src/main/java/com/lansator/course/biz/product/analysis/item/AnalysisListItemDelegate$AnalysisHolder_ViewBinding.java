/*
 * Assigns the twelve views of one list row to the fields of an AnalysisHolder by resource id and
 * clears them again in unbind. No listeners are attached here, since the holder registers its own
 * row click. unbind may run only once, after construction, on the UI thread.
 */
package com.lansator.course.biz.product.analysis.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AnalysisListItemDelegate$AnalysisHolder_ViewBinding<T extends AnalysisListItemDelegate.AnalysisHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup throws IllegalStateException naming the field when source lacks that id or holds
   * a view of another type, so the row layout must contain all twelve ids.
   */
  @UiThread
  public AnalysisListItemDelegate$AnalysisHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mDeadlineTv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'mDeadlineTv'", TextView.class);
    target.mExpertIv = Utils.findRequiredViewAsType(source, R.id.expert_iv, "field 'mExpertIv'", ImageView.class);
    target.mExpertTv = Utils.findRequiredViewAsType(source, R.id.expert_tv, "field 'mExpertTv'", TextView.class);
    target.mHitIv = Utils.findRequiredViewAsType(source, R.id.hit_iv, "field 'mHitIv'", ImageView.class);
    target.mExpertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
    target.mNewIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'mNewIv'", ImageView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the holder's view fields are null, so binding data to the holder afterwards would
    // throw NullPointerException.
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mDeadlineTv = null;
    target.mExpertIv = null;
    target.mExpertTv = null;
    target.mHitIv = null;
    target.mExpertLl = null;
    target.mNewIv = null;
    target.mOriPriceTv = null;
    target.mVipPriceTv = null;
    target.gradeTv = null;
    target.gradeIv = null;

    // Dropping the reference releases the holder and gives the check above its null state.
    this.target = null;
  }
}
