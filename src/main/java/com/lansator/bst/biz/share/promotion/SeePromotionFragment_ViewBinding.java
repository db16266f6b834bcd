package com.lansator.bst.biz.share.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

/**
 * ButterKnife binding of SeePromotionFragment: the views, resources and click handlers its annotations name.
 */
public class SeePromotionFragment_ViewBinding implements Unbinder {
  private SeePromotionFragment target;

  @UiThread
  public SeePromotionFragment_ViewBinding(final SeePromotionFragment target, View source) {
    this.target = target;
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
    target.hot_view = Utils.findRequiredViewAsType(source, R.id.hot_view, "field 'hot_view'", LinearLayout.class);
    target.more_view = Utils.findRequiredViewAsType(source, R.id.more_view, "field 'more_view'", LinearLayout.class);
    target.msRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_product_item, "field 'msRecyclerView'", RecyclerView.class);
    target.mShareMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultipleStatusView, "field 'mShareMultipleStatusView'", MultipleStatusView.class);
    target.share_tip_info = Utils.findRequiredViewAsType(source, R.id.tv_share_tip_info, "field 'share_tip_info'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mHotPromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_hot_promotion, "field 'mHotPromotionRecyclerView'", RecyclerView.class);
    target.mMorePromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_more_promotion, "field 'mMorePromotionRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeePromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view = null;
    target.hot_view = null;
    target.more_view = null;
    target.msRecyclerView = null;
    target.mShareMultipleStatusView = null;
    target.share_tip_info = null;
    target.mNestedScrollView = null;
    target.mHotPromotionRecyclerView = null;
    target.mMorePromotionRecyclerView = null;
    target.imageView = null;
  }
}
