/*
 * Butter Knife binding for WeekHotSpotActivity. The constructor finds the recycler view and root
 * layout, stores them in the activity's fields, and attaches a WeekHotSpotClickListener to back_iv
 * that passes clicks to the activity's onClick. unbind clears those fields and the listener, and
 * it can run only once: a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class WeekHotSpotActivity_ViewBinding implements Unbinder {
  private WeekHotSpotActivity target;

  private View backButtonView;

  @UiThread
  public WeekHotSpotActivity_ViewBinding(WeekHotSpotActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekHotSpotActivity_ViewBinding(WeekHotSpotActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Kept so that unbind can detach the click listener.
    backButtonView = view;
    view.setOnClickListener(new WeekHotSpotClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekHotSpotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLl = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
