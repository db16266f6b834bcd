package com.lansator.sportsapp.biz.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CommonFilterPopWin.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class CommonFilterPopWin$ContentHolder_ViewBinding implements Unbinder {
  private CommonFilterPopWin.ContentHolder target;

  @UiThread
  public CommonFilterPopWin$ContentHolder_ViewBinding(final CommonFilterPopWin.ContentHolder target, View source) {
    this.target = target;

    target.textTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_filter_txt_tv, "field 'textTv'", TextView.class);
    target.indicator = Utils.findRequiredView(source, R.id.item_recommend_filter_indicator_view, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterPopWin.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.indicator = null;
  }
}
