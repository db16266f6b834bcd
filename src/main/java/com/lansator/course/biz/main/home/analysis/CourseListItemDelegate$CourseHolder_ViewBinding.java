/*
 * Connects a CourseHolder's nine view fields to the views with matching ids inside its item view,
 * and clears them again on unbind. The constructor fills every field at once, and unbind nulls
 * them and then drops the holder, so only one unbind is allowed per binding.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class CourseListItemDelegate$CourseHolder_ViewBinding<T extends CourseListItemDelegate.CourseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CourseListItemDelegate$CourseHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field name
    // is used in the exception message when the view is missing or has the wrong type.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mProductTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'mProductTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mNewIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'mNewIv'", GifImageView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
    target.mOpenTv = Utils.findRequiredViewAsType(source, R.id.open_tv, "field 'mOpenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadIv = null;
    target.mProductTv = null;
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
    target.mNumTv = null;
    target.mNewIv = null;
    target.mOriPriceTv = null;
    target.mOpenTv = null;

    // Dropping the holder reference last is what makes the check above reject repeated calls.
    this.target = null;
  }
}
