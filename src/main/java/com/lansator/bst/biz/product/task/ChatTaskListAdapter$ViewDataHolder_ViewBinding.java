package com.lansator.bst.biz.product.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of ChatTaskListAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class ChatTaskListAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private ChatTaskListAdapter.ViewDataHolder target;

  @UiThread
  public ChatTaskListAdapter$ViewDataHolder_ViewBinding(final ChatTaskListAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.chat_task_icon = Utils.findRequiredViewAsType(source, R2.id.chat_task_icon, "field 'chat_task_icon'", ImageView.class);
    target.chat_task_name_tv = Utils.findRequiredViewAsType(source, R2.id.chat_task_name_tv, "field 'chat_task_name_tv'", TextView.class);
    target.task_count_tv = Utils.findRequiredViewAsType(source, R2.id.task_count_tv, "field 'task_count_tv'", TextView.class);
    target.prize_tv = Utils.findRequiredViewAsType(source, R2.id.prize_tv, "field 'prize_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R2.id.state_tv, "field 'state_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTaskListAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_task_icon = null;
    target.chat_task_name_tv = null;
    target.task_count_tv = null;
    target.prize_tv = null;
    target.state_tv = null;
  }
}
