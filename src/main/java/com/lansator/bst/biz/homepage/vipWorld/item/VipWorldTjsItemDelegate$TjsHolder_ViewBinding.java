/*
 * Wires VipWorldTjsItemDelegate.TjsHolder to its layout. The constructor finds the title, the two
 * tab views and the list, and stores them in the holder's fields. It gives the two tabs and the
 * more view debounced click listeners that all call the holder's onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may be called only once.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipWorldTjsItemDelegate$TjsHolder_ViewBinding implements Unbinder {
  private VipWorldTjsItemDelegate.TjsHolder target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ypView;

  private View jcView;

  private View moreView;

  @UiThread
  public VipWorldTjsItemDelegate$TjsHolder_ViewBinding(final VipWorldTjsItemDelegate.TjsHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // findRequiredView throws if the id is missing, and its message names the field and method.
    view = Utils.findRequiredView(source, R.id.yp_tv, "field 'mYpTv' and method 'onViewClicked'");
    target.mYpTv = Utils.castView(view, R.id.yp_tv, "field 'mYpTv'", TextView.class);
    ypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_tv, "field 'mJcTv' and method 'onViewClicked'");
    target.mJcTv = Utils.castView(view, R.id.jc_tv, "field 'mJcTv'", TextView.class);
    jcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    // more_tv has no holder field; it is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldTjsItemDelegate.TjsHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mYpTv = null;
    target.mJcTv = null;
    target.mListRv = null;

    ypView.setOnClickListener(null);
    ypView = null;
    jcView.setOnClickListener(null);
    jcView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
