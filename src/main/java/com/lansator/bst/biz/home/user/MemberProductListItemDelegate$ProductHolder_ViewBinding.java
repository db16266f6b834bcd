package com.lansator.bst.biz.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MemberProductListItemDelegate.ProductHolder: the views, resources and click handlers its annotations name.
 */
public class MemberProductListItemDelegate$ProductHolder_ViewBinding implements Unbinder {
  private MemberProductListItemDelegate.ProductHolder target;

  @UiThread
  public MemberProductListItemDelegate$ProductHolder_ViewBinding(final MemberProductListItemDelegate.ProductHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.tjInfoTv = Utils.findRequiredViewAsType(source, R.id.tjInfo_tv, "field 'tjInfoTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.winInfo_tv, "field 'winInfoTv'", TextView.class);
    target.save_price_tv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'save_price_tv'", TextView.class);
    target.discount_price_tv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discount_price_tv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberProductListItemDelegate.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.startTv = null;
    target.gradeTv = null;
    target.goldIv = null;
    target.tjInfoTv = null;
    target.winInfoTv = null;
    target.save_price_tv = null;
    target.discount_price_tv = null;
    target.nameTv = null;
    target.descTv = null;
  }
}
