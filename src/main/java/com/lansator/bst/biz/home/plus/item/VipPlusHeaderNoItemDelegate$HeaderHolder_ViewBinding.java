/*
 * Binds the non-plus header holder's fields to views in the inflated item and wires click
 * handling, and unbind reverses this. The constructor finds each required view by id and casts it
 * to the field's type. It attaches debounced listeners to desc_tv and apply_ll, and keeps those
 * two views so unbind can detach the listeners and null the holder's fields.
 */
package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding implements Unbinder {
  private VipPlusHeaderNoItemDelegate.HeaderHolder target;

  private View descTvView;

  private View applyLlView;

  @UiThread
  public VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding(VipPlusHeaderNoItemDelegate.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method so the failure points at the binding.
    view = Utils.findRequiredView(source, R.id.desc_tv, "field 'mDescTv' and method 'onClick'");
    target.mDescTv = Utils.castView(view, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    descTvView = view;
    view.setOnClickListener(new NoItemDescClickListener(this, target));
    target.mPrivilegesRv = Utils.findRequiredViewAsType(source, R.id.privileges_rv, "field 'mPrivilegesRv'", RecyclerView.class);
    target.mApplyTv = Utils.findRequiredViewAsType(source, R.id.apply_tv, "field 'mApplyTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_ll, "field 'mApplyLl' and method 'onClick'");
    target.mApplyLl = Utils.castView(view, R.id.apply_ll, "field 'mApplyLl'", LinearLayout.class);
    applyLlView = view;
    view.setOnClickListener(new NoItemApplyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPlusHeaderNoItemDelegate.HeaderHolder target = this.target;
    // A second unbind fails fast instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescTv = null;
    target.mPrivilegesRv = null;
    target.mApplyTv = null;
    target.mPriceTv = null;
    target.mApplyLl = null;

    descTvView.setOnClickListener(null);
    descTvView = null;
    applyLlView.setOnClickListener(null);
    applyLlView = null;
  }
}
