/*
 * Binds SelectPayWayDialog's views from an inflated layout. It assigns the list to mListRv and
 * attaches a BackClickListener to the back view, and Utils reports an error when either id is
 * missing. unbind clears both. A second unbind call throws IllegalStateException, since the first
 * one nulls the dialog reference.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectPayWayDialog_ViewBinding implements Unbinder {
  private SelectPayWayDialog dialog;

  private View backView;

  @UiThread
  public SelectPayWayDialog_ViewBinding(final SelectPayWayDialog dialog, View source) {
    this.dialog = dialog;

    dialog.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this,dialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayWayDialog target = dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.mListRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
