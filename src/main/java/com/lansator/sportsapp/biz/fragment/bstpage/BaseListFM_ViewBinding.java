package com.lansator.sportsapp.biz.fragment.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BaseListFM: the views, resources and click handlers its annotations name.
 */
public class BaseListFM_ViewBinding implements Unbinder {
  private BaseListFM target;

  @UiThread
  public BaseListFM_ViewBinding(final BaseListFM target, View source) {
    this.target = target;

    target.ivNullData = Utils.findRequiredViewAsType(source, R.id.iv_null_data, "field 'ivNullData'", ImageView.class);
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.lv_bst_myupload, "field 'mPullView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNullData = null;
    target.mPullView = null;
  }
}
