/*
 * Binds the views of NewGuessFragment's inflated layout. The constructor assigns the filter and
 * sort text views, the recycler view, the empty tip and the divider to the fragment's fields. It
 * also installs click listeners on the two text views and keeps those two views so unbind can
 * detach their listeners. unbind nulls every bound field and works once; a second call throws
 * IllegalStateException.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class NewGuessFragment_ViewBinding implements Unbinder {
  private NewGuessFragment target;

  private View filterView;

  private View sortView;

  @UiThread
  public NewGuessFragment_ViewBinding(NewGuessFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error when the id is absent from the layout; the text names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.new_guess_filter_tv, "field 'mFilterTv' and method 'onClick'");
    target.mFilterTv = Utils.castView(view, R.id.new_guess_filter_tv, "field 'mFilterTv'", TextView.class);
    filterView = view;
    // The listener holds both this binding and the target; unbind removes it.
    view.setOnClickListener(new NewGuessClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.new_guess_sort_tv, "field 'mSortTv' and method 'onClick'");
    target.mSortTv = Utils.castView(view, R.id.new_guess_sort_tv, "field 'mSortTv'", TextView.class);
    sortView = view;
    view.setOnClickListener(new NewGuessClickListenerAlt(this,target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_guess_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.new_guess_empty_tip_tv, "field 'mEmptyTipTv'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.new_guess_divider_view, "field 'mDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mFilterTv = null;
    target.mSortTv = null;
    target.mRecyclerView = null;
    target.mEmptyTipTv = null;
    target.mDividerView = null;

    filterView.setOnClickListener(null);
    filterView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
