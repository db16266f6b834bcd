/*
 * Binds QuestionActivity's views for ButterKnife. The constructor looks up each required view in
 * the given root, casts the views it assigns to fields, and routes clicks on four containers to
 * target.OnClick through debouncing listeners. The single-argument constructor uses the window's
 * decor view as the root. unbind reverses this by nulling the fields and removing the listeners,
 * so the activity no longer holds its views.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call to unbind throw.
   */
  private QuestionActivity target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  private View viewRepay;

  private View viewListen;

  private View viewAsk;

  private View viewAttention;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing from the layout, and the
    // quoted text names the field or method in that message.
    view = Utils.findRequiredView(source, R.id.rl_repay, "field 'mRepay' and method 'OnClick'");
    target.mRepay = Utils.castView(view, R.id.rl_repay, "field 'mRepay'", RelativeLayout.class);
    viewRepay = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls OnClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mUserInfo'", TextView.class);
    target.mQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'mQuestionName'", TextView.class);
    target.mQuestionHaerd = Utils.findRequiredViewAsType(source, R.id.question_haerd, "field 'mQuestionHaerd'", CircleImageView.class);
    target.mQuestionMoney = Utils.findRequiredViewAsType(source, R.id.tv_question_money, "field 'mQuestionMoney'", TextView.class);
    target.mQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'mQuestionCount'", TextView.class);
    target.mAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'mAnswerCount'", TextView.class);
    // The listen, ask and attention containers get click handlers only; no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_listen, "method 'OnClick'");
    viewListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ask, "method 'OnClick'");
    viewAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attention, "method 'OnClick'");
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // The target reference is cleared first, so a repeated unbind fails fast instead of writing to
    // an activity whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepay = null;
    target.mUserInfo = null;
    target.mQuestionName = null;
    target.mQuestionHaerd = null;
    target.mQuestionMoney = null;
    target.mQuestionCount = null;
    target.mAnswerCount = null;

    // Listeners are removed through the stored views, because the activity's fields no longer
    // refer to these containers.
    viewRepay.setOnClickListener(null);
    viewRepay = null;
    viewListen.setOnClickListener(null);
    viewListen = null;
    viewAsk.setOnClickListener(null);
    viewAsk = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
  }
}
