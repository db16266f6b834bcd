package com.lansator.bst.biz.dk.liveroom.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MyChatItemDelegate.ChatHolder: the views, resources and click handlers its annotations name.
 */
public class MyChatItemDelegate$ChatHolder_ViewBinding implements Unbinder {
  private MyChatItemDelegate.ChatHolder target;

  @UiThread
  public MyChatItemDelegate$ChatHolder_ViewBinding(final MyChatItemDelegate.ChatHolder target, View source) {
    this.target = target;
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.gradeTv, "field 'gradeTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.redDesc1Tv = Utils.findRequiredViewAsType(source, R.id.red_desc1_tv, "field 'redDesc1Tv'", TextView.class);
    target.redDesc2Tv = Utils.findRequiredViewAsType(source, R.id.red_desc2_tv, "field 'redDesc2Tv'", TextView.class);
    target.redPacketLayout = Utils.findRequiredViewAsType(source, R.id.red_packet_layout, "field 'redPacketLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatItemDelegate.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeTv = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.imgIv = null;
    target.redDesc1Tv = null;
    target.redDesc2Tv = null;
    target.redPacketLayout = null;
    target.contentLayout = null;
  }
}
