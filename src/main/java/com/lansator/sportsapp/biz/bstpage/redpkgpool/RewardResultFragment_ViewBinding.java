/*
 * Binds RewardResultFragment: only positive_tv is looked up, throwing if absent, and given the
 * debounced relay; unbind detaches it and throws if called a second time.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RewardResultFragment_ViewBinding implements Unbinder {
  private RewardResultFragment target;

  private View positiveTvView;

  @UiThread
  public RewardResultFragment_ViewBinding(final RewardResultFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
    positiveTvView = view;
    view.setOnClickListener(new RewardResultFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so any repeat call fails the check above; the fragment holds no bound
    // view fields, so only the listener is detached.
    this.target = null;


    positiveTvView.setOnClickListener(null);
    positiveTvView = null;
  }
}
