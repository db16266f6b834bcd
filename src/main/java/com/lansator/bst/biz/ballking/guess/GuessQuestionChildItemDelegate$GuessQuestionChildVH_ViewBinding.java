package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GuessQuestionChildItemDelegate.GuessQuestionChildVH: the views, resources and click handlers its annotations name.
 */
public class GuessQuestionChildItemDelegate$GuessQuestionChildVH_ViewBinding implements Unbinder {
  private GuessQuestionChildItemDelegate.GuessQuestionChildVH target;

  @UiThread
  public GuessQuestionChildItemDelegate$GuessQuestionChildVH_ViewBinding(final GuessQuestionChildItemDelegate.GuessQuestionChildVH target, View source) {
    this.target = target;
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    target.oddsTv = Utils.findRequiredViewAsType(source, R.id.odds_tv, "field 'oddsTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.trueIv = Utils.findRequiredViewAsType(source, R.id.true_iv, "field 'trueIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessQuestionChildItemDelegate.GuessQuestionChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTv = null;
    target.oddsTv = null;
    target.rateTv = null;
    target.trueIv = null;
  }
}
