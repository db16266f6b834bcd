package com.evvevel.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evvevel.ui.UBottomView;
import com.evvevel.ui.UTopView;
import com.evvevel.ui.UVideoMainView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;

/**
 * ButterKnife binding of PlayVideoActivity: the views, resources and click handlers its annotations name.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;
    target.playCenterBg = Utils.findRequiredViewAsType(source, R.id.d_media_center_bg, "field 'playCenterBg'", RotateCircleImageView.class);
    target.llAudioLayout = Utils.findRequiredViewAsType(source, R.id.ll_audio_layout, "field 'llAudioLayout'", LinearLayout.class);
    target.uTopView = Utils.findRequiredViewAsType(source, R.id.u_top_view, "field 'uTopView'", UTopView.class);
    target.uBottomView = Utils.findRequiredViewAsType(source, R.id.u_bottom_view, "field 'uBottomView'", UBottomView.class);
    target.uVideoMainView = Utils.findRequiredViewAsType(source, R.id.u_video_main_view, "field 'uVideoMainView'", UVideoMainView.class);
    target.liCashLayout = Utils.findRequiredViewAsType(source, R.id.li_cash_layout, "field 'liCashLayout'", LinearLayout.class);
    target.bottomViewRightShare = Utils.findRequiredViewAsType(source, R.id.bottom_view_right_share, "field 'bottomViewRightShare'", ImageButton.class);
    target.dvChatLayout = Utils.findRequiredViewAsType(source, R.id.dv_chat_layout, "field 'dvChatLayout'", ChatRoomFrameLayout.class);
    target.llAuthorHead = Utils.findRequiredViewAsType(source, R.id.ll_author_head, "field 'llAuthorHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playCenterBg = null;
    target.llAudioLayout = null;
    target.uTopView = null;
    target.uBottomView = null;
    target.uVideoMainView = null;
    target.liCashLayout = null;
    target.bottomViewRightShare = null;
    target.dvChatLayout = null;
    target.llAuthorHead = null;
  }
}
