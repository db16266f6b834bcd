/*
 * Binds SchemeFollowDialog's eleven view fields by id and sends taps on its seven tappable views,
 * the four step buttons, minus, plus and submit, to its onViewClicked. The constructor finds each
 * view, checks and casts it to the field's type, and keeps each tappable one in a field of its
 * own. unbind reverses this once: it nulls the dialog's fields, removes each listener it set and
 * drops its own references, and a repeat call throws.
 */
package com.lansator.bst.biz.scheme.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SchemeFollowDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; marks the bindings as released.
   */
  private SchemeFollowDialog target;

  /**
   * Each tappable view is held, here and in the six fields below, so unbind can clear its listener
   * after the dialog's fields are nulled.
   */
  private View magnificationTvView;

  private View magnificationTwoTvView;

  private View magnificationThreeTvView;

  private View magnificationFourTvView;

  private View lessTvView;

  private View addTvView;

  private View jointBuyTvView;

  @UiThread
  public SchemeFollowDialog_ViewBinding(final SchemeFollowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted text if the layout lacks this id; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.magnification_tv, "field 'mMagnificationTv' and method 'onViewClicked'");
    target.mMagnificationTv = Utils.castView(view, R.id.magnification_tv, "field 'mMagnificationTv'", TextView.class);
    magnificationTvView = view;
    // Debounced: a click close behind another is dropped, so a fast double tap on a button runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_two_tv, "field 'mMagnificationTwoTv' and method 'onViewClicked'");
    target.mMagnificationTwoTv = Utils.castView(view, R.id.magnification_two_tv, "field 'mMagnificationTwoTv'", TextView.class);
    magnificationTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_three_tv, "field 'mMagnificationThreeTv' and method 'onViewClicked'");
    target.mMagnificationThreeTv = Utils.castView(view, R.id.magnification_three_tv, "field 'mMagnificationThreeTv'", TextView.class);
    magnificationThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_four_tv, "field 'mMagnificationFourTv' and method 'onViewClicked'");
    target.mMagnificationFourTv = Utils.castView(view, R.id.magnification_four_tv, "field 'mMagnificationFourTv'", TextView.class);
    magnificationFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // less_tv is bound as an ImageView, so the layout must declare that type or the cast throws.
    view = Utils.findRequiredView(source, R.id.less_tv, "field 'mLessTv' and method 'onViewClicked'");
    target.mLessTv = Utils.castView(view, R.id.less_tv, "field 'mLessTv'", ImageView.class);
    lessTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and no field in this binder.
    target.mUpdateNumberTv = Utils.findRequiredViewAsType(source, R.id.update_number_tv, "field 'mUpdateNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", ImageView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAllNumberLeftTv = Utils.findRequiredViewAsType(source, R.id.all_number_left_tv, "field 'mAllNumberLeftTv'", TextView.class);
    target.mAllNumberTv = Utils.findRequiredViewAsType(source, R.id.all_number_tv, "field 'mAllNumberTv'", TextView.class);
    // Debouncing also means a fast double tap on submit calls submitFollow once rather than twice.
    view = Utils.findRequiredView(source, R.id.joint_buy_tv, "field 'mJointBuyTv' and method 'onViewClicked'");
    target.mJointBuyTv = Utils.castView(view, R.id.joint_buy_tv, "field 'mJointBuyTv'", TextView.class);
    jointBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; any missing or mistyped id above has already thrown before this line.
    target.mBugView = Utils.findRequiredViewAsType(source, R.id.bug_view, "field 'mBugView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeFollowDialog target = this.target;
    // A repeat unbind throws instead of running twice; the dialog's onDestroyView calls it once
    // per created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be freed while the dialog object lives on.
    target.mMagnificationTv = null;
    target.mMagnificationTwoTv = null;
    target.mMagnificationThreeTv = null;
    target.mMagnificationFourTv = null;
    target.mLessTv = null;
    target.mUpdateNumberTv = null;
    target.mAddTv = null;
    target.mAllNumberLeftTv = null;
    target.mAllNumberTv = null;
    target.mJointBuyTv = null;
    target.mBugView = null;

    // Listeners are detached before the references are dropped, so no view keeps a path back to
    // the dialog.
    magnificationTvView.setOnClickListener(null);
    magnificationTvView = null;
    magnificationTwoTvView.setOnClickListener(null);
    magnificationTwoTvView = null;
    magnificationThreeTvView.setOnClickListener(null);
    magnificationThreeTvView = null;
    magnificationFourTvView.setOnClickListener(null);
    magnificationFourTvView = null;
    lessTvView.setOnClickListener(null);
    lessTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    jointBuyTvView.setOnClickListener(null);
    jointBuyTvView = null;
  }
}
