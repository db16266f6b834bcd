/*
 * Binds the views of a BasePublishDemo screen to that activity's fields and wires the send-message
 * button, then undoes it all on unbind. Either constructor finds each required view by id under a
 * root view and assigns it straight into the activity's fields. The one-argument form uses the
 * window's decor view as that root. The send button's view is also kept here so that unbind can
 * detach its click listener. Construction is marked for the UI thread and needs the layout to be
 * in place already, and unbind works only once.
 */
package com.evvevel.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;

public class BasePublishDemo_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. Unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private BasePublishDemo target;

  /**
   * Kept only so that unbind can remove the click listener set on the send button.
   */
  private View viewSendMessage;

  @UiThread
  public BasePublishDemo_ViewBinding(BasePublishDemo target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePublishDemo_ViewBinding(final BasePublishDemo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // field name is used only in that error message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.llAudioLayout = Utils.findRequiredViewAsType(source, R.id.ll_audio_layout, "field 'llAudioLayout'", LinearLayout.class);
    target.llAudioContrlStart = Utils.findRequiredViewAsType(source, R.id.ll_audio_contrl_start, "field 'llAudioContrlStart'", LinearLayout.class);
    target.llAudioContrlIcon = Utils.findRequiredViewAsType(source, R.id.tv_audio_contrl_icon, "field 'llAudioContrlIcon'", ImageView.class);
    target.llAudioContrlNotice = Utils.findRequiredViewAsType(source, R.id.tv_audio_contrl_notice, "field 'llAudioContrlNotice'", TextView.class);
    target.playCenterBg = Utils.findRequiredViewAsType(source, R.id.play_center_bg, "field 'playCenterBg'", RotateCircleImageView.class);
    target.rlSendTrolLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_trol, "field 'rlSendTrolLayout'", RelativeLayout.class);
    // Fetched as a plain View first because this one view gets both a typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_send_message, "field 'ivSendMessage' and method 'onClick'");
    target.ivSendMessage = Utils.castView(view, R.id.iv_send_message, "field 'ivSendMessage'", ImageView.class);
    viewSendMessage = view;
    // Taps on the send button reach the activity's onClick through a debounced listener.
    view.setOnClickListener(new DebouncedClickListener(this, target));
    target.dvChatLayout = Utils.findRequiredViewAsType(source, R.id.dv_chat_layout, "field 'dvChatLayout'", ChatRoomFrameLayout.class);
    target.tvBtLike = Utils.findRequiredViewAsType(source, R.id.tv_bt_like, "field 'tvBtLike'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootView, "field 'rlRootView'", RelativeLayout.class);
    target.ivUserFinish = Utils.findRequiredViewAsType(source, R.id.iv_user_finish, "field 'ivUserFinish'", CircleImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name_finash, "field 'tvOwnerName'", TextView.class);
    target.txtUsersNum = Utils.findRequiredViewAsType(source, R.id.txt_users_num, "field 'txtUsersNum'", TextView.class);
    target.liCashlayout = Utils.findRequiredViewAsType(source, R.id.li_cash_layout, "field 'liCashlayout'", LinearLayout.class);
    target.tvCashV = Utils.findRequiredViewAsType(source, R.id.tv_cash_v, "field 'tvCashV'", TextView.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope, "field 'periscopeLayout'", PeriscopeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePublishDemo target = this.target;
    // A second call lands here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity afterwards.
    this.target = null;

    target.titleLayout = null;
    target.llAudioLayout = null;
    target.llAudioContrlStart = null;
    target.llAudioContrlIcon = null;
    target.llAudioContrlNotice = null;
    target.playCenterBg = null;
    target.rlSendTrolLayout = null;
    target.ivSendMessage = null;
    target.dvChatLayout = null;
    target.tvBtLike = null;
    target.ivGif = null;
    target.rlRootView = null;
    target.ivUserFinish = null;
    target.tvOwnerName = null;
    target.txtUsersNum = null;
    target.liCashlayout = null;
    target.tvCashV = null;
    target.periscopeLayout = null;

    // Removing the listener also drops the debounced listener's reference to the activity.
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
  }
}
