package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

/**
 * ButterKnife binding of UserQuestionFM: the views, resources and click handlers its annotations name.
 */
public class UserQuestionFM_ViewBinding implements Unbinder {
  private UserQuestionFM target;

  @UiThread
  public UserQuestionFM_ViewBinding(final UserQuestionFM target, View source) {
    this.target = target;

    target.userquestion_recyclerview = Utils.findRequiredViewAsType(source, R.id.userquestion_recyclerview, "field 'userquestion_recyclerview'", LoadMoreRecyclerView.class);
    target.tv_question_start = Utils.findRequiredViewAsType(source, R.id.tv_question_start, "field 'tv_question_start'", TextView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_idnodata, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQuestionFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userquestion_recyclerview = null;
    target.tv_question_start = null;
    target.mNoData = null;
  }
}
