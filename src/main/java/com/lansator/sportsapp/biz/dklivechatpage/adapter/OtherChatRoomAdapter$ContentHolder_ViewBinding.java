package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of OtherChatRoomAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class OtherChatRoomAdapter$ContentHolder_ViewBinding implements Unbinder {
  private OtherChatRoomAdapter.ContentHolder target;

  @UiThread
  public OtherChatRoomAdapter$ContentHolder_ViewBinding(final OtherChatRoomAdapter.ContentHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R2.id.dk_other_chat_room_cover_iv, "field 'coverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R2.id.dk_other_chat_room_title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherChatRoomAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.titleTv = null;
  }
}
