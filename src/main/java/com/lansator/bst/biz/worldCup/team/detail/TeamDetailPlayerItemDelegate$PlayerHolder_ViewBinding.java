package com.lansator.bst.biz.worldCup.team.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of TeamDetailPlayerItemDelegate.PlayerHolder: the views, resources and click handlers its annotations name.
 */
public class TeamDetailPlayerItemDelegate$PlayerHolder_ViewBinding implements Unbinder {
  private TeamDetailPlayerItemDelegate.PlayerHolder target;

  @UiThread
  public TeamDetailPlayerItemDelegate$PlayerHolder_ViewBinding(final TeamDetailPlayerItemDelegate.PlayerHolder target, View source) {
    this.target = target;
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mPhotoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'mPhotoIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailPlayerItemDelegate.PlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumTv = null;
    target.mPhotoIv = null;
    target.mNameTv = null;
    target.mPositionTv = null;
    target.mAgeTv = null;
  }
}
