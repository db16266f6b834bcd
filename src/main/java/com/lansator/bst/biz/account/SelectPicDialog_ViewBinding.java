/*
 * Binds SelectPicDialog's three clickable views (picture, camera and cancel), each with its own
 * listener object, and detaches them in unbind; the dialog has no injected view fields, so only
 * the click views are tracked.
 */
package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectPicDialog_ViewBinding implements Unbinder {
  private SelectPicDialog target;

  private View cancelView;

  private View selectPicView;

  private View takePicView;

  @UiThread
  public SelectPicDialog_ViewBinding(final SelectPicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.sel_pic_tv, "method 'onViewClicked'");
    selectPicView = view;
    view.setOnClickListener(new SelectPicDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sel_take_pic_tv, "method 'onViewClicked'");
    takePicView = view;
    view.setOnClickListener(new SelectPicDialogSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new SelectPicDialogThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop holding objects
    // built from this binding.
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
