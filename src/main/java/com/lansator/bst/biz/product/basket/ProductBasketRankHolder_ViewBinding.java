/*
 * Connects ProductBasketRankHolder to its layout. The constructor looks up each annotated view by
 * id, casts it to the field's type and stores it in the holder. It also hooks both ranking slots
 * to the holder's onClick through debounced listeners. The two clickable views are kept here so
 * unbind can detach their listeners; unbind clears the holder's view fields and throws if it is
 * called a second time.
 */
package com.lansator.bst.biz.product.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ProductBasketRankHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private ProductBasketRankHolder target;

  private View viewRank2Rl;

  private View viewRankRl;

  @UiThread
  public ProductBasketRankHolder_ViewBinding(final ProductBasketRankHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // missing or the view has a different type.
    target.mNoTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'mNoTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mUserRateTv = Utils.findRequiredViewAsType(source, R.id.user_rate_tv, "field 'mUserRateTv'", TextView.class);
    target.mNoIconIv = Utils.findRequiredViewAsType(source, R.id.no_icon_iv, "field 'mNoIconIv'", ImageView.class);
    target.mNo2Tv = Utils.findRequiredViewAsType(source, R.id.no2_tv, "field 'mNo2Tv'", TextView.class);
    target.mImg2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'mImg2Iv'", ImageView.class);
    target.mName2Tv = Utils.findRequiredViewAsType(source, R.id.name2_tv, "field 'mName2Tv'", TextView.class);
    target.mWinInfo2Tv = Utils.findRequiredViewAsType(source, R.id.win_info2_tv, "field 'mWinInfo2Tv'", TextView.class);
    target.mUserRate2Tv = Utils.findRequiredViewAsType(source, R.id.user_rate2_tv, "field 'mUserRate2Tv'", TextView.class);
    target.mNoIcon2Iv = Utils.findRequiredViewAsType(source, R.id.no_icon2_iv, "field 'mNoIcon2Iv'", ImageView.class);
    // rank2_rl is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.rank2_rl, "field 'mRank2Rl' and method 'onClick'");
    target.mRank2Rl = Utils.castView(view, R.id.rank2_rl, "field 'mRank2Rl'", RelativeLayout.class);
    viewRank2Rl = view;
    view.setOnClickListener(new RankHolderSecondClickListener(this, target));
    // rank_rl only carries the click and has no field in the holder.
    view = Utils.findRequiredView(source, R.id.rank_rl, "method 'onClick'");
    viewRankRl = view;
    view.setOnClickListener(new RankHolderFirstClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBasketRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call fails at the check above.
    this.target = null;

    target.mNoTv = null;
    target.mImgIv = null;
    target.mNameTv = null;
    target.mWinInfoTv = null;
    target.mUserRateTv = null;
    target.mNoIconIv = null;
    target.mNo2Tv = null;
    target.mImg2Iv = null;
    target.mName2Tv = null;
    target.mWinInfo2Tv = null;
    target.mUserRate2Tv = null;
    target.mNoIcon2Iv = null;
    target.mRank2Rl = null;

    // The listeners reference the holder, so detaching them stops these views from keeping it
    // reachable.
    viewRank2Rl.setOnClickListener(null);
    viewRank2Rl = null;
    viewRankRl.setOnClickListener(null);
    viewRankRl = null;
  }
}
