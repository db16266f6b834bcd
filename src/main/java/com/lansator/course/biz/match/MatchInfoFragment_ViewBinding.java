package com.lansator.course.biz.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.course.R;

/**
 * ButterKnife binding of MatchInfoFragment: the views, resources and click handlers its annotations name.
 */
public class MatchInfoFragment_ViewBinding implements Unbinder {
  private MatchInfoFragment target;

  private View viewHostIconIv;
  private View viewAttentionIv;
  private View viewAgainstIconIv;

  @UiThread
  public MatchInfoFragment_ViewBinding(final MatchInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", FrameLayout.class);
    target.mMatchInfoLayout = Utils.findRequiredViewAsType(source, R.id.match_info_layout, "field 'mMatchInfoLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.host_icon_iv, "field 'mHostIconIv' and method 'onViewClicked'");
    target.mHostIconIv = Utils.castView(view, R.id.host_icon_iv, "field 'mHostIconIv'", ImageView.class);
    viewHostIconIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
    target.mHostScoreTv = Utils.findRequiredViewAsType(source, R.id.host_score_tv, "field 'mHostScoreTv'", TextView.class);
    target.mHostLikeTv = Utils.findRequiredViewAsType(source, R.id.host_like_tv, "field 'mHostLikeTv'", TextView.class);
    target.mHostLikeWeightView = Utils.findRequiredView(source, R.id.host_like_weight_view, "field 'mHostLikeWeightView'");
    target.mAgainstLikeWeightView = Utils.findRequiredView(source, R.id.against_like_weight_view, "field 'mAgainstLikeWeightView'");
    view = Utils.findRequiredView(source, R.id.against_icon_iv, "field 'mAgainstIconIv' and method 'onViewClicked'");
    target.mAgainstIconIv = Utils.castView(view, R.id.against_icon_iv, "field 'mAgainstIconIv'", ImageView.class);
    viewAgainstIconIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgainstNameTv = Utils.findRequiredViewAsType(source, R.id.against_name_tv, "field 'mAgainstNameTv'", TextView.class);
    target.mAgainstScoreTv = Utils.findRequiredViewAsType(source, R.id.against_score_tv, "field 'mAgainstScoreTv'", TextView.class);
    target.mAgainstLikeTv = Utils.findRequiredViewAsType(source, R.id.against_like_tv, "field 'mAgainstLikeTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onViewClicked'");
    target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    viewAttentionIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLiveTv = Utils.findRequiredViewAsType(source, R.id.live_tv, "field 'mLiveTv'", TextView.class);
    target.mTabTopRv = Utils.findRequiredViewAsType(source, R.id.tab_top_rv, "field 'mTabTopRv'", RecyclerView.class);
    target.mTabBottomRv = Utils.findRequiredViewAsType(source, R.id.tab_bottom_rv, "field 'mTabBottomRv'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLayout = null;
    target.mMatchInfoLayout = null;
    target.mHostIconIv = null;
    target.mHostNameTv = null;
    target.mHostScoreTv = null;
    target.mHostLikeTv = null;
    target.mHostLikeWeightView = null;
    target.mAgainstLikeWeightView = null;
    target.mAgainstIconIv = null;
    target.mAgainstNameTv = null;
    target.mAgainstScoreTv = null;
    target.mAgainstLikeTv = null;
    target.mDateTv = null;
    target.mLeagueTv = null;
    target.mAttentionIv = null;
    target.mLiveTv = null;
    target.mTabTopRv = null;
    target.mTabBottomRv = null;
    target.mTabLayout = null;

    viewHostIconIv.setOnClickListener(null);
    viewHostIconIv = null;

    viewAttentionIv.setOnClickListener(null);
    viewAttentionIv = null;

    viewAgainstIconIv.setOnClickListener(null);
    viewAgainstIconIv = null;
  }
}
