package com.lansator.bst.api.product;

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
 * ButterKnife binding of ProductListItemDelegate2.ProductHolder: the views, resources and click handlers its annotations name.
 */
public class ProductListItemDelegate2$ProductHolder_ViewBinding implements Unbinder {
  private ProductListItemDelegate2.ProductHolder target;

  @UiThread
  public ProductListItemDelegate2$ProductHolder_ViewBinding(final ProductListItemDelegate2.ProductHolder target, View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'newCountTv'", TextView.class);
    target.newIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'newIv'", GifImageView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.winStreakTv = Utils.findRequiredViewAsType(source, R.id.winStreakTv, "field 'winStreakTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.winCountTv, "field 'winCountTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListItemDelegate2.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.goldIv = null;
    target.nameTv = null;
    target.gradeTv = null;
    target.descTv = null;
    target.attentionTv = null;
    target.newCountTv = null;
    target.newIv = null;
    target.startTv = null;
    target.infoLayout = null;
    target.infoTv = null;
    target.detailTv = null;
    target.typeTv = null;
    target.winStreakTv = null;
    target.winCountTv = null;
    target.readTv = null;
    target.priceTv = null;
  }
}
