package com.lansator.bst.biz.product.match.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.WinLostView;

/**
 * ButterKnife binding of GuessDRItemDelegate.GuessContentVH: the views, resources and click handlers its annotations name.
 */
public class GuessDRItemDelegate$GuessContentVH_ViewBinding implements Unbinder {
  private GuessDRItemDelegate.GuessContentVH target;

  @UiThread
  public GuessDRItemDelegate$GuessContentVH_ViewBinding(final GuessDRItemDelegate.GuessContentVH target, View source) {
    this.target = target;
    target.headIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'headIconIv'", CircularImageView.class);
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.oddsTv = Utils.findRequiredViewAsType(source, R.id.odds_tv, "field 'oddsTv'", TextView.class);
    target.winLostLl = Utils.findRequiredViewAsType(source, R.id.win_lost_ll, "field 'winLostLl'", WinLostView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.buyAfterOddsTv = Utils.findRequiredViewAsType(source, R.id.buy_after_odds_tv, "field 'buyAfterOddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessDRItemDelegate.GuessContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIconIv = null;
    target.gradeIv = null;
    target.nameTv = null;
    target.rankTv = null;
    target.readTv = null;
    target.oddsTv = null;
    target.winLostLl = null;
    target.priceTv = null;
    target.priceLl = null;
    target.descTv = null;
    target.rootRl = null;
    target.buyAfterOddsTv = null;
  }
}
