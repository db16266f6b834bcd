/*
 * Wires ExpertQuestionListActivity's recyclerView and rootLl fields to views under a source view,
 * and attaches a click listener to back_iv that holds this binding and the activity. unbind clears
 * those fields and the listener, and throws if called twice.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

public class ExpertQuestionListActivity_ViewBinding implements Unbinder {
  private ExpertQuestionListActivity target;

  private View backView;

  @UiThread
  public ExpertQuestionListActivity_ViewBinding(ExpertQuestionListActivity target) {
    // Without a source view, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertQuestionListActivity_ViewBinding(final ExpertQuestionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    // The listener's class is separate from the one used by ExpertQuestionActivity_ViewBinding.
    view.setOnClickListener(new ExpertQuestionClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpertQuestionListActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLl = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
