/*
 * Copies BestFinancialActivity's views by id into its fields and puts a BackClickListener on the
 * back icon; unbind clears them. The one-argument constructor searches the window's decor view, so
 * it needs the content view to be set first. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lansator.sportsapp.biz.homemenupage.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BestFinancialActivity_ViewBinding implements Unbinder {
  private BestFinancialActivity target;

  private View backView;

  @UiThread
  public BestFinancialActivity_ViewBinding(BestFinancialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestFinancialActivity_ViewBinding(final BestFinancialActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail; the quoted text names the
    // field in that error.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.assistantRecyclerView = Utils.findRequiredViewAsType(source, R.id.assistant_recycler_view, "field 'assistantRecyclerView'", RecyclerView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityRecyclerView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BestFinancialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.assistantRecyclerView = null;
    target.activityRecyclerView = null;

    // Removing the listener drops its references to this binding and to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
