/*
 * Binds the five views of a financial method child cell, looked up by id in the given root, to the
 * holder's fields: an icon, three text views and an animated GIF view for the new marker. A
 * missing or wrongly typed view throws an error naming the field. unbind nulls all five fields and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

import pl.droidsonroids.gif.GifImageView;

public class FinancialMethodChildID$FinancialMethodChildVH_ViewBinding<T extends FinancialMethodChildID.FinancialMethodChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public FinancialMethodChildID$FinancialMethodChildVH_ViewBinding(T target, View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    // newGifView must be a GifImageView, matching the holder field's type.
    target.newGifView = Utils.findRequiredViewAsType(source, R.id.new_gif_view, "field 'newGifView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.titleTv = null;
    target.summaryTv = null;
    target.descTv = null;
    target.newGifView = null;

    this.target = null;
  }
}
