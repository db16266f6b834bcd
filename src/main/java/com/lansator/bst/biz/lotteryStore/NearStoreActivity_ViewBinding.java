package com.lansator.bst.biz.lotteryStore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of NearStoreActivity: the views, resources and click handlers its annotations name.
 */
public class NearStoreActivity_ViewBinding implements Unbinder {
  private NearStoreActivity target;
  private View viewRetryLocationTv;

  @UiThread
  public NearStoreActivity_ViewBinding(final NearStoreActivity target, View source) {
    this.target = target;
    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.locationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'locationAddressTv'", TextView.class);
    target.locationProgress = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'locationProgress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.retryLocationTv = Utils.findRequiredViewAsType(source, R.id.retry_location_tv, "field 'retryLocationTv'", TextView.class);
    target.searchStoreEt = Utils.findRequiredViewAsType(source, R.id.search_store_et, "field 'searchStoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retry_location_tv, "method 'onViewClicked'");
    viewRetryLocationTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.locationAddressTv = null;
    target.locationProgress = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.retryLocationTv = null;
    target.searchStoreEt = null;

    viewRetryLocationTv.setOnClickListener(null);
    viewRetryLocationTv = null;
  }
}
