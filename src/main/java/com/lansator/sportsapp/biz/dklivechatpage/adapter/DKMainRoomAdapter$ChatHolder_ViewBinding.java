package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;

/**
 * ButterKnife binding of DKMainRoomAdapter.ChatHolder: the views, resources and click handlers its annotations name.
 */
public class DKMainRoomAdapter$ChatHolder_ViewBinding implements Unbinder {
  private DKMainRoomAdapter.ChatHolder target;

  @UiThread
  public DKMainRoomAdapter$ChatHolder_ViewBinding(final DKMainRoomAdapter.ChatHolder target, View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_user_logo_iv, "field 'userAvatarIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_user_name_tv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_time_tv, "field 'timeTv'", TextView.class);
    target.anchorLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_anchor_label_tv, "field 'anchorLabelTv'", TextView.class);
    target.expertLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_expert_label_tv, "field 'expertLabelTv'", TextView.class);
    target.smartLabelTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_smart_label_tv, "field 'smartLabelTv'", TextView.class);
    target.audioTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_audio_tv, "field 'audioTv'", TextView.class);
    target.mChatContentLayout = Utils.findRequiredViewAsType(source, R2.id.chat_content_layout, "field 'mChatContentLayout'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, 2131428440, "field 'contentTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, 2131428120, "field 'contentLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_video_layout, "field 'videoLayout'", FrameLayout.class);
    target.chatImgIv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_img_iv, "field 'chatImgIv'", ImageView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyUserNameTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_reply_user_name_tv, "field 'replyUserNameTv'", TextView.class);
    target.replyContentTv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_reply_content_tv, "field 'replyContentTv'", TextView.class);
    target.replyImgIv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_reply_img_iv, "field 'replyImgIv'", ImageView.class);
    target.videoPlayBtn = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_video_play_btn, "field 'videoPlayBtn'", ImageButton.class);
    target.videoCoverIv = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_video_cover_iv, "field 'videoCoverIv'", ImageView.class);
    target.videoLoadingPb = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_video_loading_pb, "field 'videoLoadingPb'", ProgressBar.class);
    target.videoView = Utils.findRequiredViewAsType(source, R2.id.dk_main_chat_video_view, "field 'videoView'", DKVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKMainRoomAdapter.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.anchorLabelTv = null;
    target.expertLabelTv = null;
    target.smartLabelTv = null;
    target.audioTv = null;
    target.mChatContentLayout = null;
    target.contentTv = null;
    target.contentLayout = null;
    target.videoLayout = null;
    target.chatImgIv = null;
    target.replyLayout = null;
    target.replyUserNameTv = null;
    target.replyContentTv = null;
    target.replyImgIv = null;
    target.videoPlayBtn = null;
    target.videoCoverIv = null;
    target.videoLoadingPb = null;
    target.videoView = null;
  }
}
