/*
 * Binds the eleven TextViews of a RankContentVH, one per standings column, from the item view by
 * resource id. unbind nulls them all and then clears target. The binding is single-use: once
 * target is null, unbind throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class RankAdapter$RankContentVH_ViewBinding<T extends RankAdapter.RankContentVH> implements Unbinder {
  protected T target;

  @UiThread
  public RankAdapter$RankContentVH_ViewBinding(T target, View source) {
    // Storing target is what lets unbind find the holder; the constructor does not check it for
    // null.
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids makes construction of the
    // holder fail. Adding or removing a column therefore means changing the layout, the holder
    // field and this line together.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.saiTv = Utils.findRequiredViewAsType(source, R.id.sai_tv, "field 'saiTv'", TextView.class);
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    target.flatTv = Utils.findRequiredViewAsType(source, R.id.flat_tv, "field 'flatTv'", TextView.class);
    target.failureTv = Utils.findRequiredViewAsType(source, R.id.failure_tv, "field 'failureTv'", TextView.class);
    target.deTv = Utils.findRequiredViewAsType(source, R.id.de_tv, "field 'deTv'", TextView.class);
    target.shiTv = Utils.findRequiredViewAsType(source, R.id.shi_tv, "field 'shiTv'", TextView.class);
    target.jingTv = Utils.findRequiredViewAsType(source, R.id.jing_tv, "field 'jingTv'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.shenglvTv = Utils.findRequiredViewAsType(source, R.id.shenglv_tv, "field 'shenglvTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.saiTv = null;
    target.successTv = null;
    target.flatTv = null;
    target.failureTv = null;
    target.deTv = null;
    target.shiTv = null;
    target.jingTv = null;
    target.jifenTv = null;
    target.rankTv = null;
    target.shenglvTv = null;

    this.target = null;
  }
}
