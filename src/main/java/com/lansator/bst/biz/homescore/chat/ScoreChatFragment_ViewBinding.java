/*
 * Binds ScoreChatFragment's marquee, chat list, to-bottom button and prop list, and routes
 * to-bottom clicks through ToBottomClickListener. unbind nulls those fields and removes the
 * listener, and it throws if called a second time.
 */
package com.lansator.bst.biz.homescore.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ScoreChatFragment_ViewBinding implements Unbinder {
  private ScoreChatFragment target;

  /**
   * Kept only so unbind can remove the to-bottom click listener.
   */
  private View view2131428375;

  @UiThread
  public ScoreChatFragment_ViewBinding(final ScoreChatFragment target, View source) {
    this.target = target;

    View view;
    target.mMarqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'mMarqueeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The to-bottom view is both a field and a click target, so it is found once and then cast to
    // TextView separately; findRequiredView throws when the id is missing.
    view = Utils.findRequiredView(source, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv' and method 'onViewClicked'");
    target.mToBottomTv = Utils.castView(view, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv'", TextView.class);
    view2131428375 = view;
    view2131428375.setOnClickListener(new ToBottomClickListener(this, target));
    target.mPropRv = Utils.findRequiredViewAsType(source, R.id.show_prop_rv, "field 'mPropRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarqueeTv = null;
    target.mRecyclerView = null;
    target.mToBottomTv = null;
    target.mPropRv = null;

    // Removing the listener stops the view from calling into a fragment whose bindings are already
    // cleared.
    view2131428375.setOnClickListener(null);
    view2131428375 = null;
  }
}
