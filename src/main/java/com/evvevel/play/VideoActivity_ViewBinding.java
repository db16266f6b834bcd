/*
 * Binds VideoActivity's views. The constructor looks up each listed view in source by id and
 * assigns it to the activity's package-visible fields, failing at bind time if a required view is
 * missing or has the wrong type. The gif and send-message views also get click listeners that
 * forward to VideoActivity.onClick, and those views are kept so unbind can detach the listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.evvevel.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;
import com.ucloud.live.widget.UAspectFrameLayout;

/**
 * target is non-null from construction until unbind, and its null state marks the binding as
 * spent.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View sendMessageView;

  private View gifView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws with the quoted field description if no view has the id or
   * the view is not of the given class. A layout change that drops or retypes one of these views
   * therefore fails here rather than later.
   */
  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", LinearLayout.class);
    target.mPreviewContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPreviewContainer'", UAspectFrameLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.llAudioLayout = Utils.findRequiredViewAsType(source, R.id.ll_audio_layout, "field 'llAudioLayout'", LinearLayout.class);
    target.playCenterBg = Utils.findRequiredViewAsType(source, R.id.play_center_bg, "field 'playCenterBg'", RotateCircleImageView.class);
    target.dvChatLayout = Utils.findRequiredViewAsType(source, R.id.dv_chat_layout, "field 'dvChatLayout'", ChatRoomFrameLayout.class);
    target.tvBtLike = Utils.findRequiredViewAsType(source, R.id.tv_bt_like, "field 'tvBtLike'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootView, "field 'rlRootView'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.live_finish_container, "field 'mContainer'", ViewGroup.class);
    target.mCloseRecorderImgBtn = Utils.findRequiredViewAsType(source, R.id.img_bt_close_record, "field 'mCloseRecorderImgBtn'", ImageButton.class);
    target.mBackImgBtn = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBackImgBtn'", Button.class);
    target.img_bt_shere = Utils.findRequiredViewAsType(source, R.id.img_bt_shere, "field 'img_bt_shere'", ImageButton.class);
    target.mCameraToggleIv = Utils.findRequiredViewAsType(source, R.id.img_bt_switch_camera, "field 'mCameraToggleIv'", ImageView.class);
    target.mLampToggleIv = Utils.findRequiredViewAsType(source, R.id.img_bt_lamp, "field 'mLampToggleIv'", ImageView.class);
    target.ivUserFinish = Utils.findRequiredViewAsType(source, R.id.iv_user_finish, "field 'ivUserFinish'", CircleImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name_finash, "field 'tvOwnerName'", TextView.class);
    target.txtUsersNum = Utils.findRequiredViewAsType(source, R.id.txt_users_num, "field 'txtUsersNum'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.rlSendTrolLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_trol, "field 'rlSendTrolLayout'", RelativeLayout.class);
    // Found as a plain View first so the same instance can take the click listener and be kept in
    // sendMessageView, then cast for the field. The description names both the field and onClick
    // so an error points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_send_message, "field 'ivSendMessage' and method 'onClick'");
    target.ivSendMessage = Utils.castView(view, R.id.iv_send_message, "field 'ivSendMessage'", ImageView.class);
    sendMessageView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the clicked view on,
    // letting VideoActivity.onClick tell ivGif and ivSendMessage apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onClick'");
    target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    gifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvlooksNumber = Utils.findRequiredViewAsType(source, R.id.tv_looks_number, "field 'tvlooksNumber'", TextView.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope, "field 'periscopeLayout'", PeriscopeLayout.class);
    target.liCashlayout = Utils.findRequiredViewAsType(source, R.id.li_cash_layout, "field 'liCashlayout'", LinearLayout.class);
    target.tvCashV = Utils.findRequiredViewAsType(source, R.id.tv_cash_v, "field 'tvCashV'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. It clears target first, then every bound field,
   * so the activity keeps no view references; any override must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRoot = null;
    target.mPreviewContainer = null;
    target.titleLayout = null;
    target.llAudioLayout = null;
    target.playCenterBg = null;
    target.dvChatLayout = null;
    target.tvBtLike = null;
    target.rlRootView = null;
    target.mContainer = null;
    target.mCloseRecorderImgBtn = null;
    target.mBackImgBtn = null;
    target.img_bt_shere = null;
    target.mCameraToggleIv = null;
    target.mLampToggleIv = null;
    target.ivUserFinish = null;
    target.tvOwnerName = null;
    target.txtUsersNum = null;
    target.ivUser = null;
    target.tv_owner_name = null;
    target.rlSendTrolLayout = null;
    target.ivSendMessage = null;
    target.ivGif = null;
    target.tvlooksNumber = null;
    target.periscopeLayout = null;
    target.liCashlayout = null;
    target.tvCashV = null;

    // The listeners capture target, so leaving them set would keep the activity reachable from
    // these views after unbind.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    gifView.setOnClickListener(null);
    gifView = null;
  }
}
