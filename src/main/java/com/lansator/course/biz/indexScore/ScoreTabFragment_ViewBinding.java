/*
 * Connects ScoreTabFragment to its layout: the constructor looks up tablayout and viewpage into
 * the fragment's fields and routes clicks on score_tab_mune to OnClick, and unbind undoes all of
 * it. A required view missing from source makes the lookup throw.
 */
package com.lansator.course.biz.indexScore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ScoreTabFragment_ViewBinding<T extends ScoreTabFragment> implements Unbinder {
  protected T target;

  private View scoreTabMenuView;

  @UiThread
  public ScoreTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.score_tab_mune, "method 'OnClick'");
    scoreTabMenuView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewpage = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // fragment.
    scoreTabMenuView.setOnClickListener(null);
    scoreTabMenuView = null;

    this.target = null;
  }
}
