/*
 * Wires the five child views of one member purchase row into the holder's fields, and clears them
 * on unbind. All five ids must be present in the row layout with the listed types, or construction
 * throws. After unbind the holder no longer references those views, and this binding cannot be
 * reused.
 */
package com.lansator.course.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.listView.MyListView;

public class ProductDetailMemberAdapter$ProductDetailBuyHolder_ViewBinding<T extends ProductDetailMemberAdapter.ProductDetailBuyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailMemberAdapter$ProductDetailBuyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error ButterKnife raises when this view is missing.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MyListView.class);
    target.match_time_tv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'match_time_tv'", TextView.class);
    target.discount_price_tv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discount_price_tv'", TextView.class);
    target.save_price_tv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'save_price_tv'", TextView.class);
    target.member_buy_tv = Utils.findRequiredViewAsType(source, R.id.member_buy_tv, "field 'member_buy_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_view = null;
    target.match_time_tv = null;
    target.discount_price_tv = null;
    target.save_price_tv = null;
    target.member_buy_tv = null;

    this.target = null;
  }
}
