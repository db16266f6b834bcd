package com.lansator.bst.biz.share.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of SharePromotionFragment: the views, resources and click handlers its annotations name.
 */
public class SharePromotionFragment_ViewBinding implements Unbinder {
  private SharePromotionFragment target;
  private View viewSeePromotionView;
  private View viewShareView;
  private View viewSeeInfoTv;
  private View viewShareImageview;

  @UiThread
  public SharePromotionFragment_ViewBinding(final SharePromotionFragment target, View source) {
    this.target = target;
    View view;
    target.line_one = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'line_one'", ImageView.class);
    target.line_two = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'line_two'", ImageView.class);
    target.see_promotion_view = Utils.findRequiredViewAsType(source, R.id.see_promotion_view, "field 'see_promotion_view'", RelativeLayout.class);
    target.share_view = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'share_view'", RelativeLayout.class);
    target.new_sign_bar_layout = Utils.findRequiredViewAsType(source, R.id.new_sign_bar_layout, "field 'new_sign_bar_layout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.user_code_view = Utils.findRequiredViewAsType(source, R.id.user_code_view, "field 'user_code_view'", TextView.class);
    target.share_code_tv = Utils.findRequiredViewAsType(source, R.id.share_code_tv, "field 'share_code_tv'", TextView.class);
    target.ruleText = Utils.findRequiredViewAsType(source, R.id.rule_view, "field 'ruleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_promotion_view, "method 'onClick'");
    viewSeePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "method 'onClick'");
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_info_tv, "method 'onClick'");
    viewSeeInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_imageview, "method 'onClick'");
    viewShareImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_one = null;
    target.line_two = null;
    target.see_promotion_view = null;
    target.share_view = null;
    target.new_sign_bar_layout = null;
    target.mRefreshLayout = null;
    target.user_code_view = null;
    target.share_code_tv = null;
    target.ruleText = null;

    viewSeePromotionView.setOnClickListener(null);
    viewSeePromotionView = null;

    viewShareView.setOnClickListener(null);
    viewShareView = null;

    viewSeeInfoTv.setOnClickListener(null);
    viewSeeInfoTv = null;

    viewShareImageview.setOnClickListener(null);
    viewShareImageview = null;
  }
}
