/*
 * Binds AskExpertFM's annotated view fields from the inflated layout and routes taps on
 * book_ask_tv through a debouncing listener to the fragment's onClick. unbind sets those fields to
 * null and removes the listener, and it may be called only once.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

public class AskExpertFM_ViewBinding implements Unbinder {
  private AskExpertFM target;

  private View bookAskView;

  @UiThread
  public AskExpertFM_ViewBinding(final AskExpertFM target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has a different type, so the
    // layout must contain every bound id.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.selectExpertCountTv = Utils.findRequiredViewAsType(source, R.id.select_expert_count_tv, "field 'selectExpertCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_ask_tv, "field 'bookAskTv' and method 'onClick'");
    target.bookAskTv = Utils.castView(view, R.id.book_ask_tv, "field 'bookAskTv'", TextView.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    bookAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertFM target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.recyclerView = null;
    target.selectExpertCountTv = null;
    target.bookAskTv = null;
    target.bottomLl = null;

    bookAskView.setOnClickListener(null);
    bookAskView = null;
  }
}
