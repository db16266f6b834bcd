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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;

/**
 * ButterKnife binding of DKChatRoomAdapter.ChatHolder: the views, resources and click handlers its annotations name.
 */
public class DKChatRoomAdapter$ChatHolder_ViewBinding implements Unbinder {
  private DKChatRoomAdapter.ChatHolder target;

  @UiThread
  public DKChatRoomAdapter$ChatHolder_ViewBinding(final DKChatRoomAdapter.ChatHolder target, View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    target.anchorLabelTv = Utils.findRequiredViewAsType(source, R.id.anchor_label_tv, "field 'anchorLabelTv'", TextView.class);
    target.expertLabelTv = Utils.findRequiredViewAsType(source, R.id.expert_label_tv, "field 'expertLabelTv'", TextView.class);
    target.smartLabelTv = Utils.findRequiredViewAsType(source, R.id.smart_label_tv, "field 'smartLabelTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.audioTv = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_audio_tv, "field 'audioTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.replyUserNameTv = Utils.findRequiredViewAsType(source, R.id.reply_user_name_tv, "field 'replyUserNameTv'", TextView.class);
    target.replyContentTv = Utils.findRequiredViewAsType(source, R.id.reply_content_tv, "field 'replyContentTv'", TextView.class);
    target.replyImgIv = Utils.findRequiredViewAsType(source, R.id.reply_img_iv, "field 'replyImgIv'", ImageView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'videoView'", DKVideoView.class);
    target.videoLoadingPb = Utils.findRequiredViewAsType(source, R.id.video_loading_pb, "field 'videoLoadingPb'", ProgressBar.class);
    target.videoPlayBtn = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_video_play_btn, "field 'videoPlayBtn'", ImageButton.class);
    target.videoCoverIv = Utils.findRequiredViewAsType(source, R.id.video_lay_cover_iv, "field 'videoCoverIv'", ImageView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKChatRoomAdapter.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.anchorLabelTv = null;
    target.expertLabelTv = null;
    target.smartLabelTv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.audioTv = null;
    target.imgIv = null;
    target.contentTv = null;
    target.replyUserNameTv = null;
    target.replyContentTv = null;
    target.replyImgIv = null;
    target.replyLayout = null;
    target.videoView = null;
    target.videoLoadingPb = null;
    target.videoPlayBtn = null;
    target.videoCoverIv = null;
    target.videoLayout = null;
    target.contentLayout = null;
  }
}
