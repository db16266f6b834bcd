package com.lansator.sportsapp.widget.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.FaceLayout;

/**
 * ButterKnife binding of ChatRoomFrameLayout: the views, resources and click handlers its annotations name.
 */
public class ChatRoomFrameLayout_ViewBinding implements Unbinder {
  private ChatRoomFrameLayout target;

  @UiThread
  public ChatRoomFrameLayout_ViewBinding(final ChatRoomFrameLayout target, View source) {
    this.target = target;
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.list_status, "field 'mPullView'", AbPullListView.class);
    target.sendFaceLayout = Utils.findRequiredViewAsType(source, R.id.send_face_layout, "field 'sendFaceLayout'", FaceLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFrameLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
    target.sendFaceLayout = null;
  }
}
