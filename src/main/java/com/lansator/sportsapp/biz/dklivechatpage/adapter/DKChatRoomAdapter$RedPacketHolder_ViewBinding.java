package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DKChatRoomAdapter.RedPacketHolder: the views, resources and click handlers its annotations name.
 */
public class DKChatRoomAdapter$RedPacketHolder_ViewBinding implements Unbinder {
  private DKChatRoomAdapter.RedPacketHolder target;

  @UiThread
  public DKChatRoomAdapter$RedPacketHolder_ViewBinding(final DKChatRoomAdapter.RedPacketHolder target, View source) {
    this.target = target;

    target.redPacketIv = Utils.findRequiredViewAsType(source, R.id.red_packet_iv, "field 'redPacketIv'", ImageView.class);
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.red_layout, "field 'redLayout'", RelativeLayout.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    target.anchorLabelTv = Utils.findRequiredViewAsType(source, R.id.anchor_label_tv, "field 'anchorLabelTv'", TextView.class);
    target.expertLabelTv = Utils.findRequiredViewAsType(source, R.id.expert_label_tv, "field 'expertLabelTv'", TextView.class);
    target.smartLabelTv = Utils.findRequiredViewAsType(source, R.id.smart_label_tv, "field 'smartLabelTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.redDesc1Tv = Utils.findRequiredViewAsType(source, R.id.red_desc_1_tv, "field 'redDesc1Tv'", TextView.class);
    target.redDesc2Tv = Utils.findRequiredViewAsType(source, R.id.red_desc_2_tv, "field 'redDesc2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKChatRoomAdapter.RedPacketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPacketIv = null;
    target.redLayout = null;
    target.userAvatarIv = null;
    target.anchorLabelTv = null;
    target.expertLabelTv = null;
    target.smartLabelTv = null;
    target.userNameTv = null;
    target.redDesc1Tv = null;
    target.redDesc2Tv = null;
  }
}
