/*
 * Binds a ranked-list row holder. Nine views are found by id, checked against their expected types
 * and stored in the holder. The row container gets a click listener that calls the holder's
 * onClick. The container is the only view kept in a field of its own, since it is the only one
 * whose listener unbind must remove.
 */
package com.lansator.course.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;

public class ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding<T extends ExpertRankTypeListItemDelegate.ExpertHolder> implements Unbinder {
  protected T target;

  private View itemLlView;

  @UiThread
  public ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // the wrong type. The layout and the holder must therefore agree on every id and type.
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'mRankIv'", ImageView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mRankFl = Utils.findRequiredViewAsType(source, R.id.rank_fl, "field 'mRankFl'", FrameLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mHitTv = Utils.findRequiredViewAsType(source, R.id.hit_tv, "field 'mHitTv'", TextView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'mInfoTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against unbinding twice, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRankIv = null;
    target.mRankTv = null;
    target.mRankFl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mHitTv = null;
    target.mInfoTv = null;
    target.mValueTv = null;
    target.mTitleTv = null;

    // Clearing the listener stops the container from keeping the holder reachable through it.
    itemLlView.setOnClickListener(null);
    itemLlView = null;

    this.target = null;
  }
}
