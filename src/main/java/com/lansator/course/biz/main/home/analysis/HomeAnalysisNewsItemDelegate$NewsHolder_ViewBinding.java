/*
 * Wires the four views of a news row to the holder's fields: the constructor finds each view by id
 * in the row view and assigns it, and unbind nulls those fields and its own target.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HomeAnalysisNewsItemDelegate$NewsHolder_ViewBinding<T extends HomeAnalysisNewsItemDelegate.NewsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAnalysisNewsItemDelegate$NewsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the field, so the row
    // layout must hold all four views.
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mReadCountTv = Utils.findRequiredViewAsType(source, R.id.read_count_tv, "field 'mReadCountTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRankTv = null;
    target.mReadCountTv = null;
    target.mTitleTv = null;
    target.mImgIv = null;

    this.target = null;
  }
}
