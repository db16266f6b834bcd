/*
 * A ButterKnife binding for `AskExpertActivity`. It sets the activity's `recyclerView` and
 * `rootFl` fields from the source view, and routes clicks on the back and share views to
 * `AskExpertActivity.onClick`. `unbind` clears those fields and the listeners, and it may run only
 * once per binding.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

public class AskExpertActivity_ViewBinding implements Unbinder {
  private AskExpertActivity target;

  /**
   * Kept so `unbind` can detach the listener it installed.
   */
  private View backView;

  private View shareView;

  @UiThread
  public AskExpertActivity_ViewBinding(AskExpertActivity target) {
    // Binding against the activity binds against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskExpertActivity_ViewBinding(final AskExpertActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    // `DebouncingOnClickListener` drops rapid repeat clicks before calling `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertActivity target = this.target;
    // A second `unbind` fails here because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootFl = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
