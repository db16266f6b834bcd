/*
 * Connects the three option views of the SelectPicDialog layout to the dialog's onViewClicked
 * method through debouncing click listeners. Each view is found in source by id, and the lookup
 * fails if the id is missing. No view is stored on the dialog; each one is kept privately only so
 * that unbind can remove its listener. After unbind, target is null and a second call throws.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SelectPicDialog_ViewBinding<T extends SelectPicDialog> implements Unbinder {
  protected T target;

  private View selPicView;

  private View selTakePicView;

  private View cancelView;

  @UiThread
  public SelectPicDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sel_pic_tv, "method 'onViewClicked'");
    selPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_take_pic_tv, "method 'onViewClicked'");
    selTakePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this guard makes a repeated call fail instead
    // of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    selPicView.setOnClickListener(null);
    selPicView = null;
    selTakePicView.setOnClickListener(null);
    selTakePicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
