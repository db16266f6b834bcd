/*
 * Connects MatchListSelectExpertPopWin's annotated fields to views found in the popup content, and
 * undoes that on unbind. The constructor looks up each id in the source view, casts it and assigns
 * it to the target, then attaches a click listener class to the remind and message views. It keeps
 * those two views so that unbind can detach their listeners.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchListSelectExpertPopWin_ViewBinding implements Unbinder {
  private MatchListSelectExpertPopWin target;

  private View remindView;

  private View messageView;

  @UiThread
  public MatchListSelectExpertPopWin_ViewBinding(MatchListSelectExpertPopWin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so
    // the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.remind_tv, "field 'mRemindTv' and method 'onViewClicked'");
    target.mRemindTv = Utils.castView(view, R.id.remind_tv, "field 'mRemindTv'", TextView.class);
    remindView = view;
    view.setOnClickListener(new ExpertPopWinButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.message_tv, "field 'mMessageTv' and method 'onViewClicked'");
    target.mMessageTv = Utils.castView(view, R.id.message_tv, "field 'mMessageTv'", TextView.class);
    messageView = view;
    view.setOnClickListener(new ExpertPopWinSecondButtonClickListener(this, target));
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchListSelectExpertPopWin target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemindTv = null;
    target.mMessageTv = null;
    target.mExpertRv = null;

    // Listeners are removed so the views no longer hold references back to this binding and its
    // target.
    remindView.setOnClickListener(null);
    remindView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
