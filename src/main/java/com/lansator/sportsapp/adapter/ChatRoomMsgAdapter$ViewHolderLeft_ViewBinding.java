package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ChatRoomMsgAdapter.ViewHolderLeft: the views, resources and click handlers its annotations name.
 */
public class ChatRoomMsgAdapter$ViewHolderLeft_ViewBinding implements Unbinder {
  private ChatRoomMsgAdapter.ViewHolderLeft target;

  @UiThread
  public ChatRoomMsgAdapter$ViewHolderLeft_ViewBinding(final ChatRoomMsgAdapter.ViewHolderLeft target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.chat_room_item_tv_msg, "field 'tvMsg'", TextView.class);
    target.ibLogin = Utils.findRequiredViewAsType(source, R.id.chat_room_item_ib_login, "field 'ibLogin'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMsgAdapter.ViewHolderLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.ibLogin = null;
  }
}
