/*
 * Connects ReportUserDialog's fields and buttons to the inflated dialog layout. The constructor
 * looks up the name label, the grid and the text field by id, and fails if any of them is missing
 * or of the wrong type. It also gives both buttons debounced listeners that call onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and it throws if called a second
 * time.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ReportUserDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReportUserDialog target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View negativeView;

  private View positiveView;

  @UiThread
  public ReportUserDialog_ViewBinding(ReportUserDialog target, View source) {
    this.target = target;

    View view;
    target.reportNameTv = Utils.findRequiredViewAsType(source, R.id.report_name_tv, "field 'reportNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.reportContentEt = Utils.findRequiredViewAsType(source, R.id.report_content_et, "field 'reportContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.negative_tv, "method 'onViewClicked'");
    negativeView = view;
    // DebouncingOnClickListener drops taps that come in rapid succession, so a double tap on a
    // button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onViewClicked'");
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportNameTv = null;
    target.recyclerView = null;
    target.reportContentEt = null;

    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
