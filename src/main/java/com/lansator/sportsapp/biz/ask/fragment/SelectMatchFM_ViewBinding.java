/*
 * Connects SelectMatchFM's annotated fields to views in an inflated layout and wires its four
 * clickable views to listener objects built with this binding and the fragment. The constructor
 * looks up each required id and casts it, keeping the clickable views so unbind can detach their
 * listeners. unbind clears every field once and refuses a second call.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.TriangleView;

public class SelectMatchFM_ViewBinding implements Unbinder {
  private SelectMatchFM target;

  /**
   * These four views are kept only so unbind can remove the click listeners from the same views.
   */
  private View selDateLlClickView;
  private View selMatchLlClickView;
  private View negativeClickView;
  private View positiveClickView;

  @UiThread
  public SelectMatchFM_ViewBinding(final SelectMatchFM target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateTriangleView = Utils.findRequiredViewAsType(source, R.id.date_triangle_view, "field 'dateTriangleView'", TriangleView.class);
    // Clickable views are first found as plain View and then cast, so the error text can name both
    // the field and the onClick method that depends on them.
    View sel_date_ll = Utils.findRequiredView(source, R.id.sel_date_ll, "field 'selDateLl' and method 'onClick'");
    target.selDateLl = Utils.castView(sel_date_ll, R.id.sel_date_ll, "field 'selDateLl'", LinearLayout.class);
    selDateLlClickView = sel_date_ll;
    // Each clickable view gets its own listener object that holds this binding and the fragment.
    sel_date_ll.setOnClickListener(new SelectMatchClickListener1(this, target));
    target.matchTv = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'matchTv'", TextView.class);
    target.matchTriangleView = Utils.findRequiredViewAsType(source, R.id.match_triangle_view, "field 'matchTriangleView'", TriangleView.class);
    View sel_match_ll = Utils.findRequiredView(source, R.id.sel_match_ll, "field 'selMatchLl' and method 'onClick'");
    target.selMatchLl = Utils.castView(sel_match_ll, R.id.sel_match_ll, "field 'selMatchLl'", LinearLayout.class);
    selMatchLlClickView = sel_match_ll;
    sel_match_ll.setOnClickListener(new SelectMatchClickListener2(this, target));
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelPicker.class);
    View negative_tv = Utils.findRequiredView(source, R.id.negative_tv, "field 'negativeTv' and method 'onClick'");
    target.negativeTv = Utils.castView(negative_tv, R.id.negative_tv, "field 'negativeTv'", TextView.class);
    negativeClickView = negative_tv;
    negative_tv.setOnClickListener(new SelectMatchClickListener3(this, target));
    View positive_tv = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(positive_tv, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    positiveClickView = positive_tv;
    positive_tv.setOnClickListener(new SelectMatchClickListener4(this, target));
    // rootFl's height is what onClick uses to size the picker popups.
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'rootFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMatchFM target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed views; any later
    // use of them in the fragment meets null.
    target.dateTv = null;
    target.dateTriangleView = null;
    target.selDateLl = null;
    target.matchTv = null;
    target.matchTriangleView = null;
    target.selMatchLl = null;
    target.wheelView = null;
    target.negativeTv = null;
    target.positiveTv = null;
    target.rootFl = null;

    // Removing the listeners stops the views from reaching the fragment through them.
    selDateLlClickView.setOnClickListener(null);
    selDateLlClickView = null;
    selMatchLlClickView.setOnClickListener(null);
    selMatchLlClickView = null;
    negativeClickView.setOnClickListener(null);
    negativeClickView = null;
    positiveClickView.setOnClickListener(null);
    positiveClickView = null;
  }
}
