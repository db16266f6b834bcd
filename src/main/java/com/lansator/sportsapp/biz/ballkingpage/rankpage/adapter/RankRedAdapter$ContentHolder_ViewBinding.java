package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RankRedAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class RankRedAdapter$ContentHolder_ViewBinding implements Unbinder {
  private RankRedAdapter.ContentHolder target;

  @UiThread
  public RankRedAdapter$ContentHolder_ViewBinding(final RankRedAdapter.ContentHolder target, View source) {
    this.target = target;

    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.rank_image = Utils.findRequiredViewAsType(source, R.id.rank_image, "field 'rank_image'", ImageView.class);
    target.rank_imagetwo = Utils.findRequiredViewAsType(source, R.id.rank_imagetwo, "field 'rank_imagetwo'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tank_win_tv = Utils.findRequiredViewAsType(source, R.id.tank_win_tv, "field 'tank_win_tv'", TextView.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRedAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTv = null;
    target.rank_image = null;
    target.rank_imagetwo = null;
    target.countTv = null;
    target.nameTv = null;
    target.tank_win_tv = null;
    target.historyTv = null;
  }
}
