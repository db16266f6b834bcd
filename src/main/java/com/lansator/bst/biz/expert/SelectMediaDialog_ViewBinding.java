/*
 * Finds the dialog's three option views by id and gives each its own debouncing listener that
 * calls the dialog's onViewClicked. unbind detaches all three listeners and drops the references
 * to the views and the dialog. It may be called once; a second call throws.
 */
package com.lansator.bst.biz.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectMediaDialog_ViewBinding implements Unbinder {
  private SelectMediaDialog target;

  private View recordVideoView;

  private View photoView;

  private View cancelView;

  @UiThread
  public SelectMediaDialog_ViewBinding(SelectMediaDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.record_video_tv, "method 'onViewClicked'");
    recordVideoView = view;
    view.setOnClickListener(new RecordVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.photo_tv, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding on to the dialog after unbind.
    recordVideoView.setOnClickListener(null);
    recordVideoView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
