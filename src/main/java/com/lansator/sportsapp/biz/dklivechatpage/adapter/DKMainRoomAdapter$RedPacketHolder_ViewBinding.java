package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of DKMainRoomAdapter.RedPacketHolder: the views, resources and click handlers its annotations name.
 */
public class DKMainRoomAdapter$RedPacketHolder_ViewBinding implements Unbinder {
  private DKMainRoomAdapter.RedPacketHolder target;

  @UiThread
  public DKMainRoomAdapter$RedPacketHolder_ViewBinding(final DKMainRoomAdapter.RedPacketHolder target, View source) {
    this.target = target;

    target.userLogoIv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_user_logo_iv, "field 'userLogoIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_user_name_tv, "field 'userNameTv'", TextView.class);
    target.anchorLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_anchor_label_tv, "field 'anchorLabelTv'", TextView.class);
    target.expertLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_expert_label_tv, "field 'expertLabelTv'", TextView.class);
    target.smartLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_smart_label_tv, "field 'smartLabelTv'", TextView.class);
    target.redDesc1Tv = Utils.findRequiredViewAsType(source, 2131428456, "field 'redDesc1Tv'", TextView.class);
    target.redDesc2Tv = Utils.findRequiredViewAsType(source, 2131428457, "field 'redDesc2Tv'", TextView.class);
    target.redPacketIv = Utils.findRequiredViewAsType(source, 2131428458, "field 'redPacketIv'", ImageView.class);
    target.redLayout = Utils.findRequiredViewAsType(source, 2131428459, "field 'redLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKMainRoomAdapter.RedPacketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLogoIv = null;
    target.userNameTv = null;
    target.anchorLabelTv = null;
    target.expertLabelTv = null;
    target.smartLabelTv = null;
    target.redDesc1Tv = null;
    target.redDesc2Tv = null;
    target.redPacketIv = null;
    target.redLayout = null;
  }
}
