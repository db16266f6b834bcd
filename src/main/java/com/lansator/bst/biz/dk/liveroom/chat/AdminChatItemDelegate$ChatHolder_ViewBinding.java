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
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.VideoPlayLayout;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of AdminChatItemDelegate.ChatHolder: the views, resources and click handlers its annotations name.
 */
public class AdminChatItemDelegate$ChatHolder_ViewBinding implements Unbinder {
  private AdminChatItemDelegate.ChatHolder target;

  @UiThread
  public AdminChatItemDelegate$ChatHolder_ViewBinding(final AdminChatItemDelegate.ChatHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.redPacketLayout = Utils.findRequiredViewAsType(source, R.id.red_packet_layout, "field 'redPacketLayout'", LinearLayout.class);
    target.redDesc1Tv = Utils.findRequiredViewAsType(source, R.id.red_desc1_tv, "field 'redDesc1Tv'", TextView.class);
    target.redDesc2Tv = Utils.findRequiredViewAsType(source, R.id.red_desc2_tv, "field 'redDesc2Tv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", VideoPlayLayout.class);
    target.audioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'audioPlayBtn'", NormalAudioPlayButton.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminChatItemDelegate.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.redPacketLayout = null;
    target.redDesc1Tv = null;
    target.redDesc2Tv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.videoLayout = null;
    target.audioPlayBtn = null;
    target.contentLayout = null;
  }
}
