/*
 * Looks up the four views of the share child row by id inside the given root view and stores them
 * in the holder's fields. It fails fast with a message naming the field when a view is absent.
 * unbind later nulls those fields so the holder stops pointing at the views.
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

public class CommonShareChildID$CommonShareChildVH_ViewBinding<T extends CommonShareChildID.CommonShareChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public CommonShareChildID$CommonShareChildVH_ViewBinding(T target, View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    // redDotView is fetched without a type check because the holder field is a plain View.
    target.redDotView = Utils.findRequiredView(source, R.id.red_dot_view, "field 'redDotView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.titleTv = null;
    target.summaryTv = null;
    target.redDotView = null;

    this.target = null;
  }
}
