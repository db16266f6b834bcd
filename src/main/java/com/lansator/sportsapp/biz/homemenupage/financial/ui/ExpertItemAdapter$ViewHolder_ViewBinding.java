package com.lansator.sportsapp.biz.homemenupage.financial.ui;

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
 * ButterKnife binding of ExpertItemAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertItemAdapter.ViewHolder target;

  @UiThread
  public ExpertItemAdapter$ViewHolder_ViewBinding(final ExpertItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.expertImgIv = Utils.findRequiredViewAsType(source, R.id.expert_img_iv, "field 'expertImgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.winCount_tv, "field 'winCountTv'", TextView.class);
    target.winStreakTv = Utils.findRequiredViewAsType(source, R.id.winStreak_tv, "field 'winStreakTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.priceType, "field 'priceType'", TextView.class);
    target.mainMatch1Tv = Utils.findRequiredViewAsType(source, R.id.mainMatch_1_tv, "field 'mainMatch1Tv'", TextView.class);
    target.mainMatch2Tv = Utils.findRequiredViewAsType(source, R.id.mainMatch_2_tv, "field 'mainMatch2Tv'", TextView.class);
    target.mainMatch3Tv = Utils.findRequiredViewAsType(source, R.id.mainMatch_3_tv, "field 'mainMatch3Tv'", TextView.class);
    target.mainMatchLayout = Utils.findRequiredViewAsType(source, R.id.mainMatch_layout, "field 'mainMatchLayout'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.productCount_tv, "field 'productCountTv'", TextView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'newCountTv'", TextView.class);
    target.newIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'newIv'", GifImageView.class);
    target.newPriceView = Utils.findRequiredViewAsType(source, R.id.item_recommend_iv, "field 'newPriceView'", LinearLayout.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.starTv = Utils.findRequiredViewAsType(source, R.id.star_tv, "field 'starTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.dateInfoTv = Utils.findRequiredViewAsType(source, R.id.dateInfo_tv, "field 'dateInfoTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertImgIv = null;
    target.nameTv = null;
    target.attentionTv = null;
    target.descTv = null;
    target.winCountTv = null;
    target.winStreakTv = null;
    target.typeTv = null;
    target.priceType = null;
    target.mainMatch1Tv = null;
    target.mainMatch2Tv = null;
    target.mainMatch3Tv = null;
    target.mainMatchLayout = null;
    target.priceTv = null;
    target.productCountTv = null;
    target.newCountTv = null;
    target.newIv = null;
    target.newPriceView = null;
    target.readTv = null;
    target.starTv = null;
    target.gradeTv = null;
    target.dateInfoTv = null;
    target.goldIv = null;
    target.detailTv = null;
  }
}
