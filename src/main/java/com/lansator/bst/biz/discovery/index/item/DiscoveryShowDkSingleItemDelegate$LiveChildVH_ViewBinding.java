package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DiscoveryShowDkSingleItemDelegate.LiveChildVH: the views, resources and click handlers its annotations name.
 */
public class DiscoveryShowDkSingleItemDelegate$LiveChildVH_ViewBinding implements Unbinder {
  private DiscoveryShowDkSingleItemDelegate.LiveChildVH target;

  @UiThread
  public DiscoveryShowDkSingleItemDelegate$LiveChildVH_ViewBinding(final DiscoveryShowDkSingleItemDelegate.LiveChildVH target, View source) {
    this.target = target;
    target.rich_text_tv = Utils.findRequiredViewAsType(source, R.id.rich_text_tv, "field 'rich_text_tv'", TextView.class);
    target.info_tv_view = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv_view'", TextView.class);
    target.coverIcon = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIcon'", RoundedImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.audienceTv = Utils.findRequiredViewAsType(source, R.id.tv_audience, "field 'audienceTv'", TextView.class);
    target.hTeamIv = Utils.findRequiredViewAsType(source, R.id.iv_h_team, "field 'hTeamIv'", CircularImageView.class);
    target.hTeamTv = Utils.findRequiredViewAsType(source, R.id.tv_h_team, "field 'hTeamTv'", TextView.class);
    target.dk_live_vs_tv = Utils.findRequiredViewAsType(source, R.id.dk_live_vs_tv, "field 'dk_live_vs_tv'", TextView.class);
    target.aTeamIv = Utils.findRequiredViewAsType(source, R.id.civ_a_team, "field 'aTeamIv'", CircularImageView.class);
    target.aTeamTv = Utils.findRequiredViewAsType(source, R.id.tv_a_team, "field 'aTeamTv'", TextView.class);
    target.TitleView = Utils.findRequiredViewAsType(source, R.id.tv_packet, "field 'TitleView'", TextView.class);
    target.expertLogoIv = Utils.findRequiredViewAsType(source, R.id.civ_expert_logo, "field 'expertLogoIv'", ImageView.class);
    target.ballGrabRedPackageIv = Utils.findRequiredViewAsType(source, R.id.iv_ballgain, "field 'ballGrabRedPackageIv'", ImageView.class);
    target.liveFunLl1 = Utils.findRequiredViewAsType(source, R.id.livefun_ll1, "field 'liveFunLl1'", LinearLayout.class);
    target.liveFunLl2 = Utils.findRequiredViewAsType(source, R.id.livefun_ll2, "field 'liveFunLl2'", LinearLayout.class);
    target.liveFunTv1 = Utils.findRequiredViewAsType(source, R.id.livefun_tv1, "field 'liveFunTv1'", TextView.class);
    target.liveFunTv2 = Utils.findRequiredViewAsType(source, R.id.livefun_tv2, "field 'liveFunTv2'", TextView.class);
    target.liveFunIv2 = Utils.findRequiredViewAsType(source, R.id.livefun_iv2, "field 'liveFunIv2'", ImageView.class);
    target.liveFunIv1 = Utils.findRequiredViewAsType(source, R.id.livefun_iv1, "field 'liveFunIv1'", ImageView.class);
    target.grabRedPackageIv = Utils.findRequiredViewAsType(source, R.id.iv_plan_grab, "field 'grabRedPackageIv'", ImageView.class);
    target.is_hot_image = Utils.findRequiredViewAsType(source, R.id.iv_is_hot, "field 'is_hot_image'", ImageView.class);
    target.lableIv = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'lableIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryShowDkSingleItemDelegate.LiveChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rich_text_tv = null;
    target.info_tv_view = null;
    target.coverIcon = null;
    target.titleTv = null;
    target.dateTv = null;
    target.audienceTv = null;
    target.hTeamIv = null;
    target.hTeamTv = null;
    target.dk_live_vs_tv = null;
    target.aTeamIv = null;
    target.aTeamTv = null;
    target.TitleView = null;
    target.expertLogoIv = null;
    target.ballGrabRedPackageIv = null;
    target.liveFunLl1 = null;
    target.liveFunLl2 = null;
    target.liveFunTv1 = null;
    target.liveFunTv2 = null;
    target.liveFunIv2 = null;
    target.liveFunIv1 = null;
    target.grabRedPackageIv = null;
    target.is_hot_image = null;
    target.lableIv = null;
  }
}
