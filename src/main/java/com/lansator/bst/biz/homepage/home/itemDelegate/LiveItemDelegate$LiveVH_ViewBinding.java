package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of LiveItemDelegate.LiveVH: the views, resources and click handlers its annotations name.
 */
public class LiveItemDelegate$LiveVH_ViewBinding implements Unbinder {
  private LiveItemDelegate.LiveVH target;

  @UiThread
  public LiveItemDelegate$LiveVH_ViewBinding(final LiveItemDelegate.LiveVH target, View source) {
    this.target = target;
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.totalMatchCountTv = Utils.findRequiredViewAsType(source, R.id.total_match_count_tv, "field 'totalMatchCountTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LooperPageRecyclerView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.carouselIndicator, "field 'circleIndicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemDelegate.LiveVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIv = null;
    target.titleTv = null;
    target.totalMatchCountTv = null;
    target.titleRl = null;
    target.recyclerView = null;
    target.circleIndicator = null;
  }
}
