/*
 * Looks up the AI card's views inside the inflated item, stores them on the holder and wires the
 * title area's click; unbind reverses all of this and may run only once.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class HomeAITJItemDelegate$AIHolder_ViewBinding implements Unbinder {
  private HomeAITJItemDelegate.AIHolder target;

  private View titleFlView;

  @UiThread
  public HomeAITJItemDelegate$AIHolder_ViewBinding(final HomeAITJItemDelegate.AIHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, with the
    // quoted field name in the message.
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LooperPageRecyclerView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", RecyclerViewCircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.title_fl, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener set below.
    titleFlView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAITJItemDelegate.AIHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIv = null;
    target.recyclerView = null;
    target.circleIndicator = null;

    titleFlView.setOnClickListener(null);
    titleFlView = null;
  }
}
