package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.SpringView;

/**
 * ButterKnife binding of HomePageDataTabFragment: the views, resources and click handlers its annotations name.
 */
public class HomePageDataTabFragment_ViewBinding implements Unbinder {
  private HomePageDataTabFragment target;

  @UiThread
  public HomePageDataTabFragment_ViewBinding(final HomePageDataTabFragment target, View source) {
    this.target = target;
    target.data_index_content = Utils.findRequiredViewAsType(source, R.id.data_index_content, "field 'data_index_content'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.mNoData, "field 'mNoData'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageDataTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_index_content = null;
    target.mNoData = null;
    target.springView = null;
  }
}
