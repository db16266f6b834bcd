/*
 * Connects a SelectBirthdayDialog to its inflated layout: the constructor looks up the three wheel
 * pickers and the cancel and positive views in the source view and attaches a click listener to
 * each of the two views, and unbind undoes all of it, once.
 */
package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;

public class SelectBirthdayDialog_ViewBinding implements Unbinder {
  private SelectBirthdayDialog target;

  private View cancelView;

  private View positiveView;

  @UiThread
  public SelectBirthdayDialog_ViewBinding(final SelectBirthdayDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a WheelPicker; the quoted text
    // only labels the error.
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year_wheel, "field 'yearWheel'", WheelPicker.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month_wheel, "field 'monthWheel'", WheelPicker.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day_wheel, "field 'dayWheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new BirthdayDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onViewClicked'");
    positiveView = view;
    view.setOnClickListener(new BirthdayDialogSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBirthdayDialog target = this.target;
    // The target is cleared before anything else, so a second unbind call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
