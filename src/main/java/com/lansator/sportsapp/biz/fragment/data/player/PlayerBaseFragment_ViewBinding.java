package com.lansator.sportsapp.biz.fragment.data.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PlayerBaseFragment: the views, resources and click handlers its annotations name.
 */
public class PlayerBaseFragment_ViewBinding implements Unbinder {
  private PlayerBaseFragment target;

  @UiThread
  public PlayerBaseFragment_ViewBinding(final PlayerBaseFragment target, View source) {
    this.target = target;

    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_age, "field 'mAgeTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_height, "field 'mHeightTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_weight, "field 'mWeightTv'", TextView.class);
    target.mNationalityTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_nationality, "field 'mNationalityTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_birthday, "field 'mBirthdayTv'", TextView.class);
    target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_position, "field 'mPositionTv'", TextView.class);
    target.mTransferLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_info_transfers, "field 'mTransferLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeTv = null;
    target.mHeightTv = null;
    target.mWeightTv = null;
    target.mNationalityTv = null;
    target.mBirthdayTv = null;
    target.mPositionTv = null;
    target.mTransferLayout = null;
  }
}
