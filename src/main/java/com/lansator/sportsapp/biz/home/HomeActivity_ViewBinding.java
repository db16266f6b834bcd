package com.lansator.sportsapp.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * Binds the screen's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View headerFlView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.headBoxIv = Utils.findRequiredViewAsType(source, R.id.header_head_box_iv, "field 'headBoxIv'", ImageView.class);
    target.headBoxTv = Utils.findRequiredViewAsType(source, R.id.header_head_box_tv, "field 'headBoxTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.menu_header_head_iv, "field 'headerIv'", CircleImageView.class);
    target.headerRedDotView = Utils.findRequiredView(source, R.id.menu_header_red_dot_view, "field 'headerRedDotView'");
    view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'onClick'");
    target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_menu, "field 'menuLayout'", FrameLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.header_fl, "method 'onClick'");
    headerFlView = view;
    view.setOnClickListener(new HomeActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.headBoxIv = null;
    target.headBoxTv = null;
    target.headerIv = null;
    target.headerRedDotView = null;
    target.mHeaderFl = null;
    target.menuLayout = null;
    target.statusBarView = null;
    headerFlView.setOnClickListener(null);
    headerFlView = null;
  }
}
