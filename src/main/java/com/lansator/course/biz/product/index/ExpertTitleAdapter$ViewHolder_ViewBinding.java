/*
 * Binds ExpertTitleAdapter.ViewHolder to an inflated item row by finding three views by id and
 * storing them in the holder's fields. Unbind nulls them and may be called only once.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ExpertTitleAdapter$ViewHolder_ViewBinding<T extends ExpertTitleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or the view is of another class, so the
   * row layout must contain all three.
   */
  @UiThread
  public ExpertTitleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
    target.bt_view = Utils.findRequiredViewAsType(source, R.id.bt_view, "field 'bt_view'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_view = null;
    target.bt_view = null;
    target.title_tv = null;

    this.target = null;
  }
}
