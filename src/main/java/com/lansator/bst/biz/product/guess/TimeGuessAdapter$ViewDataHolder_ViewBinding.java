package com.lansator.bst.biz.product.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TimeGuessAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class TimeGuessAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private TimeGuessAdapter.ViewDataHolder target;

  @UiThread
  public TimeGuessAdapter$ViewDataHolder_ViewBinding(final TimeGuessAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.guess_question_tv = Utils.findRequiredViewAsType(source, R.id.guess_question, "field 'guess_question_tv'", TextView.class);
    target.guess_state_image = Utils.findRequiredViewAsType(source, R.id.guess_state_image, "field 'guess_state_image'", ImageView.class);
    target.answer_state_tv = Utils.findRequiredViewAsType(source, R.id.answer_state_tv, "field 'answer_state_tv'", TextView.class);
    target.count_down_timer_tv = Utils.findRequiredViewAsType(source, R.id.count_down_timer_tv, "field 'count_down_timer_tv'", TextView.class);
    target.answer1_tv = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1_tv'", TextView.class);
    target.answer2_tv = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2_tv'", TextView.class);
    target.answer1_Image_view = Utils.findRequiredViewAsType(source, R.id.compete_guess_answer1, "field 'answer1_Image_view'", ImageView.class);
    target.answer2_Image_view = Utils.findRequiredViewAsType(source, R.id.compete_guess_answer2, "field 'answer2_Image_view'", ImageView.class);
    target.answer_count_tv = Utils.findRequiredViewAsType(source, R.id.answer_count_tv, "field 'answer_count_tv'", TextView.class);
    target.answer1_view = Utils.findRequiredViewAsType(source, R.id.answer1_view, "field 'answer1_view'", FrameLayout.class);
    target.answer2_view = Utils.findRequiredViewAsType(source, R.id.answer2_view, "field 'answer2_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeGuessAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guess_question_tv = null;
    target.guess_state_image = null;
    target.answer_state_tv = null;
    target.count_down_timer_tv = null;
    target.answer1_tv = null;
    target.answer2_tv = null;
    target.answer1_Image_view = null;
    target.answer2_Image_view = null;
    target.answer_count_tv = null;
    target.answer1_view = null;
    target.answer2_view = null;
  }
}
