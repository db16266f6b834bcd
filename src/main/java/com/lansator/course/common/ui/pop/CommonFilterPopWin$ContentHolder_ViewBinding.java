/*
 * Looks up a filter row's indicator view and text view by id and stores them in ContentHolder's
 * fields, throwing if either is missing. unbind clears both fields and works only once, because a
 * second call throws IllegalStateException.
 */
package com.lansator.course.common.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class CommonFilterPopWin$ContentHolder_ViewBinding<T extends CommonFilterPopWin.ContentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommonFilterPopWin$ContentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredView(source, R.id.recommend_filter_indicator, "field 'indicator'");
    target.textTv = Utils.findRequiredViewAsType(source, R.id.recommend_filter_text_tv, "field 'textTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.textTv = null;

    this.target = null;
  }
}
