package com.lansator.bst.biz.product.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of ChatTaskFragment: the views, resources and click handlers its annotations name.
 */
public class ChatTaskFragment_ViewBinding implements Unbinder {
  private ChatTaskFragment target;

  @UiThread
  public ChatTaskFragment_ViewBinding(final ChatTaskFragment target, View source) {
    this.target = target;
    target.emoji_tv = Utils.findRequiredViewAsType(source, R2.id.emoji_tv, "field 'emoji_tv'", TextView.class);
    target.mChatTaskRecyclerView = Utils.findRequiredViewAsType(source, R2.id.chat_task_rv, "field 'mChatTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emoji_tv = null;
    target.mChatTaskRecyclerView = null;
  }
}
