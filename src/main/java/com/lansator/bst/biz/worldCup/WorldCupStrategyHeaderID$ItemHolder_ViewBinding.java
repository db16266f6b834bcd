package com.lansator.bst.biz.worldCup;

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
 * ButterKnife binding of WorldCupStrategyHeaderID.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class WorldCupStrategyHeaderID$ItemHolder_ViewBinding implements Unbinder {
  private WorldCupStrategyHeaderID.ItemHolder target;

  @UiThread
  public WorldCupStrategyHeaderID$ItemHolder_ViewBinding(final WorldCupStrategyHeaderID.ItemHolder target, View source) {
    this.target = target;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.winTitleTv = Utils.findRequiredViewAsType(source, R.id.win_title_tv, "field 'winTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldCupStrategyHeaderID.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.typeNameTv = null;
    target.nameTv = null;
    target.dataTv = null;
    target.winTitleTv = null;
  }
}
