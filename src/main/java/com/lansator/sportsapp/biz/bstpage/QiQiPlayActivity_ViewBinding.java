/*
 * Binds QiQiPlayActivity's views by ID from a root view and sends clicks on the share and back
 * buttons to the activity's onClick through debounced listeners. The one-argument constructor uses
 * the window's decor view as the root. unbind clears the activity's view fields and detaches both
 * listeners. It can run only once: the first call sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class QiQiPlayActivity_ViewBinding implements Unbinder {
  private QiQiPlayActivity target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  private View view2131427464;

  private View view2131427705;

  @UiThread
  public QiQiPlayActivity_ViewBinding(QiQiPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiQiPlayActivity_ViewBinding(final QiQiPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.action_share_tv, "field 'actionShareTv' and method 'onClick'");
    target.actionShareTv = Utils.castView(view, R.id.action_share_tv, "field 'actionShareTv'", TextView.class);
    view2131427464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131427705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiQiPlayActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionShareTv = null;
    target.titleTv = null;
    target.webView = null;

    view2131427464.setOnClickListener(null);
    view2131427464 = null;
    view2131427705.setOnClickListener(null);
    view2131427705 = null;
  }
}
