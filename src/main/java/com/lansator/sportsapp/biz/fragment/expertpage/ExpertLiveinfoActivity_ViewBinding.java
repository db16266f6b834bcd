/*
 * Attaches each annotated field of the expert page to its view, looked up by id under a root view.
 * Clicks on the attention layout and on the top button are routed to the activity's onClick
 * through a debouncing listener. unbind undoes all of it.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.SpringView;

public class ExpertLiveinfoActivity_ViewBinding implements Unbinder {
  private ExpertLiveinfoActivity target;

  private View rlAttentionView;

  private View imagTopView;

  @UiThread
  public ExpertLiveinfoActivity_ViewBinding(ExpertLiveinfoActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertLiveinfoActivity_ViewBinding(final ExpertLiveinfoActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing throws an exception whose message names the field. Every
    // binding here is required.
    target.mReView = Utils.findRequiredViewAsType(source, R.id.m_re_view, "field 'mReView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_attention, "field 'rlAttention' and method 'onClick'");
    target.rlAttention = Utils.castView(view, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    rlAttentionView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imag_top, "field 'imag_top' and method 'onClick'");
    target.imag_top = Utils.castView(view, R.id.imag_top, "field 'imag_top'", ImageView.class);
    imagTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ImageView.class);
    target.MyPtr = Utils.findRequiredViewAsType(source, R.id.MyPtr, "field 'MyPtr'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertLiveinfoActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the click listeners means the views and this binding no longer hold
    // references to the activity.
    target.mReView = null;
    target.rlAttention = null;
    target.tvAttention = null;
    target.imag_top = null;
    target.view = null;
    target.MyPtr = null;

    rlAttentionView.setOnClickListener(null);
    rlAttentionView = null;
    imagTopView.setOnClickListener(null);
    imagTopView = null;
  }
}
