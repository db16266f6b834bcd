/*
 * Binds FeaturesGroupID.GroupHolder to one feature card by finding four text views by id and
 * storing them in the holder. Unbind nulls them and throws if the binding was already cleared.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class FeaturesGroupID$GroupHolder_ViewBinding<T extends FeaturesGroupID.GroupHolder> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of another class makes the lookup throw, naming the quoted field, so
   * the card layout must contain all four.
   */
  @UiThread
  public FeaturesGroupID$GroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_desc_tv = Utils.findRequiredViewAsType(source, R.id.title_desc_tv, "field 'title_desc_tv'", TextView.class);
    target.win_week_tv = Utils.findRequiredViewAsType(source, R.id.win_week_tv, "field 'win_week_tv'", TextView.class);
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.title_desc_tv = null;
    target.win_week_tv = null;
    target.tag_tv = null;

    this.target = null;
  }
}
