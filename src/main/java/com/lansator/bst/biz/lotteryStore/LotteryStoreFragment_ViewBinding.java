/*
 * Wires LotteryStoreFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each required view by id, assigns it to the fragment's field, and attaches
 * a click listener to near_tv. unbind nulls those fields and detaches the listener; a second call
 * throws, because the target reference has already been cleared.
 */
package com.lansator.bst.biz.lotteryStore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class LotteryStoreFragment_ViewBinding implements Unbinder {
  private LotteryStoreFragment target;

  /**
   * Kept separately from target.nearTv so that unbind can still remove the listener after the
   * fragment's fields are nulled.
   */
  private View nearTvView;

  @UiThread
  public LotteryStoreFragment_ViewBinding(final LotteryStoreFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    // near_tv is looked up once and used for both the field and the click listener, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.near_tv, "field 'nearTv' and method 'onViewClicked'");
      target.nearTv = Utils.castView(view, R.id.near_tv, "field 'nearTv'", TextView.class);
    nearTvView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new BallKingEntryClickListener(this, target));
    target.top_bar_view = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'top_bar_view'", RelativeLayout.class);
    target.linear_view = Utils.findRequiredViewAsType(source, R.id.linear_view, "field 'linear_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryStoreFragment target = this.target;
    // The null target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootFl = null;
    target.refreshLayout = null;
    target.nearTv = null;
    target.top_bar_view = null;
    target.linear_view = null;

    // Done last, through the saved reference, because target.nearTv is already null at this point.
    nearTvView.setOnClickListener(null);
    nearTvView = null;
  }
}
