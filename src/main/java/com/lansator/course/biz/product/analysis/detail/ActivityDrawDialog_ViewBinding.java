/*
 * Binds four view fields of ActivityDrawDialog and sends clicks on the again and close views to
 * its onViewClicked; unbind undoes both steps, and may be called only once.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ActivityDrawDialog_ViewBinding<T extends ActivityDrawDialog> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  protected T target;

  private View againTvView;

  private View closeIvView;

  @UiThread
  public ActivityDrawDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or has another type.
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    // again_tv is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.again_tv, "field 'mAgainTv' and method 'onViewClicked'");
    target.mAgainTv = Utils.castView(view, R.id.again_tv, "field 'mAgainTv'", TextView.class);
    againTvView = view;
    // DebouncingOnClickListener drops a second click arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGiftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'mGiftRv'", RecyclerView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    // close_iv has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCountTv = null;
    target.mAgainTv = null;
    target.mGiftRv = null;
    target.mContentLl = null;

    // Removing the listeners stops the views from holding the target after unbind.
    againTvView.setOnClickListener(null);
    againTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;

    this.target = null;
  }
}
