/*
 * Binds a ProductHolder's views and click handlers. The constructor looks up each annotated view
 * in the row by id and stores it in the holder's fields. The receive button and the row container
 * get debounced listeners that call the holder's onClick. unbind reverses this once, clearing the
 * fields and both listeners.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipReportProductItemDelegate$ProductHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private VipReportProductItemDelegate.ProductHolder target;

  private View receiveView;

  private View itemView;

  @UiThread
  public VipReportProductItemDelegate$ProductHolder_ViewBinding(
      final VipReportProductItemDelegate.ProductHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time instead of leaving a null field.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mWinTitleTv = Utils.findRequiredViewAsType(source, R.id.win_title_tv, "field 'mWinTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'mReceiveTv' and method 'onClick'");
    target.mReceiveTv = Utils.castView(view, R.id.receive_tv, "field 'mReceiveTv'", TextView.class);
    // Kept so unbind can detach this view's listener.
    receiveView = view;
    view.setOnClickListener(new ReceiveClickListener(this, target));
    // The row container only needs a click handler, so it is stored here but never assigned to a
    // holder field.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemView = view;
    view.setOnClickListener(new ItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipReportProductItemDelegate.ProductHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mWinInfoTv = null;
    target.mWinTitleTv = null;
    target.mDescTv = null;
    target.mReceiveTv = null;

    receiveView.setOnClickListener(null);
    receiveView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
