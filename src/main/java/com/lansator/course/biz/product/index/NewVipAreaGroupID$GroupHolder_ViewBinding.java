/*
 * Binds NewVipAreaGroupID.GroupHolder to one package card by finding five text views by id and
 * storing them in the holder. Unbind nulls all five and throws if the binding was already cleared.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class NewVipAreaGroupID$GroupHolder_ViewBinding<T extends NewVipAreaGroupID.GroupHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, when its id is missing or the view is of another
   * class, so the card layout must hold all five ids.
   */
  @UiThread
  public NewVipAreaGroupID$GroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_desc_tv = Utils.findRequiredViewAsType(source, R.id.title_desc_tv, "field 'title_desc_tv'", TextView.class);
    target.macth_info_tv = Utils.findRequiredViewAsType(source, R.id.macth_info_tv, "field 'macth_info_tv'", TextView.class);
    target.profit_tv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
    target.ori_price = Utils.findRequiredViewAsType(source, R.id.ori_price, "field 'ori_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.title_desc_tv = null;
    target.macth_info_tv = null;
    target.profit_tv = null;
    target.ori_price = null;

    this.target = null;
  }
}
