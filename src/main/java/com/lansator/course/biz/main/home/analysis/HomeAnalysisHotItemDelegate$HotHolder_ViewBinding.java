/*
 * Binds the hot-card holder's image and four text views by id and clears them again. The
 * constructor requires each view to exist with the expected type, and unbind nulls the fields and
 * its target. A second unbind throws.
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

public class HomeAnalysisHotItemDelegate$HotHolder_ViewBinding<T extends HomeAnalysisHotItemDelegate.HotHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAnalysisHotItemDelegate$HotHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, naming the quoted field.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNewCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'mNewCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIv = null;
    target.mNameTv = null;
    target.mDescTv = null;
    target.mPriceTv = null;
    target.mNewCountTv = null;

    // Cleared last, so the guard above detects any later call.
    this.target = null;
  }
}
