/*
 * Connects CooperationActivity's fields and click handler to its views. The constructor finds the
 * RecyclerView and the button by id and fails if either is missing. Button clicks go through a
 * debouncing listener to onClick. unbind clears the fields and detaches the listener, and throws
 * if it is called a second time.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View relateView;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.cooperation_rv, "field 'mRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.cooperation_relate_btn, "field 'mRelateBtn' and method 'onClick'");
    target.mRelateBtn = Utils.castView(view, R.id.cooperation_relate_btn, "field 'mRelateBtn'", Button.class);
    // Kept so that unbind can remove the click listener later.
    relateView = view;
    view.setOnClickListener(new RelateDebouncingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationActivity target = this.target;
    // target is nulled on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRelateBtn = null;

    relateView.setOnClickListener(null);
    relateView = null;
  }
}
