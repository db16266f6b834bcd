/*
 * Attaches the activity's title and progress views to its fields and routes clicks on back_ib and
 * close_ib to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.lansator.course.common.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.widget.SmoothHorizontalProgressBar;

public class CommonWebActivity_ViewBinding<T extends CommonWebActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back_ib listener.
   */
  private View view2131296393;

  /**
   * Held the same way for close_ib.
   */
  private View view2131296482;

  @UiThread
  public CommonWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", SmoothHorizontalProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ib, "method 'onViewClicked'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mProgressBar = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;

    this.target = null;
  }
}
