/*
 * Connects UserGuideFragment's annotated fields to views in its layout, connects its commit button
 * to a click listener, and undoes both in unbind. ButterKnife.bind(this, view) in the fragment
 * creates it with the fragment and the inflated root. unbind may run only once.
 */
package com.lansator.bst.biz.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UserGuideFragment_ViewBinding implements Unbinder {
  private UserGuideFragment target;

  private View commitView;

  @UiThread
  public UserGuideFragment_ViewBinding(final UserGuideFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.mBallTitleTv = Utils.findRequiredViewAsType(source, R.id.ball_title_tv, "field 'mBallTitleTv'", TextView.class);
    target.mBallRv = Utils.findRequiredViewAsType(source, R.id.ball_rv, "field 'mBallRv'", RecyclerView.class);
    target.mExpertTitleTv = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'mExpertTitleTv'", TextView.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    target.mPlayTitleTv = Utils.findRequiredViewAsType(source, R.id.play_title_tv, "field 'mPlayTitleTv'", TextView.class);
    target.mPlayRv = Utils.findRequiredViewAsType(source, R.id.play_rv, "field 'mPlayRv'", RecyclerView.class);
    // The commit view is also kept in commitView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'OnClick'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    commitView = view;
    view.setOnClickListener(new UserGuideFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGuideFragment target = this.target;
    // Clearing target first makes a second unbind find null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment lives on.
    target.mBallTitleTv = null;
    target.mBallRv = null;
    target.mExpertTitleTv = null;
    target.mExpertRv = null;
    target.mPlayTitleTv = null;
    target.mPlayRv = null;
    target.mCommitTv = null;

    // Removing the listener drops the view's reference to this binding and to the fragment.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
