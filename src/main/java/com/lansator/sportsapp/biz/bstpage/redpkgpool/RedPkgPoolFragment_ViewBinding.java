/*
 * Holds the view bindings for RedPkgPoolFragment. The constructor looks up each required view by
 * id, assigns it to the fragment's field, and gives the two clickable views debounced listeners
 * that forward to the fragment's onClick. unbind clears every field and listener and refuses a
 * second call.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RedPkgPoolFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private RedPkgPoolFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View positiveTvView;

  private View grabRedPackageIvView;

  @UiThread
  public RedPkgPoolFragment_ViewBinding(final RedPkgPoolFragment target, View source) {
    this.target = target;

    View view;
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootLl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(view, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    positiveTvView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'weekTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.logList = Utils.findRequiredViewAsType(source, R.id.log_list, "field 'logList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.grab_red_package_iv, "field 'grabRedPackageIv' and method 'onClick'");
    target.grabRedPackageIv = Utils.castView(view, R.id.grab_red_package_iv, "field 'grabRedPackageIv'", ImageView.class);
    grabRedPackageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_package_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.grabRedPackageFl = Utils.findRequiredViewAsType(source, R.id.grab_red_package_fl, "field 'grabRedPackageFl'", FrameLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. target is cleared before the fields so that a
   * repeated call fails at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPkgPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.positiveTv = null;
    target.weekTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.leftTv = null;
    target.progressBar = null;
    target.logList = null;
    target.grabRedPackageIv = null;
    target.countDownTv = null;
    target.recyclerView = null;
    target.grabRedPackageFl = null;

    // Listeners are detached from the kept views so they no longer call into the fragment.
    positiveTvView.setOnClickListener(null);
    positiveTvView = null;
    grabRedPackageIvView.setOnClickListener(null);
    grabRedPackageIvView = null;
  }
}
