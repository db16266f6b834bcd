/*
 * Binds the views of a task item to the fields of UserRewardItemDelegate.TaskHolder, in the form
 * ButterKnife generates. The constructor finds each view by id. It wires the icon click to
 * TaskHolder.onClick through TaskHolderClickListener. unbind clears those fields and removes the
 * listener.
 */
package com.lansator.bst.biz.user.award;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UserRewardItemDelegate$TaskHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private UserRewardItemDelegate.TaskHolder target;

  /**
   * Kept so unbind can detach the click listener from the icon.
   */
  private View iconView;

  @UiThread
  public UserRewardItemDelegate$TaskHolder_ViewBinding(
      final UserRewardItemDelegate.TaskHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw IllegalStateException naming the field when the
    // layout lacks the id, so a layout missing any of these views fails when the holder is
    // created.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mLeftProgressView = Utils.findRequiredView(source, R.id.left_progress_view, "field 'mLeftProgressView'");
    target.mRightProgressView = Utils.findRequiredView(source, R.id.right_progress_view, "field 'mRightProgressView'");
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'mIconIv' and method 'onClick'");
    target.mIconIv = Utils.castView(view, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new TaskHolderClickListener(this,target));
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.get_tv, "field 'mGetTv'", TextView.class);
    target.mRewardValueTv = Utils.findRequiredViewAsType(source, R.id.reward_value_tv, "field 'mRewardValueTv'", TextView.class);
    target.mRewardNameTv = Utils.findRequiredViewAsType(source, R.id.reward_name_tv, "field 'mRewardNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRewardItemDelegate.TaskHolder target = this.target;
    // A second unbind call fails here rather than on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLeftProgressView = null;
    target.mRightProgressView = null;
    target.mIconIv = null;
    target.mGetTv = null;
    target.mRewardValueTv = null;
    target.mRewardNameTv = null;

    iconView.setOnClickListener(null);
    iconView = null;
  }
}
