/*
 * Binds GuideActivity's img_guide field and its click handler to the layout, and undoes both in
 * unbind.
 */
package com.lansator.sportsapp.biz.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View imgGuideView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this message if the layout has no img_guide view.
    view = Utils.findRequiredView(source, R.id.img_guide, "field 'img_guide' and method 'OnClick'");
    target.img_guide = Utils.castView(view, R.id.img_guide, "field 'img_guide'", ImageView.class);
    imgGuideView = view;
    view.setOnClickListener(new GuideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_guide = null;

    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
  }
}
