package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of NewbieHeaderServiceItemDelegate.ServiceHolder: the views, resources and click handlers its annotations name.
 */
public class NewbieHeaderServiceItemDelegate$ServiceHolder_ViewBinding implements Unbinder {
  private NewbieHeaderServiceItemDelegate.ServiceHolder target;

  @UiThread
  public NewbieHeaderServiceItemDelegate$ServiceHolder_ViewBinding(final NewbieHeaderServiceItemDelegate.ServiceHolder target, View source) {
    this.target = target;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.oriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'oriPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.dayLl = Utils.findRequiredViewAsType(source, R.id.day_ll, "field 'dayLl'", LinearLayout.class);
    target.dayTitleTv = Utils.findRequiredViewAsType(source, R.id.day_title_tv, "field 'dayTitleTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.countDayLl = Utils.findRequiredViewAsType(source, R.id.count_day_ll, "field 'countDayLl'", LinearLayout.class);
    target.countDayTv = Utils.findRequiredViewAsType(source, R.id.count_day_tv, "field 'countDayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieHeaderServiceItemDelegate.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.titleTv = null;
    target.descTv = null;
    target.oriPriceTv = null;
    target.priceTv = null;
    target.dayLl = null;
    target.dayTitleTv = null;
    target.dayTv = null;
    target.countDayLl = null;
    target.countDayTv = null;
  }
}
