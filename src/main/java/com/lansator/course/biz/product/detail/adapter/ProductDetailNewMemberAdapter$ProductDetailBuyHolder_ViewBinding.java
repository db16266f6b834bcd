/*
 * Binds the six views of a new-member purchase row holder to their layout ids, and later releases
 * them. The constructor finds each required view inside the given source view and stores it on the
 * target holder. unbind nulls those same fields and drops the target, so the holder no longer
 * references its views.
 */
package com.lansator.course.biz.product.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ProductDetailNewMemberAdapter$ProductDetailBuyHolder_ViewBinding<T extends ProductDetailNewMemberAdapter.ProductDetailBuyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailNewMemberAdapter$ProductDetailBuyHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error if the id is absent from the source or the view
    // is not the expected class; the quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.otherInfo_tv = Utils.findRequiredViewAsType(source, R.id.otherInfo_tv, "field 'otherInfo_tv'", TextView.class);
    target.discount_price_tv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discount_price_tv'", TextView.class);
    target.save_price_tv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'save_price_tv'", TextView.class);
    target.new_member_buy_tv = Utils.findRequiredViewAsType(source, R.id.new_member_buy_tv, "field 'new_member_buy_tv'", TextView.class);
    // This container is a FrameLayout rather than a TextView; the holder registers its click
    // listener on it.
    target.rl_product_new_menber = Utils.findRequiredViewAsType(source, R.id.rl_product_new_menber, "field 'rl_product_new_menber'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.otherInfo_tv = null;
    target.discount_price_tv = null;
    target.save_price_tv = null;
    target.new_member_buy_tv = null;
    target.rl_product_new_menber = null;

    // The target is cleared last, after its fields, so the null check above can detect repeat
    // calls.
    this.target = null;
  }
}
