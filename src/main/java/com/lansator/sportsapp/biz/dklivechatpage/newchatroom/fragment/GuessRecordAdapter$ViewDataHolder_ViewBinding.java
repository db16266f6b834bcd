package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GuessRecordAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class GuessRecordAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private GuessRecordAdapter.ViewDataHolder target;

  @UiThread
  public GuessRecordAdapter$ViewDataHolder_ViewBinding(final GuessRecordAdapter.ViewDataHolder target, View source) {
    this.target = target;

    target.left_rl_view = Utils.findRequiredViewAsType(source, R.id.left_rl_view, "field 'left_rl_view'", RelativeLayout.class);
    target.guessing_question_tv = Utils.findRequiredViewAsType(source, R.id.guessing_question_tv, "field 'guessing_question_tv'", TextView.class);
    target.guessing_answer1_tv = Utils.findRequiredViewAsType(source, R.id.guessing_answer1_tv, "field 'guessing_answer1_tv'", TextView.class);
    target.guessing_answer1_select_tv = Utils.findRequiredViewAsType(source, R.id.guessing_answer1_select_tv, "field 'guessing_answer1_select_tv'", ImageView.class);
    target.guessing_answer2_tv = Utils.findRequiredViewAsType(source, R.id.guessing_answer2_tv, "field 'guessing_answer2_tv'", TextView.class);
    target.guessing_answer2_select_tv = Utils.findRequiredViewAsType(source, R.id.guessing_answer2_select_tv, "field 'guessing_answer2_select_tv'", ImageView.class);
    target.is_lingqu_image = Utils.findRequiredViewAsType(source, R.id.is_lingqu_image, "field 'is_lingqu_image'", ImageView.class);
    target.right_rl_view = Utils.findRequiredViewAsType(source, R.id.right_rl_view, "field 'right_rl_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessRecordAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_rl_view = null;
    target.guessing_question_tv = null;
    target.guessing_answer1_tv = null;
    target.guessing_answer1_select_tv = null;
    target.guessing_answer2_tv = null;
    target.guessing_answer2_select_tv = null;
    target.is_lingqu_image = null;
    target.right_rl_view = null;
  }
}
