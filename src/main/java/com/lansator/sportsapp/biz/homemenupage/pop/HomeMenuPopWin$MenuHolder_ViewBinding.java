package com.lansator.sportsapp.biz.homemenupage.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of HomeMenuPopWin.MenuHolder: the views, resources and click handlers its annotations name.
 */
public class HomeMenuPopWin$MenuHolder_ViewBinding implements Unbinder {
  private HomeMenuPopWin.MenuHolder target;

  @UiThread
  public HomeMenuPopWin$MenuHolder_ViewBinding(final HomeMenuPopWin.MenuHolder target, View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R2.id.item_tv, "field 'itemTv'", TextView.class);
    target.itemPointView = Utils.findRequiredView(source, R2.id.item_point_view, "field 'itemPointView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuPopWin.MenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
    target.itemPointView = null;
  }
}
