/*
 * Binds MatchScoreChatFragment's views: the constructor looks each id up in the source view,
 * stores it in the fragment's @BindView field, and attaches LoveClickListener and
 * GuessClickListener to love_iv and guess_iv. unbind reverses this by nulling the fields and
 * removing both listeners, with the target field guarding against a second unbind.
 */
package com.lansator.bst.biz.homescore.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PeriscopeLayout;

public class MatchScoreChatFragment_ViewBinding implements Unbinder {
  private MatchScoreChatFragment target;

  /**
   * The two clickable views are kept in fields so unbind can remove their listeners.
   */
  private View view2131429914;

  private View view2131428942;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is missing from source, and
   * findRequiredViewAsType also checks the view's type, so the layout must contain every bound id
   * with the expected class.
   */
  @UiThread
  public MatchScoreChatFragment_ViewBinding(final MatchScoreChatFragment target, View source) {
    this.target = target;

    View view;
    target.mChatInputLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_layout, "field 'mChatInputLayout'", FrameLayout.class);
    target.mMarqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'mMarqueeTv'", TextView.class);
    target.mToBottomTv = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv'", TextView.class);
    target.mPropRv = Utils.findRequiredViewAsType(source, R.id.show_prop_rv, "field 'mPropRv'", RecyclerView.class);
    target.mPeriscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope_layout, "field 'mPeriscopeLayout'", PeriscopeLayout.class);
    view = Utils.findRequiredView(source, R.id.love_iv, "method 'onViewClick'");
    view2131429914 = view;
    view2131429914.setOnClickListener(new LoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guess_iv, "method 'onViewClick'");
    view2131428942 = view;
    view2131428942.setOnClickListener(new GuessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchScoreChatFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatInputLayout = null;
    target.mMarqueeTv = null;
    target.mToBottomTv = null;
    target.mPropRv = null;
    target.mPeriscopeLayout = null;

    // Clearing the listeners drops the ones built with this binding and the fragment, so the views
    // stop calling into a fragment whose bindings are gone.
    view2131429914.setOnClickListener(null);
    view2131429914 = null;
    view2131428942.setOnClickListener(null);
    view2131428942 = null;
  }
}
