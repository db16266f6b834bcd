/*
 * Binds HomePageFM's four header views in the ButterKnife style. The constructor finds each view
 * in the inflated root, stores it in the fragment's field and gives it its own click listener
 * class, and keeps a reference to each view for unbind. unbind clears the fragment's fields and
 * the listeners and can succeed only once.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomePageFM_ViewBinding implements Unbinder {
  private HomePageFM target;

  private View againLoadView;

  private View redPageView;

  private View rightTwoView;

  private View rightView;

  @UiThread
  public HomePageFM_ViewBinding(final HomePageFM target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error. castView also checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.again_load_view, "field 'again_load_view' and method 'OnClick'");
    target.again_load_view = Utils.castView(view, R.id.again_load_view, "field 'again_load_view'", TextView.class);
    againLoadView = view;
    view.setOnClickListener(new HomePageBindingClickA(this,target));
    view = Utils.findRequiredView(source, R.id.image_redpage, "field 'mRedPageView' and method 'OnClick'");
    target.mRedPageView = Utils.castView(view, R.id.image_redpage, "field 'mRedPageView'", ImageView.class);
    redPageView = view;
    view.setOnClickListener(new HomePageBindingClickB(this,target));
    view = Utils.findRequiredView(source, R.id.image_righttwo, "field 'mRighttwo' and method 'OnClick'");
    target.mRighttwo = Utils.castView(view, R.id.image_righttwo, "field 'mRighttwo'", ImageView.class);
    rightTwoView = view;
    view.setOnClickListener(new HomePageBindingClickC(this, target));
    view = Utils.findRequiredView(source, R.id.image_right, "field 'mRight' and method 'OnClick'");
    target.mRight = Utils.castView(view, R.id.image_right, "field 'mRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new HomePageBindingClickD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFM target = this.target;
    // The target is cleared first, so a second unbind finds it null and throws instead of clearing
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.again_load_view = null;
    target.mRedPageView = null;
    target.mRighttwo = null;
    target.mRight = null;

    againLoadView.setOnClickListener(null);
    againLoadView = null;
    redPageView.setOnClickListener(null);
    redPageView = null;
    rightTwoView.setOnClickListener(null);
    rightTwoView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
