/*
 * Binds ItemHolder's three views from a row layout and routes clicks on the price text to the
 * holder's onViewClicked through ItemHolderClickListener. unbind clears the holder's view fields
 * and the click listener. It may run once: a second call throws IllegalStateException.
 */
package com.lansator.bst.biz.discovery.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BoleRechargeItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private BoleRechargeItemDelegate.ItemHolder target;

  private View priceView;

  @UiThread
  public BoleRechargeItemDelegate$ItemHolder_ViewBinding(final BoleRechargeItemDelegate.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw when the id is missing or the view has the wrong type. The
    // description string names the field in that message.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'mPriceTv' and method 'onViewClicked'");
    target.mPriceTv = Utils.castView(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // Kept so that unbind can remove the click listener set on the next line.
    priceView = view;
    view.setOnClickListener(new ItemHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BoleRechargeItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above rather than touch
    // cleared fields.
    this.target = null;

    target.mIconIv = null;
    target.mNumTv = null;
    target.mPriceTv = null;

    priceView.setOnClickListener(null);
    priceView = null;
  }
}
