/*
 * Binds the fragment's annotated view fields to views in the inflated layout, and attaches click
 * listeners to the sign-reward and go-share views; ButterKnife.bind in UserRewardDayFragment finds
 * this class by its name. Each lookup throws when its id is missing, and the quoted descriptions
 * name the field in that error. unbind reverses the work: it drops the target, clears every bound
 * field and removes both click listeners, and a second call throws.
 */
package com.lansator.bst.biz.user.award;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class UserRewardDayFragment_ViewBinding implements Unbinder {
  private UserRewardDayFragment target;

  /**
   * Kept only so unbind can remove the listeners attached to these two views.
   */
  private View signRewardView;
  private View goShareView;

  @UiThread
  public UserRewardDayFragment_ViewBinding(final UserRewardDayFragment target, View source) {
    this.target = target;

    target.mSignInfoTv = Utils.findRequiredViewAsType(source, R.id.sign_info_tv, "field 'mSignInfoTv'", TextView.class);
    View view;
    // Looked up as a plain View because it serves both as a field and as a click target; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.sign_reward_tv, "field 'mSignRewardTv' and method 'onViewClicked'");
    target.mSignRewardTv = Utils.castView(view, R.id.sign_reward_tv, "field 'mSignRewardTv'", TextView.class);
    signRewardView = view;
    view.setOnClickListener(new DayFragmentClickListener(this, target));
    target.mSignDescTv = Utils.findRequiredViewAsType(source, R.id.sign_desc_tv, "field 'mSignDescTv'", TextView.class);
    target.mShareCountTv = Utils.findRequiredViewAsType(source, R.id.share_count_tv, "field 'mShareCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_share_tv, "field 'mGoShareTv' and method 'onViewClicked'");
    target.mGoShareTv = Utils.castView(view, R.id.go_share_tv, "field 'mGoShareTv'", TextView.class);
    goShareView = view;
    view.setOnClickListener(new DayFragmentActionClickListener(this, target));
    target.mShareRv = Utils.findRequiredViewAsType(source, R.id.share_rv, "field 'mShareRv'", RecyclerView.class);
    target.mConsumeRv = Utils.findRequiredViewAsType(source, R.id.consume_rv, "field 'mConsumeRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mSignNameTv = Utils.findRequiredViewAsType(source, R.id.sign_name_tv, "field 'mSignNameTv'", TextView.class);
    target.mShareNameTv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'mShareNameTv'", TextView.class);
    target.mShareInfoTv = Utils.findRequiredViewAsType(source, R.id.share_info_tv, "field 'mShareInfoTv'", TextView.class);
    target.mConsumeNameTv = Utils.findRequiredViewAsType(source, R.id.consume_name_tv, "field 'mConsumeNameTv'", TextView.class);
    target.mConsumeCountTv = Utils.findRequiredViewAsType(source, R.id.consume_count_tv, "field 'mConsumeCountTv'", TextView.class);
    target.mConsumeInfoTv = Utils.findRequiredViewAsType(source, R.id.consume_info_tv, "field 'mConsumeInfoTv'", TextView.class);
    target.mDaySignLl = Utils.findRequiredViewAsType(source, R.id.day_sign_ll, "field 'mDaySignLl'", LinearLayout.class);
    target.mDayShareLl = Utils.findRequiredViewAsType(source, R.id.day_share_ll, "field 'mDayShareLl'", LinearLayout.class);
    target.mDayConsumeLl = Utils.findRequiredViewAsType(source, R.id.day_consume_ll, "field 'mDayConsumeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRewardDayFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignInfoTv = null;
    target.mSignRewardTv = null;
    target.mSignDescTv = null;
    target.mShareCountTv = null;
    target.mGoShareTv = null;
    target.mShareRv = null;
    target.mConsumeRv = null;
    target.mRefreshLayout = null;
    target.mSignNameTv = null;
    target.mShareNameTv = null;
    target.mShareInfoTv = null;
    target.mConsumeNameTv = null;
    target.mConsumeCountTv = null;
    target.mConsumeInfoTv = null;
    target.mDaySignLl = null;
    target.mDayShareLl = null;
    target.mDayConsumeLl = null;

    // The listeners were built with this binding and the fragment, so they are detached along with
    // the view references.
    signRewardView.setOnClickListener(null);
    signRewardView = null;
    goShareView.setOnClickListener(null);
    goShareView = null;
  }
}
