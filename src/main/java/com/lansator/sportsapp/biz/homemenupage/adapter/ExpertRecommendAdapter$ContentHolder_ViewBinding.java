package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding of ExpertRecommendAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertRecommendAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ExpertRecommendAdapter.ContentHolder target;

  @UiThread
  public ExpertRecommendAdapter$ContentHolder_ViewBinding(final ExpertRecommendAdapter.ContentHolder target, View source) {
    this.target = target;

    target.expertImgIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'expertImgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'descTv'", TextView.class);
    target.dateInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'dateInfoTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'attentionTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'readTv'", TextView.class);
    target.starTv = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'starTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'gradeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.product_type_tv, "field 'typeTv'", TextView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.product_count_tv, "field 'productCountTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'newCountTv'", TextView.class);
    target.newIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'newIv'", GifImageView.class);
    target.mainMatchLayout = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mainMatchLayout'", LinearLayout.class);
    target.mainMatch1Tv = Utils.findRequiredViewAsType(source, R.id.main_match_1, "field 'mainMatch1Tv'", TextView.class);
    target.mainMatch2Tv = Utils.findRequiredViewAsType(source, R.id.main_match_2, "field 'mainMatch2Tv'", TextView.class);
    target.mainMatch3Tv = Utils.findRequiredViewAsType(source, R.id.main_match_3, "field 'mainMatch3Tv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.iv_mingjia, "field 'goldIv'", ImageView.class);
    target.winStreakTv = Utils.findRequiredViewAsType(source, R.id.winning_streak_2, "field 'winStreakTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.win_count_tv, "field 'winCountTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.tv_more_product, "field 'detailTv'", TextView.class);
    target.newPriceView = Utils.findRequiredViewAsType(source, R.id.new_price_parent, "field 'newPriceView'", LinearLayout.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.tv_better, "field 'priceType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRecommendAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertImgIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.dateInfoTv = null;
    target.attentionTv = null;
    target.readTv = null;
    target.starTv = null;
    target.gradeTv = null;
    target.typeTv = null;
    target.productCountTv = null;
    target.priceTv = null;
    target.newCountTv = null;
    target.newIv = null;
    target.mainMatchLayout = null;
    target.mainMatch1Tv = null;
    target.mainMatch2Tv = null;
    target.mainMatch3Tv = null;
    target.goldIv = null;
    target.winStreakTv = null;
    target.winCountTv = null;
    target.detailTv = null;
    target.newPriceView = null;
    target.priceType = null;
  }
}
