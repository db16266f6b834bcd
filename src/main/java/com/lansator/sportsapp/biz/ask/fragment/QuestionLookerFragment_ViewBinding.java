package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

/**
 * ButterKnife binding of QuestionLookerFragment: the views, resources and click handlers its annotations name.
 */
public class QuestionLookerFragment_ViewBinding implements Unbinder {
  private QuestionLookerFragment target;

  @UiThread
  public QuestionLookerFragment_ViewBinding(final QuestionLookerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_question_lookers_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.fragment_question_lookers_rf, "field 'mPtrLayout'", MyPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionLookerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrLayout = null;
  }
}
