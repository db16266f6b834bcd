package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ChatRoomMsgAdapter.ViewHolderProps: the views, resources and click handlers its annotations name.
 */
public class ChatRoomMsgAdapter$ViewHolderProps_ViewBinding implements Unbinder {
  private ChatRoomMsgAdapter.ViewHolderProps target;

  @UiThread
  public ChatRoomMsgAdapter$ViewHolderProps_ViewBinding(final ChatRoomMsgAdapter.ViewHolderProps target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.chat_room_item_tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.chat_room_item_tv_desc, "field 'tvDesc'", TextView.class);
    target.ibLogin = Utils.findRequiredViewAsType(source, R.id.chat_room_item_ib_login, "field 'ibLogin'", CircleImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.chat_room_item_iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMsgAdapter.ViewHolderProps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDesc = null;
    target.ibLogin = null;
    target.ivPic = null;
  }
}
